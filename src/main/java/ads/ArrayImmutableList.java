/*
 * Read-only list over slots 0 to size-1 of an array that it shares with whoever built it.
 */
package ads;

/**
 * An {@link ImmutableList} implementation backed by a simple array.
 */
public final class ArrayImmutableList extends ImmutableList {

  /**
   * Shared empty instance: with size 0 every get fails the index check, and copyIntoArray copies
   * nothing.
   */
  public static final ArrayImmutableList EMPTY = new ArrayImmutableList(0, new Object[0]);

  /**
   * The constructor stores the array as given, so later writes to it by the caller show through
   * this list.
   */
  public final transient Object[] elements;

  /** The size of the list, which may be smaller than {@code elements.length}. */
  public final transient int size;

  public ArrayImmutableList(int size, Object[] elements) {
    this.elements = elements;
    this.size = size;
  }

  @Override
  public final Object[] internalArray() {
    // Returns the backing array itself, including any slots past size.
    return elements;
  }

  @Override
  public final Object get(int index) {
    // The index must lie in [0, size); slots past size are never returned.
    CommonUtils.checkElementIndex(index, size);
    Object e = elements[index];
    // getClass() throws NullPointerException when the stored element is null.
    e.getClass();
    return e;
  }

  @Override
  public final boolean isPartialArray() {
    return false;
  }

  @Override
  public final int copyIntoArray(int offset, Object[] dst) {
    // Copies the first size elements to dst from offset and returns the next free index; for
    // example, size 3 at offset 2 fills dst[2] to dst[4] and returns 5.
    System.arraycopy(elements, 0, dst, offset, size);
    return offset + size;
  }

  @Override
  public final int size() {
    return size;
  }

  @Override
  public final int getStartIndex() {
    return 0;
  }

  /**
   * Together with a start index of 0, this marks the used span of internalArray.
   */
  @Override
  public final int getSizeInternal() {
    return size;
  }
}
