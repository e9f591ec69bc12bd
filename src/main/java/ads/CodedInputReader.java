/*
 * Decodes protobuf-style data spread over a list of ByteBuffers: varints, little-endian fixed
 * values, length-prefixed bytes and strings, and tags. refillBuffer moves to the next buffer and
 * folds the bytes consumed so far into totalBytesRetired, so getTotalBytesRead, bytesUntilLimit
 * and isAtEnd all count across buffers. Fast paths read memory in place when the current buffer
 * holds enough bytes. Otherwise readRawByte and readRawBytes step over buffer boundaries.
 * pushLimit and popLimit narrow and restore totalLength, which every bound check and isAtEnd rely
 * on.
 */
package ads;

import coding.CodedInput;
import com.google.ads.interactivemedia.v3.internal.bqw;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Reads wire-format data from a sequence of byte buffers through direct memory access.
 */
public final class CodedInputReader extends CodedInput {
    /**
     * Yields the ByteBuffers in order, and each one is taken only when the previous one is used
     * up.
     */
    public final Iterator bufferIterator;
    /**
     * bufferPos - bufferStartPos counts the bytes read from the current buffer, and bufferLimit -
     * bufferPos counts those left in it.
     */
    public long bufferLimit;
    public long bufferPos;
    public long bufferStartPos;
    public ByteBuffer currentBuffer;
    public int lastTag;
    /**
     * Bytes consumed from buffers already left behind; refillBuffer adds to it.
     */
    public int totalBytesRetired;
    /**
     * End of the readable data, counted in bytes from the start. pushLimit lowers it to the
     * current limit and parks the rest in bufferSizeAfterLimit.
     */
    public int totalLength;
    /**
     * Absolute byte count at which the innermost limit ends; MAX_VALUE means there is no limit.
     */
    public int currentLimit = Integer.MAX_VALUE;
    public int bufferSizeAfterLimit = 0;

    public CodedInputReader(int length, ArrayList buffers) {
        this.totalLength = length;
        this.bufferIterator = buffers.iterator();
        this.totalBytesRetired = 0;
        // An empty input takes no buffer from the iterator. All positions are 0, so every count
        // reads 0 and isAtEnd is true at once.
        if (length == 0) {
            this.currentBuffer = ByteUtils.EMPTY_BUFFER;
            this.bufferPos = 0L;
            this.bufferStartPos = 0L;
            this.bufferLimit = 0L;
            return;
        }
        // Otherwise the list must hold at least one buffer, since refillBuffer calls next without
        // checking hasNext.
        refillBuffer();
    }

    /**
     * Equals totalLength minus getTotalBytesRead. For example, totalLength 100, with 30 bytes
     * retired and 10 read from the current buffer, gives 60.
     */
    public final int bytesUntilLimit() {
        return (int) ((this.totalLength - this.totalBytesRetired) - this.bufferPos) + ((int) this.bufferStartPos);
    }

    /**
     * Counts only the current buffer, not the buffers still waiting in the iterator.
     */
    public final long bufferBytesRemaining() {
        return this.bufferLimit - this.bufferPos;
    }

    // Positions are kept as absolute memory addresses of the current buffer.
    public final void refillBuffer() {
        ByteBuffer byteBuffer = (ByteBuffer) this.bufferIterator.next();
        this.currentBuffer = byteBuffer;
        // This must run before the positions are overwritten, because it retires the bytes read
        // from the buffer being left.
        this.totalBytesRetired += (int) (this.bufferPos - this.bufferStartPos);
        long position = byteBuffer.position();
        this.bufferStartPos = position;
        this.bufferPos = position;
        this.bufferLimit = this.currentBuffer.limit();
        ByteBuffer buffer = this.currentBuffer;
        // The buffer's base address is read from the buffer object at ADDRESS_OFFSET and added to
        // all three positions. For example, position 4 and limit 20 at base A give bufferPos A+4
        // and bufferLimit A+20, so 16 bytes are readable.
        long address = UnsafeMemory.INSTANCE.getLong(buffer, UnsafeMemory.ADDRESS_OFFSET);
        this.bufferPos += address;
        this.bufferStartPos += address;
        this.bufferLimit += address;
    }

