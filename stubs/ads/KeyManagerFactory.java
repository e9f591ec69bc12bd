// Stand-in for Tink's KeyTypeManager under a made-up name: the key class, its primitive factories and its version.
package ads;

public final class KeyManagerFactory {
    public final Class keyClass;
    public final Wrapper[] factories;
    public final int version;

    public KeyManagerFactory() {
        this(null, new Wrapper[0], 0);
    }

    public KeyManagerFactory(Class keyClass, Wrapper[] factories, int version) {
        this.keyClass = keyClass;
        this.factories = factories;
        this.version = version;
    }
}
