// Stand-in for the consent library (b.c.a): a request for consent, with the question to ask.
package b.c.a.a;

public class h {
    private final String message;

    public h(String message) {
        this.message = message;
    }

    public String a() {
        return message;
    }
}
