/*
 * Window of length elements starting at offset inside a parent ImmutableList that shares the
 * parent's backing array instead of copying it. Indexes are checked against length and then
 * shifted by offset into the parent.
 */
package ads;

public final class SubListView extends ImmutableList {
    public final ImmutableList parent;
    public final transient int offset;
    public final transient int length;

    public SubListView(ImmutableList list, int offset, int length) {
        this.parent = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean isPartialArray() {
        return true;
    }

    @Override
    public final Object get(int i) {
        CommonUtils.checkElementIndex(i, this.length);
        return this.parent.get(i + this.offset);
    }

    @Override
    public final Object[] internalArray() {
        return this.parent.internalArray();
    }

    @Override
    public final int getStartIndex() {
        // Start position in the shared array is the parent's start plus offset, so offsets add up
        // across nested views.
        return this.parent.getStartIndex() + this.offset;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int getSizeInternal() {
        // End position in the shared array: parent start 0, offset 2 and length 3 give 5.
        return this.parent.getStartIndex() + this.offset + this.length;
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        // Bounds are checked against this view's length, then shifted so the new list is cut
        // straight from the parent instead of wrapping this view.
        CommonUtils.checkPositionIndexes(fromIndex, toIndex, this.length);
        ImmutableList list = this.parent;
        int start = this.offset;
        return list.subList(fromIndex + start, toIndex + start);
    }
}