    @Override
    public final double readDouble() {
        return Double.longBitsToDouble(readRawLittleEndian64());
    }

    public final void readRawBytes(int size, byte[] target) throws bqw {
        // A positive size beyond bytesUntilLimit throws bqw.f() before anything is read. A size of
        // zero or less returns without reading.
        if (size > bytesUntilLimit()) {
            if (size > 0) {
                throw bqw.f();
            }
            return;
        }
        int remaining = size;
        while (remaining > 0) {
            if (bufferBytesRemaining() == 0) {
                // Running out of buffers partway through the copy throws bqw.f().
                if (!this.bufferIterator.hasNext()) {
                    throw bqw.f();
                }
                refillBuffer();
            }
            // Each pass copies what the current buffer can give. For example, size 10 with 4 bytes
            // left copies 4 to target[0..4), refills, then copies 6 to target[4..10).
            int chunk = Math.min(remaining, (int) bufferBytesRemaining());
            long chunkLength = chunk;
            UnsafeMemory.INSTANCE.copyMemory(this.bufferPos, target, size - remaining, chunkLength);
            remaining -= chunk;
            this.bufferPos += chunkLength;
        }
    }

    @Override
    public final float readFloat() {
        return Float.intBitsToFloat(readRawLittleEndian32());
    }

    public final byte readRawByte() {
        try {
            if (bufferBytesRemaining() == 0) {
                if (!this.bufferIterator.hasNext()) {
                    throw bqw.f();
                }
                refillBuffer();
            }
            // bufferPos is an address, so the byte is read straight from memory and the position
            // moves by one.
            long pos = this.bufferPos;
            this.bufferPos = 1 + pos;
            return UnsafeMemory.INSTANCE.getByte(pos);
        } catch (Throwable th) {
            // rethrow lets a bqw escape even though this method declares no checked exception.
            throw rethrow(th);
        }
    }

    public final int readRawLittleEndian32() {
        if (bufferBytesRemaining() < 4) {
            // Near a buffer end the four bytes are read one at a time, possibly across buffers.
            // Java evaluates operands left to right, so the first byte read lands lowest; bytes 01
            // 02 03 04 give 0x04030201.
            return (readRawByte() & 255) | ((readRawByte() & 255) << 8) | ((readRawByte() & 255) << 16) | ((readRawByte() & 255) << 24);
        }
        long pos = this.bufferPos;
        this.bufferPos = 4 + pos;
        UnsafeAccessor unsafeAccessor = UnsafeMemory.INSTANCE;
        return (((unsafeAccessor.getByte(pos) & 255) | ((unsafeAccessor.getByte(1 + pos) & 255) << 8)) | ((unsafeAccessor.getByte(2 + pos) & 255) << 16)) | ((unsafeAccessor.getByte(pos + 3) & 255) << 24);
    }

    @Override
    public final int getTotalBytesRead() {
        // Bytes retired plus the bytes read from the current buffer.
        return (int) ((this.totalBytesRetired + this.bufferPos) - this.bufferStartPos);
    }

