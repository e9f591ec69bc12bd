/*
 * Reversed view over another ImmutableList in which index i maps to size - 1 - i in the delegate.
 * Reversing it again returns the delegate itself rather than adding another layer.
 */
package ads;

public final class ReversedList extends ImmutableList {
    public final transient ImmutableList delegate;

    public ReversedList(ImmutableList list) {
        this.delegate = list;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.delegate.contains(obj);
    }

    @Override
    public final boolean isPartialArray() {
        return this.delegate.isPartialArray();
    }

    /**
     * The last match in this view is the delegate's first match mirrored: for size 5 with the
     * first match at 1, the result is 3.
     */
    @Override
    public final int lastIndexOf(Object obj) {
        int indexOf = this.delegate.indexOf(obj);
        if (indexOf >= 0) {
            return (this.delegate.size() - 1) - indexOf;
        }
        return -1;
    }

    @Override
    public final ImmutableList reverse() {
        return this.delegate;
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final int indexOf(Object obj) {
        // The first match here is likewise the delegate's last match, mirrored.
        int lastIndexOf = this.delegate.lastIndexOf(obj);
        if (lastIndexOf >= 0) {
            return (this.delegate.size() - 1) - lastIndexOf;
        }
        return -1;
    }

    @Override
    public final Object get(int i) {
        ImmutableList list = this.delegate;
        // The index is checked against the size before mirroring, so an out-of-range index fails
        // here instead of mapping to another element.
        CommonUtils.checkElementIndex(i, list.size());
        return list.get((list.size() - 1) - i);
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        ImmutableList list = this.delegate;
        CommonUtils.checkPositionIndexes(fromIndex, toIndex, list.size());
        // Cuts the mirrored range from the delegate and reverses it: for size 5, range 1 to 3
        // becomes delegate range 2 to 4.
        return list.subList(list.size() - toIndex, list.size() - fromIndex).reverse();
    }
}
