// Stand-in for the consent library (b.c.a): the answers, i given and j declined.
package b.c.a;

public enum g {
    i, j;

    public boolean a() {
        return this == i;
    }
}
