/*
 * Memory accessor that reads raw addresses through libcore.io.Memory. It reads and writes object
 * fields through UnsafeMemory or the inherited int and long accessors, picking aligned or
 * unaligned helpers by UnsafeMemory.ALIGNED.
 */
package ads;

import libcore.io.Memory;

import sun.misc.Unsafe;

/**
 * {@link UnsafeAccessor} specialization which uses {@code libcore.io.Memory} for
 * accessing memory.
 */
public final class LibcoreMemoryAccessor extends UnsafeAccessor {

  public LibcoreMemoryAccessor(Unsafe unsafe) {
    super(unsafe);
  }

  @Override
  public final byte getByte(long address) {
    // The long address is narrowed to int, so only addresses that fit in 32 bits are read as
    // given.
    return Memory.peekByte((int) address);
  }

  @Override
  public final double getDouble(Object target, long offset) {
    // Reinterprets the eight bytes without numeric conversion, for example the long
    // 0x3FF0000000000000 reads as 1.0.
    return Double.longBitsToDouble(getLong(target, offset));
  }

  @Override
  public final float getFloat(Object target, long offset) {
    // Reinterprets the four bytes, for example the int 0x3F800000 reads as 1.0f.
    return Float.intBitsToFloat(getInt(target, offset));
  }

  @Override
  public final void copyMemory(long srcAddress, byte[] dst, long dstOffset, long length) {
    // The address, the destination offset and the length are all narrowed to int before the copy.
    Memory.peekByteArray((int) srcAddress, dst, (int) dstOffset, (int) length);
  }

  @Override
  public final void putBoolean(Object target, long offset, boolean value) {
    if (UnsafeMemory.ALIGNED) {
      // A boolean is stored as one byte, 1 for true and 0 for false.
      UnsafeMemory.putByteAligned(target, offset, (byte) (value ? 1 : 0));
    } else {
      UnsafeMemory.putByteUnaligned(target, offset, (byte) (value ? 1 : 0));
    }
  }

  @Override
  public final void putByte(Object target, long offset, byte value) {
    if (UnsafeMemory.ALIGNED) {
      UnsafeMemory.putByteAligned(target, offset, value);
    } else {
      UnsafeMemory.putByteUnaligned(target, offset, value);
    }
  }

  @Override
  public final void putDouble(Object target, long offset, double value) {
    // Writes the raw bit pattern of the double, so getDouble returns the same value bit for bit.
    putLong(target, offset, Double.doubleToLongBits(value));
  }

  @Override
  public final void putFloat(Object target, long offset, float value) {
    putInt(offset, target, Float.floatToIntBits(value));
  }

  @Override
  public final boolean getBoolean(Object target, long offset) {
    // Reads with the same alignment choice that putBoolean uses for writing.
    if (UnsafeMemory.ALIGNED) {
      return UnsafeMemory.getBooleanAligned(target, offset);
    } else {
      return UnsafeMemory.getBooleanUnaligned(target, offset);
    }
  }
}
