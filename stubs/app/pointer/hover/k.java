// Stand-in for an obfuscated Compose UI object under a made-up package; a is its one instance, loaded on first use.
package app.pointer.hover;

public final class k {
    public static final k a = new k();

    private k() {
    }
}
