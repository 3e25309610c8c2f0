// Stand-in for the consent library (b.c.a): an answer, given now or stored earlier.
package b.c.a;

public class f {
    private final g status;

    f(g status) {
        this.status = status;
    }

    public g a() {
        return status;
    }
}
