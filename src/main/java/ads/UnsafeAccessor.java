/*
 * Wraps a sun.misc.Unsafe instance for raw memory and field access. Subclasses supply byte,
 * boolean, float and double access and the copy from an address into a byte array. Int, long and
 * object access, field offsets and array base offsets go straight to Unsafe. hasRequiredMethods
 * and probeBufferAddress check by reflection that the Unsafe class has the needed methods, and log
 * a java.util.logging warning when one is missing. CodedInputReader reads buffer addresses and
 * bytes through such an accessor.
 */
package ads;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.util.logging.Level;
import java.util.logging.Logger;

import sun.misc.Unsafe;

public abstract class UnsafeAccessor {
    public final Unsafe unsafe;

    public UnsafeAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    /**
     * address is an absolute memory address, as CodedInputReader passes bufferPos. length bytes go
     * into target starting at targetIndex.
     */
    public abstract void copyMemory(long address, byte[] target, long targetIndex, long length);

    public abstract byte getByte(long address);

    public abstract boolean getBoolean(Object target, long offset);

    public abstract double getDouble(Object target, long offset);

    public abstract float getFloat(Object target, long offset);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract void putByte(Object target, long offset, byte value);

    public abstract void putDouble(Object target, long offset, double value);

    public abstract void putFloat(Object target, long offset, float value);

    /**
     * Offset of element 0 from the start of an array object of that class.
     */
    public final int baseOffsetOfArray(Class cls) {
        return this.unsafe.arrayBaseOffset(cls);
    }

    public final void indexScaleOfArray(Class cls) {
        this.unsafe.arrayIndexScale(cls);
    }

    public final int getInt(Object target, long offset) {
        return this.unsafe.getInt(target, offset);
    }

    public final long getLong(Object target, long offset) {
        return this.unsafe.getLong(target, offset);
    }

    /**
     * The offset to pass with an instance of the field's class to the get and put methods.
     */
    public final long fieldOffset(Field field) {
        return this.unsafe.objectFieldOffset(field);
    }

    public final Object getObject(Object target, long offset) {
        return this.unsafe.getObject(target, offset);
    }

    /**
     * Takes the offset before the target, unlike getInt, and passes them to Unsafe in target,
     * offset order.
     */
    public final void putInt(long offset, Object target, int value) {
        this.unsafe.putInt(target, offset, value);
    }

    public final void putLong(Object target, long offset, long value) {
        this.unsafe.putLong(target, offset, value);
    }

    /**
     * Same argument order as putInt: offset first, then target, then value.
     */
    public final void putObject(long offset, Object target, Object value) {
        this.unsafe.putObject(target, offset, value);
    }

    /**
     * Looks up each method by name and parameter types. Any failure, such as
     * NoSuchMethodException, is caught, logged as a warning and turned into false.
     */
    public final boolean hasRequiredMethods() {
        Unsafe unsafe = this.unsafe;
        try {
            Class<?> unsafeClass = unsafe.getClass();
            unsafeClass.getMethod("objectFieldOffset", Field.class);
            unsafeClass.getMethod("arrayBaseOffset", Class.class);
            unsafeClass.getMethod("arrayIndexScale", Class.class);
            unsafeClass.getMethod("getInt", Object.class, long.class);
            unsafeClass.getMethod("putInt", Object.class, long.class, int.class);
            unsafeClass.getMethod("getLong", Object.class, long.class);
            unsafeClass.getMethod("putLong", Object.class, long.class, long.class);
            unsafeClass.getMethod("getObject", Object.class, long.class);
            unsafeClass.getMethod("putObject", Object.class, long.class, Object.class);
            return true;
        } catch (Throwable e) {
            Unsafe sharedUnsafe = UnsafeMemory.UNSAFE;
            Logger.getLogger(UnsafeMemory.class.getName())
                    .logp(Level.WARNING, "com.google.protobuf.UnsafeUtil", "logMissingMethod",
                    "platform method missing - proto runtime falling back to safer methods: ".concat(e.toString()));
            return false;
        }
    }

    /**
     * Checks for objectFieldOffset and getLong, then looks for Buffer's effectiveDirectAddress
     * field and, only if that is absent, its address field.
     */
    public final void probeBufferAddress() {
        Unsafe unsafe = this.unsafe;
        try {
            Class<?> unsafeClass = unsafe.getClass();
            unsafeClass.getMethod("objectFieldOffset", Field.class);
            unsafeClass.getMethod("getLong", Object.class, long.class);
            Unsafe sharedUnsafe = UnsafeMemory.UNSAFE;
            Field addressField = null;
            Field effectiveAddressField = null;
            try {
                // A missing field is tolerated without logging; only a failed method lookup
                // reaches the warning below.
                effectiveAddressField = Buffer.class.getDeclaredField("effectiveDirectAddress");
            } catch (Throwable unused) {
                // field is absent on this runtime
            }
            if (effectiveAddressField == null) {
                try {
                    addressField = Buffer.class.getDeclaredField("address");
                } catch (Throwable unused) {
                    // field is absent on this runtime
                }
                if (addressField != null) {
                    addressField.getType();
                }
            }
        } catch (Throwable e) {
            Unsafe sharedUnsafe = UnsafeMemory.UNSAFE;
            Logger.getLogger(UnsafeMemory.class.getName())
                    .logp(Level.WARNING, "com.google.protobuf.UnsafeUtil", "logMissingMethod",
                    "platform method missing - proto runtime falling back to safer methods: ".concat(e.toString()));
        }
    }
}