    // Decodes up to ten bytes in place; otherwise falls back to byte-by-byte reading.
    public final int readRawVarint32() {
        long pos = this.bufferPos;
        // An empty current buffer goes to the slow path, which can refill.
        if (this.bufferLimit != pos) {
            long next = pos + 1L;
            UnsafeAccessor unsafeAccessor = UnsafeMemory.INSTANCE;
            byte first = unsafeAccessor.getByte(pos);
            // A non-negative first byte has no continuation bit, so it is the whole value.
            if (first >= 0) {
                this.bufferPos += 1L;
                return first;
            }
            // Ten bytes, the longest varint, must remain so that the unrolled reads never pass
            // bufferLimit.
            if (this.bufferLimit - this.bufferPos >= 10L) {
                long newPos = 2L + pos;
                // Each byte is shifted and XORed in as a signed value. The sign of the running
                // value shows whether the byte just added ends the varint, and the XOR constants
                // cancel the continuation bits. For example, bytes AC 02: first is -84, x = (2 <<
                // 7) ^ -84 = 0xFFFFFEAC, which is negative, so result = 0xFFFFFEAC ^ 0xFFFFFF80 =
                // 300.
                int x = unsafeAccessor.getByte(next) << 7 ^ first;
                int result;
                if (x < 0) {
                    result = x ^ 0xffffff80;
                } else {
                    long peek = 3L + pos;
                    int x2 = unsafeAccessor.getByte(newPos) << 14 ^ x;
                    if (x2 < 0) {
                        newPos = 4L + pos;
                        int x3 = x2 ^ unsafeAccessor.getByte(peek) << 21;
                        if (x3 >= 0) {
                            peek = 5L + pos;
                            byte fifth = unsafeAccessor.getByte(newPos);
                            result = x3 ^ fifth << 28 ^ 0xfe03f80;
                            // From the fifth byte on, only bits that fit in 32 bits are kept.
                            // Bytes six to ten are skipped while their continuation bits stay set.
                            if (fifth < 0) {
                                newPos = 6L + pos;
                                if (unsafeAccessor.getByte(peek) < 0) {
                                    peek = 7L + pos;
                                    if (unsafeAccessor.getByte(newPos) >= 0) {
                                        newPos = peek;
                                    } else {
                                        newPos = 8L + pos;
                                        if (unsafeAccessor.getByte(peek) < 0) {
                                            peek = 9L + pos;
                                            if (unsafeAccessor.getByte(newPos) < 0) {
                                                newPos = pos + 10L;
                                                if (unsafeAccessor.getByte(peek) < 0) {
                                                    // A tenth byte still marked as continuing goes to
                                                    // the slow path. It rereads from bufferPos, which
                                                    // has not moved yet.
                                                    return (int) readRawVarint64SlowPath();
                                                }
                                            } else {
                                                newPos = peek;
                                            }
                                        }
                                    }
                                }
                            } else {
                                newPos = peek;
                            }
                        } else {
                            result = 0xffe03f80 ^ x3;
                        }
                    } else {
                        result = x2 ^ 0x3f80;
                        newPos = peek;
                    }
                }
                this.bufferPos = newPos;
                return result;
            }
        }
        // With fewer than ten bytes left in this buffer, the slow path reads byte by byte across
        // buffers, and only the low 32 bits of its result are kept.
        return (int) readRawVarint64SlowPath();
    }

    @Override
    public final int pushLimit(int byteLimit) throws bqw {
        if (byteLimit < 0) {
            throw bqw.d();
        }
        // Limits are absolute byte counts. A nested limit may not reach past the enclosing one, or
        // bqw.f() is thrown.
        int newLimit = getTotalBytesRead() + byteLimit;
        int oldLimit = this.currentLimit;
        if (newLimit <= oldLimit) {
            this.currentLimit = newLimit;
            // The hidden tail is added back before trimming to the new limit. For example, with
            // totalLength 100 and 10 bytes read, pushLimit(20) sets the limit to 30, totalLength
            // to 30 and bufferSizeAfterLimit to 70, and returns the old limit for popLimit.
            int total = this.totalLength + this.bufferSizeAfterLimit;
            this.totalLength = total;
            int overflow = total - newLimit;
            if (overflow > 0) {
                this.bufferSizeAfterLimit = overflow;
                this.totalLength = total - overflow;
            } else {
                this.bufferSizeAfterLimit = 0;
            }
            return oldLimit;
        }
        throw bqw.f();
    }

