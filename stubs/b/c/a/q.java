// Stand-in for the consent library (b.c.a): the consent dialog's settings.
package b.c.a;

public class q {
    final g status;
    String privacyUrl;
    int style;

    // status is the answer that Accept gives.
    public q(g status) {
        this.status = status;
    }

    public void a(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }

    public void a(int style) {
        this.style = style;
    }
}
