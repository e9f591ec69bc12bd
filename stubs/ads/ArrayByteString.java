// Stand-in for protobuf-lite's ByteString (LiteralByteString) under a made-up name.
package ads;

import java.util.Arrays;

public final class ArrayByteString {
    public final byte[] bytes;

    public ArrayByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ArrayByteString && Arrays.equals(((ArrayByteString) o).bytes, bytes);
    }

    /**
     * Arrays.hashCode, unlike protobuf's length-seeded hash, so values differ.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