    public final long readRawLittleEndian64() {
        long value;
        byte last;
        // With fewer than eight bytes here, they are read one at a time, first byte lowest,
        // possibly across buffers.
        if (bufferBytesRemaining() < 8) {
            value = (readRawByte() & 255L) | ((readRawByte() & 255L) << 8) | ((readRawByte() & 255L) << 16) | ((readRawByte() & 255L) << 24) | ((readRawByte() & 255L) << 32) | ((readRawByte() & 255L) << 40) | ((readRawByte() & 255L) << 48);
            last = readRawByte();
        } else {
            long pos = this.bufferPos;
            this.bufferPos = 8 + pos;
            UnsafeAccessor unsafeAccessor = UnsafeMemory.INSTANCE;
            value = (unsafeAccessor.getByte(pos) & 255L) | ((unsafeAccessor.getByte(1 + pos) & 255L) << 8) | ((unsafeAccessor.getByte(2 + pos) & 255L) << 16) | ((unsafeAccessor.getByte(3 + pos) & 255L) << 24) | ((unsafeAccessor.getByte(4 + pos) & 255L) << 32) | ((unsafeAccessor.getByte(5 + pos) & 255L) << 40) | ((unsafeAccessor.getByte(pos + 6) & 255L) << 48);
            last = unsafeAccessor.getByte(pos + 7);
        }
        // The eighth byte fills the top 8 bits. Masking every byte with 255L keeps sign extension
        // out of the higher bytes.
        return ((last & 255L) << 56) | value;
    }

    @Override
    public final long readFixed64() {
        return readRawLittleEndian64();
    }

    /**
     * Same bits as readFixed64: Java's long is signed either way, so fixed and signed-fixed values
     * read alike.
     */
    @Override
    public final long readSFixed64() {
        return readRawLittleEndian64();
    }

    @Override
    public final int readFixed32() {
        return readRawLittleEndian32();
    }

    @Override
    public final int readSFixed32() {
        return readRawLittleEndian32();
    }

    // Decodes up to ten bytes in place; otherwise falls back to byte-by-byte reading.
    public final long readRawVarint64() {
        long pos = this.bufferPos;
        if (this.bufferLimit != pos) {
            long next = pos + 1L;
            UnsafeAccessor unsafeAccessor = UnsafeMemory.INSTANCE;
            byte first = unsafeAccessor.getByte(pos);
            if (first >= 0) {
                this.bufferPos += 1L;
                return first;
            }
            if (this.bufferLimit - this.bufferPos >= 10L) {
                long newPos = 2L + pos;
                // Uses the same in-place scheme as readRawVarint32 but carries it to 64 bits,
                // widening the running value to long from the fifth byte. Each XOR constant
                // cancels the continuation bits gathered so far.
                int x = unsafeAccessor.getByte(next) << 7 ^ first;
                long result;
                if (x < 0) {
                    result = x ^ 0xffffff80;
                } else {
                    long peek = 3L + pos;
                    int x2 = unsafeAccessor.getByte(newPos) << 14 ^ x;
                    if (x2 >= 0) {
                        result = x2 ^ 0x3f80;
                        newPos = peek;
                    } else {
                        newPos = 4L + pos;
                        int x3 = x2 ^ unsafeAccessor.getByte(peek) << 21;
                        if (x3 < 0) {
                            result = 0xffe03f80 ^ x3;
                        } else {
                            peek = 5L + pos;
                            long y = (long) unsafeAccessor.getByte(newPos) << 28 ^ x3;
                            if (y < 0L) {
                                newPos = 6L + pos;
                                long y2 = y ^ (long) unsafeAccessor.getByte(peek) << 35;
                                if (y2 < 0L) {
                                    result = -34093383808L ^ y2;
                                } else {
                                    peek = 7L + pos;
                                    y = y2 ^ (long) unsafeAccessor.getByte(newPos) << 42;
                                    if (y >= 0L) {
                                        result = 4363953127296L ^ y;
                                        newPos = peek;
                                    } else {
                                        newPos = 8L + pos;
                                        y2 = y ^ (long) unsafeAccessor.getByte(peek) << 49;
                                        if (y2 >= 0L) {
                                            peek = 9L + pos;
                                            result = y2 ^ (long) unsafeAccessor.getByte(newPos) << 56 ^ 0xfe03f80fe03f80L;
                                            if (result < 0L) {
                                                newPos = pos + 10L;
                                                // Ten continuing bytes go to the slow path, which
                                                // rereads from the unmoved bufferPos.
                                                if (unsafeAccessor.getByte(peek) < 0L) {
                                                    return readRawVarint64SlowPath();
                                                }
                                            } else {
                                                newPos = peek;
                                            }
                                        } else {
                                            result = -558586000294016L ^ y2;
                                        }
                                    }
                                }
                            } else {
                                result = 266354560L ^ y;
                                newPos = peek;
                            }
                        }
                    }
                }
                this.bufferPos = newPos;
                return result;
            }
        }
        return readRawVarint64SlowPath();
    }

