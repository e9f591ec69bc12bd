// Adapter: Guava's Objects.equal under a made-up name.
package app.kids.ui;

public final class Equality {
    private Equality() {
    }

    public static boolean equal(Object a, Object b) {
        return com.google.common.base.Objects.equal(a, b);
    }
}
