// Stand-in for protobuf-lite's CodedInputStream under a made-up name: the reads its decoders answer.
package coding;

import ads.ArrayByteString;
import com.google.ads.interactivemedia.v3.internal.bqw;

public abstract class CodedInput {
    public static int decodeZigZag32(int n) {
        return (n >>> 1) ^ -(n & 1);
    }

    public static long decodeZigZag64(long n) {
        return (n >>> 1) ^ -(n & 1);
    }

    public abstract int readTag();

    public abstract void checkLastTagWas(int tag) throws bqw;

    public abstract boolean isAtEnd();

    public abstract int getTotalBytesRead();

    public abstract int pushLimit(int byteLimit) throws bqw;

    public abstract void popLimit(int oldLimit);

    public abstract double readDouble();

    public abstract float readFloat();

    public abstract long readUInt64();

    public abstract long readInt64();

    public abstract int readInt32();

    public abstract long readFixed64();

    public abstract int readFixed32();

    public abstract boolean readBool();

    public abstract String readString();

    public abstract String readStringRequireUtf8();

    public abstract ArrayByteString readBytes();

    public abstract int readUInt32();

    public abstract int readEnum();

    public abstract int readSFixed32();

    public abstract long readSFixed64();

    public abstract int readSInt32();

    public abstract long readSInt64();
}
