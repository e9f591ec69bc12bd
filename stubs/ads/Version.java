// Stand-in for Tink's keyset-format version constant under a made-up name.
package ads;

public final class Version {
    public static final int current = 0;

    private Version() {
    }
}
