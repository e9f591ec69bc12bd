// Stand-in for protobuf-lite's ByteString.EMPTY under a made-up name.
package ads;

public final class ByteStrings {
    public static final ArrayByteString EMPTY = new ArrayByteString(new byte[0]);

    private ByteStrings() {
    }
}