    public final long readRawVarint64SlowPath() {
        try {
            long result = 0;
            // Reads up to ten bytes, at shifts 0 to 63 in steps of 7, each adding its low seven
            // bits; a byte with bit 7 clear ends the value. For example, AC 02 gives 0x2C | (2 <<
            // 7) = 300. Ten continuing bytes throw bqw.c().
            for (int shift = 0; shift < 64; shift += 7) {
                byte b = readRawByte();
                result |= (long) (b & 0x7f) << shift;
                if ((b & 128) == 0) {
                    return result;
                }
            }
            throw bqw.c();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final boolean isAtEnd() {
        // Reaching a pushed limit counts as the end, since pushLimit lowers totalLength to that
        // limit.
        return (this.totalBytesRetired + this.bufferPos) - this.bufferStartPos == ((long) this.totalLength);
    }

    @Override
    public final void checkLastTagWas(int tag) throws bqw {
        // lastTag holds the value readTag stored, which is 0 at the end of input.
        if (this.lastTag != tag) {
            throw new bqw("Protocol message end-group tag did not match expected tag.");
        }
    }

    @Override
    public final boolean readBool() {
        // Any non-zero varint reads as true.
        return readRawVarint64() != 0;
    }

    @Override
    public final ArrayByteString readBytes() {
        long length;
        try {
            int size = readRawVarint32();
            // A positive size that fits in the current buffer is copied in one step below. A
            // larger one within the limit is gathered across buffers, and zero gives
            // ByteStrings.EMPTY. A negative size throws bqw.d(), and one past the limit throws
            // bqw.f().
            if (size <= 0 || (length = size) > bufferBytesRemaining()) {
                if (size > 0 && size <= bytesUntilLimit()) {
                    byte[] bytes = new byte[size];
                    readRawBytes(size, bytes);
                    return new ArrayByteString(bytes);
                } else if (size == 0) {
                    return ByteStrings.EMPTY;
                } else {
                    if (size < 0) {
                        throw bqw.d();
                    }
                    throw bqw.f();
                }
            }
            byte[] copied = new byte[size];
            UnsafeMemory.INSTANCE.copyMemory(this.bufferPos, copied, 0, length);
            // bufferPos moves only after the copy, which reads from its old value.
            this.bufferPos += length;
            return new ArrayByteString(copied);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final String readString() {
        long length;
        try {
            int size = readRawVarint32();
            // Handles sizes as readBytes does, decoding the bytes with ByteUtils.UTF_8.
            if (size > 0 && (length = size) <= bufferBytesRemaining()) {
                byte[] bytes = new byte[size];
                UnsafeMemory.INSTANCE.copyMemory(this.bufferPos, bytes, 0, length);
                String decoded = new String(bytes, ByteUtils.UTF_8);
                this.bufferPos += length;
                return decoded;
            } else if (size > 0 && size <= bytesUntilLimit()) {
                byte[] bytes = new byte[size];
                readRawBytes(size, bytes);
                return new String(bytes, ByteUtils.UTF_8);
            } else if (size == 0) {
                return "";
            } else {
                if (size < 0) {
                    throw bqw.d();
                }
                throw bqw.f();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final String readStringRequireUtf8() {
        String str;
        try {
            int size = readRawVarint32();
            // Sizes that don't fit in the current buffer go through readRawBytes and
            // Utf8Decoder.decodeArray. A negative size throws bqw.d(), and a positive one past the
            // limit throws bqw.f().
            if (size <= 0 || size > bufferBytesRemaining()) {
                if (size >= 0 && size <= bytesUntilLimit()) {
                    byte[] bytes = new byte[size];
                    readRawBytes(size, bytes);
                    str = Utf8Decoder.decodeArray(0, bytes, size);
                } else if (size == 0) {
                    return "";
                } else {
                    if (size > 0) {
                        throw bqw.f();
                    }
                    throw bqw.d();
                }
            } else {
                long pos = this.bufferPos;
                long startPos = this.bufferStartPos;
                ByteBuffer byteBuffer = this.currentBuffer;
                // When the size fits, decoding reads the current buffer with no copy. With a
                // backing array it starts at arrayOffset plus the bytes read so far; otherwise
                // decodeBuffer gets that same count as its index.
                if (byteBuffer.hasArray()) {
                    int arrayOffset = byteBuffer.arrayOffset();
                    str = Utf8Decoder.decodeArray(arrayOffset + ((int) (pos - startPos)), byteBuffer.array(), size);
                } else if (byteBuffer.isDirect()) {
                    str = Utf8Decoder.decodeBuffer(byteBuffer, (int) (pos - startPos), size);
                } else {
                    str = Utf8Decoder.decodeBuffer(byteBuffer, (int) (pos - startPos), size);
                }
                // The position is advanced by size bytes only after decoding.
                this.bufferPos += size;
            }
            return str;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final int readSInt32() {
        return CodedInput.decodeZigZag32(readRawVarint32());
    }

    @Override
    public final long readSInt64() {
        return CodedInput.decodeZigZag64(readRawVarint64());
    }

    @Override
    public final int readTag() {
        try {
            // At the end of input, or of a pushed limit, 0 is returned and stored so that
            // checkLastTagWas sees it.
            if (isAtEnd()) {
                this.lastTag = 0;
                return 0;
            }
            int tag = readRawVarint32();
            this.lastTag = tag;
            // The field number is tag >>> 3; for example, tag 8 is field 1 with wire type 0. Field
            // 0 is rejected with bqw.a().
            if (tag >>> 3 != 0) {
                return tag;
            }
            throw bqw.a();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final int readInt32() {
        // readRawVarint32 keeps only the low 32 bits of a longer varint.
        return readRawVarint32();
    }

    @Override
    public final long readInt64() {
        return readRawVarint64();
    }

    @Override
    public final long readUInt64() {
        return readRawVarint64();
    }

    @Override
    public final int readEnum() {
        return readRawVarint32();
    }

    @Override
    public final int readUInt32() {
        return readRawVarint32();
    }

    @Override
    public final void popLimit(int limit) {
        // Restores the limit that pushLimit returned and recomputes totalLength the same way.
        // Following the pushLimit(20) example, popLimit(MAX_VALUE) gives totalLength 100 and
        // bufferSizeAfterLimit 0.
        this.currentLimit = limit;
        int total = this.totalLength + this.bufferSizeAfterLimit;
        this.totalLength = total;
        if (total > limit) {
            int overflow = total - limit;
            this.bufferSizeAfterLimit = overflow;
            this.totalLength = total - overflow;
            return;
        }
        this.bufferSizeAfterLimit = 0;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original Throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
