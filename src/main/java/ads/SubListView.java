package ads;

import ads.I2_2;

/**
 * View of length elements starting at offset in the parent; indexes are shifted, not copied.
 */
public final class SubListView extends I2_2 {
    public final I2_2 parent;
    public final transient int offset;
    public final transient int length;

    public SubListView(I2_2 list, int offset, int length) {
        this.parent = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean z() {
        return true;
    }

    @Override
    public final Object get(int i) {
        CommonUtils.checkElementIndex(i, this.length);
        // The index is checked against this view's length before shifting into the parent.
        return this.parent.get(i + this.offset);
    }

    @Override
    public final Object[] A() {
        return this.parent.A();
    }

    @Override
    public final int m() {
        // Shifted by offset from the parent's m(); l() adds length to the same base.
        return this.parent.m() + this.offset;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int l() {
        return this.parent.m() + this.offset + this.length;
    }

    @Override
    public final I2_2 subList(int fromIndex, int toIndex) {
        // Bounds are checked against this view, then shifted so the new view is taken straight
        // from the parent rather than nested.
        CommonUtils.checkPositionIndexes(fromIndex, toIndex, this.length);
        I2_2 list = this.parent;
        int start = this.offset;
        return list.subList(fromIndex + start, toIndex + start);
    }
}
