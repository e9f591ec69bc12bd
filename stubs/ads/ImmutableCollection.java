// Stand-in for Guava's ImmutableCollection under its name in package ads.
package ads;

import java.util.AbstractCollection;

public abstract class ImmutableCollection extends AbstractCollection {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /** Whether this is a view over part of a larger backing array. */
    public abstract boolean isPartialArray();

    public final boolean isPartialView() {
        return isPartialArray();
    }

    public abstract ReadOnlyIterator readOnlyIterator();

    public ImmutableList asList() {
        return ImmutableList.copyOfArray(toArray());
    }

    /** Copies the elements into dst from offset on; answers the index after the last. */
    public int copyIntoArray(int offset, Object[] dst) {
        for (Object element : this) {
            dst[offset++] = element;
        }
        return offset;
    }

    /** The backing array, if the elements sit in one. */
    public Object[] internalArray() {
        return null;
    }

    public int getStartIndex() {
        throw new UnsupportedOperationException();
    }

    /** The index after the last element in the backing array. */
    public int getSizeInternal() {
        throw new UnsupportedOperationException();
    }
}
