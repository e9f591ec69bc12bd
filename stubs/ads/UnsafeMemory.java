// Stand-in for protobuf-lite's UnsafeUtil under a made-up name.
package ads;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteOrder;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import sun.misc.Unsafe;

public final class UnsafeMemory {
    public static final Unsafe UNSAFE = findUnsafe();
    public static final UnsafeAccessor INSTANCE = UNSAFE == null ? null : new LibcoreMemoryAccessor(UNSAFE);
    /** Whether the platform is big-endian, which sets how a byte sits inside its int word. */
    public static final boolean ALIGNED = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    /** The offset of Buffer's address field, or -1 where it can't be read. */
    public static final long ADDRESS_OFFSET = addressOffset();

    private UnsafeMemory() {
    }

    private static Unsafe findUnsafe() {
        try {
            return (Unsafe) AccessController.doPrivileged(new UnsafeFinder());
        } catch (PrivilegedActionException | RuntimeException e) {
            return null;
        }
    }

    private static long addressOffset() {
        try {
            Field field = Buffer.class.getDeclaredField("address");
            return INSTANCE == null ? -1 : INSTANCE.fieldOffset(field);
        } catch (Throwable e) {
            return -1;
        }
    }

    private static int shift(long offset, boolean bigEndian) {
        return ((bigEndian ? ~(int) offset : (int) offset) & 3) << 3;
    }

    private static void putByte(Object target, long offset, byte value, boolean bigEndian) {
        int word = INSTANCE.getInt(target, offset & ~3);
        int shift = shift(offset, bigEndian);
        word = (word & ~(0xFF << shift)) | ((value & 0xFF) << shift);
        INSTANCE.putInt(offset & ~3, target, word);
    }

    private static byte getByte(Object target, long offset, boolean bigEndian) {
        return (byte) (INSTANCE.getInt(target, offset & ~3) >>> shift(offset, bigEndian));
    }

    public static void putByteAligned(Object target, long offset, byte value) {
        putByte(target, offset, value, true);
    }

    public static void putByteUnaligned(Object target, long offset, byte value) {
        putByte(target, offset, value, false);
    }

    public static boolean getBooleanAligned(Object target, long offset) {
        return getByte(target, offset, true) != 0;
    }

    public static boolean getBooleanUnaligned(Object target, long offset) {
        return getByte(target, offset, false) != 0;
    }
}
