// Stand-in for Tink's default keyset template under a made-up name.
package ads;

public final class KeysetDefaults {
    public static final KeysetProto template = new KeysetProto();

    private KeysetDefaults() {
    }
}
