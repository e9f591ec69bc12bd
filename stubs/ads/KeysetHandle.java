// Stand-in for Tink's KeysetHandle under its name in package ads.
package ads;

public final class KeysetHandle {
    public final Object keyset;

    public KeysetHandle(KeysetProto keyset) {
        this.keyset = keyset;
    }
}
