// Stand-in for protobuf-lite's ByteString.EMPTY under a made-up name.
package ads;

public final class ByteStrings {
    public static final ArrayByteString EMPTY = new ArrayByteString(new byte[0]);

    /** A copy of size bytes of [bytes] from offset on. */
    public static ArrayByteString copyFrom(int offset, byte[] bytes, int size) {
        return new ArrayByteString(java.util.Arrays.copyOfRange(bytes, offset, offset + size));
    }

    private ByteStrings() {
    }
}
