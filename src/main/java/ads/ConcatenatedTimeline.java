/*
 * Joins several child timelines end to end into one timeline. Windows and periods of each child
 * are renumbered by adding the counts of all earlier children, and UIDs become Pairs of the
 * child's UID and the child's own UID. Each lookup maps a flat index to a child through the offset
 * arrays, delegates to that child with a local index, and then adds the offset back. Movement
 * across child boundaries follows list order or, when the shuffle flag is set, the ShuffleOrder's
 * shuffledIndices and inverseIndices, and empty children are skipped.
 */
package ads;

import android.util.Pair;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ConcatenatedTimeline extends FieldType {
    /**
     * periodOffsets[k] and windowOffsets[k] hold the total periods and windows of children 0 to
     * k-1, so both start at 0 and never decrease.
     */
    public final int[] periodOffsets;
    public final Object[] uids;
    /**
     * Maps each child UID to its list position; if a UID repeats, the later position replaces the
     * earlier one.
     */
    public final HashMap uidToChildIndex;
    public final FieldType[] timelines;
    public final int[] windowOffsets;
    public final int childCount;
    public final int windowCount;
    public final int periodCount;
    public final ShuffleOrder shuffleOrder;

    public ConcatenatedTimeline(List list, ShuffleOrder shuffleOrder) {
        this.shuffleOrder = shuffleOrder;
        // childCount is taken from the shuffle order's length rather than from the list size; the
        // navigation methods assume that both count the same children.
        this.childCount = ((int[]) shuffleOrder.shuffledIndices).length;
        int size = list.size();
        this.periodOffsets = new int[size];
        this.windowOffsets = new int[size];
        this.timelines = new FieldType[size];
        this.uids = new Object[size];
        this.uidToChildIndex = new HashMap();
        Iterator it = list.iterator();
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        while (it.hasNext()) {
            ChildEntry childEntry = (ChildEntry) it.next();
            this.timelines[i3] = childEntry.getTimeline();
            // Offsets are stored before this child's counts are added. For example, children with
            // 2 and 3 windows give windowOffsets {0, 2} and windowCount 5.
            this.windowOffsets[i3] = i;
            this.periodOffsets[i3] = i2;
            i += this.timelines[i3].getWindowCount();
            i2 += this.timelines[i3].getPeriodCount();
            this.uids[i3] = childEntry.getUid();
            this.uidToChildIndex.put(this.uids[i3], i3);
            i3++;
        }
        this.windowCount = i;
        this.periodCount = i2;
    }

    @Override
    public final int getIndexOfPeriod(Object obj) {
        // Period UIDs here are Pairs of child UID and child period UID. Any other object, an
        // unknown child UID or a period that the child does not know all yield -1.
        if (!(obj instanceof Pair)) {
            return -1;
        }
        Pair pair = (Pair) obj;
        Object obj2 = pair.first;
        Object obj3 = pair.second;
        int childIndexByUid = getChildIndexByUid(obj2);
        if (childIndexByUid == -1) {
            return -1;
        }
        int indexOfPeriod = getTimeline(childIndexByUid).getIndexOfPeriod(obj3);
        if (indexOfPeriod == -1) {
            return -1;
        }
        return getPeriodOffset(childIndexByUid) + indexOfPeriod;
    }

    @Override
    public final int getPeriodCount() {
        return this.periodCount;
    }

    @Override
    public final int getWindowCount() {
        return this.windowCount;
    }

    @Override
    public final Period getPeriod(int i, Period period, boolean z) {
        // The argument is a flat period index, and getChildIndexForWindow searches periodOffsets
        // despite its name. For example, with periodOffsets {0, 3}, period 4 belongs to child 1 as
        // its local period 1.
        int childIndexForWindow = getChildIndexForWindow(i);
        int windowOffset = getWindowOffset(childIndexForWindow);
        int periodOffset = getPeriodOffset(childIndexForWindow);
        getTimeline(childIndexForWindow).getPeriod(i - periodOffset, period, z);
        // The child reports a windowIndex local to itself, so the child's window offset turns it
        // into a flat window index.
        period.windowIndex += windowOffset;
        if (z) {
            Object uid = getUid(childIndexForWindow);
            Object obj = period.id;
            // When an id is requested, the child must have set one; a null id throws
            // NullPointerException here before the Pair is built.
            obj.getClass();
            period.id = Pair.create(uid, obj);
        }
        return period;
    }

    @Override
    public final Window getWindow(int i, Window window, long j) {
        // The argument is a flat window index; getChildIndexForPeriod searches windowOffsets
        // despite its name.
        int childIndexForPeriod = getChildIndexForPeriod(i);
        int windowOffset = getWindowOffset(childIndexForPeriod);
        int periodOffset = getPeriodOffset(childIndexForPeriod);
        getTimeline(childIndexForPeriod).getWindow(i - windowOffset, window, j);
        Object uid = getUid(childIndexForPeriod);
        Object obj = window.uid;
        // A child window carrying the placeholder UID gets the bare child UID; any other UID is
        // wrapped with the child UID so it stays unique across children.
        if (!Window.PLACEHOLDER_UID.equals(obj)) {
            uid = Pair.create(uid, obj);
        }
        window.uid = uid;
        // The child's first and last period indexes are local, so the period offset shifts both
        // into flat period numbering.
        window.firstPeriodIndex += periodOffset;
        window.lastPeriodIndex += periodOffset;
        return window;
    }

    @Override
    public final Object getUidOfPeriod(int i) {
        int childIndexForWindow = getChildIndexForWindow(i);
        int periodOffset = getPeriodOffset(childIndexForWindow);
        // Same flat-period mapping as getPeriod; the result is the Pair that getIndexOfPeriod and
        // getPeriodByUid accept.
        Object uidOfPeriod = getTimeline(childIndexForWindow).getUidOfPeriod(i - periodOffset);
        return Pair.create(getUid(childIndexForWindow), uidOfPeriod);
    }

    @Override
    public final int getFirstWindowIndex(boolean z) {
        int i;
        int i2 = this.childCount;
        if (i2 == 0) {
            return -1;
        }
        if (z) {
            ShuffleOrder shuffleOrder = this.shuffleOrder;
            int[] iArr = (int[]) shuffleOrder.shuffledIndices;
            // In shuffled mode the search starts at the child placed first in the shuffle;
            // otherwise it starts at child 0.
            i = iArr.length > 0 ? iArr[0] : -1;
        } else {
            i = 0;
        }
        // Empty children are skipped in the chosen order, and -1 is returned once no child with
        // windows remains.
        while (getTimeline(i).isEmpty()) {
            i = getNextChildIndex(i, z);
            if (i == -1) {
                return -1;
            }
        }
        int windowOffset = getWindowOffset(i);
        return getTimeline(i).getFirstWindowIndex(z) + windowOffset;
    }

    @Override
    public final int getLastWindowIndex(boolean z) {
        int i;
        int i2 = this.childCount;
        if (i2 == 0) {
            return -1;
        }
        if (z) {
            ShuffleOrder shuffleOrder = this.shuffleOrder;
            int[] iArr = (int[]) shuffleOrder.shuffledIndices;
            int length = iArr.length;
            i = length > 0 ? iArr[length - 1] : -1;
        } else {
            // In unshuffled mode the search starts from the last child and moves backwards past
            // empty children.
            i = i2 - 1;
        }
        while (getTimeline(i).isEmpty()) {
            i = getPreviousChildIndex(i, z);
            if (i == -1) {
                return -1;
            }
        }
        int windowOffset = getWindowOffset(i);
        return getTimeline(i).getLastWindowIndex(z) + windowOffset;
    }

    @Override
    public final int getNextWindowIndex(int i, int i2, boolean z) {
        int childIndexForPeriod = getChildIndexForPeriod(i);
        int windowOffset = getWindowOffset(childIndexForPeriod);
        // Repeat mode 2 is passed to the child as 0, so the child stops at its own last window
        // instead of wrapping. Any wrap back to the start happens across the whole concatenation
        // below. Other modes are passed through unchanged.
        int nextWindowIndex = getTimeline(childIndexForPeriod).getNextWindowIndex(i - windowOffset, i2 == 2 ? 0 : i2, z);
        if (nextWindowIndex != -1) {
            return windowOffset + nextWindowIndex;
        }
        int nextChildIndex = getNextChildIndex(childIndexForPeriod, z);
        while (nextChildIndex != -1 && getTimeline(nextChildIndex).isEmpty()) {
            nextChildIndex = getNextChildIndex(nextChildIndex, z);
        }
        if (nextChildIndex != -1) {
            int windowOffset2 = getWindowOffset(nextChildIndex);
            return getTimeline(nextChildIndex).getFirstWindowIndex(z) + windowOffset2;
        }
        // Only mode 2 wraps to the first window of the whole timeline when no later child has
        // windows; other modes end with -1.
        if (i2 == 2) {
            return getFirstWindowIndex(z);
        }
        return -1;
    }

    @Override
    public final Period getPeriodByUid(Object obj, Period period) {
        // The argument must be a Pair whose first element is a known child UID. Unlike
        // getIndexOfPeriod, there is no -1 fallback, so other input fails with a cast or array
        // index exception.
        Pair pair = (Pair) obj;
        Object obj2 = pair.first;
        Object obj3 = pair.second;
        int childIndexByUid = getChildIndexByUid(obj2);
        int windowOffset = getWindowOffset(childIndexByUid);
        getTimeline(childIndexByUid).getPeriodByUid(obj3, period);
        period.windowIndex += windowOffset;
        // The period's id is set to the compound Pair that was passed in, replacing the child's
        // own id.
        period.id = obj;
        return period;
    }

    @Override
    public final int getPreviousWindowIndex(int i) {
        int childIndexForPeriod = getChildIndexForPeriod(i);
        int windowOffset = getWindowOffset(childIndexForPeriod);
        int previousWindowIndex = getTimeline(childIndexForPeriod).getPreviousWindowIndex(i - windowOffset);
        if (previousWindowIndex != -1) {
            return windowOffset + previousWindowIndex;
        }
        // Backward stepping across children always uses list order and ignores shuffling.
        int previousChildIndex = getPreviousChildIndex(childIndexForPeriod, false);
        while (previousChildIndex != -1 && getTimeline(previousChildIndex).isEmpty()) {
            previousChildIndex = getPreviousChildIndex(previousChildIndex, false);
        }
        if (previousChildIndex != -1) {
            int windowOffset2 = getWindowOffset(previousChildIndex);
            return getTimeline(previousChildIndex).getLastWindowIndex(false) + windowOffset2;
        }
        return -1;
    }

    /**
     * In shuffled mode, inverseIndices gives the child's position in the shuffle and
     * shuffledIndices gives the child at the next position. For example, with shuffledIndices {2,
     * 0, 1} and inverseIndices {1, 2, 0}, child 0 is at position 1, so the next child is child 1,
     * and child 1 has no successor.
     */
    public final int getNextChildIndex(int i, boolean z) {
        if (z) {
            ShuffleOrder shuffleOrder = this.shuffleOrder;
            int[] iArr = (int[]) shuffleOrder.inverseIndices;
            int i2 = iArr[i] + 1;
            int[] iArr2 = (int[]) shuffleOrder.shuffledIndices;
            if (i2 < iArr2.length) {
                return iArr2[i2];
            }
            return -1;
        }
        if (i < this.childCount - 1) {
            return i + 1;
        }
        return -1;
    }

    /**
     * This mirrors getNextChildIndex: in shuffled mode it steps one position back in the shuffle,
     * and -1 means the child was first.
     */
    public final int getPreviousChildIndex(int i, boolean z) {
        if (z) {
            ShuffleOrder shuffleOrder = this.shuffleOrder;
            int[] iArr = (int[]) shuffleOrder.inverseIndices;
            int i2 = iArr[i] + -1;
            if (i2 > -1) {
                return ((int[]) shuffleOrder.shuffledIndices)[i2];
            }
            return -1;
        }
        if (i > 0) {
            return i + -1;
        }
        return -1;
    }

    public final int getChildIndexByUid(Object obj) {
        Integer num = (Integer) this.uidToChildIndex.get(obj);
        // An unknown UID maps to -1, which the callers check before using it as an array index.
        return num == null ? -1 : num.intValue();
    }

    public final int getChildIndexForWindow(int i) {
        return EventCodes.findInsertionIndex(this.periodOffsets, i + 1);
    }

    public final int getChildIndexForPeriod(int i) {
        return EventCodes.findInsertionIndex(this.windowOffsets, i + 1);
    }

    public final int getPeriodOffset(int i) {
        return this.periodOffsets[i];
    }

    public final int getWindowOffset(int i) {
        return this.windowOffsets[i];
    }

    public final FieldType getTimeline(int i) {
        return this.timelines[i];
    }

    public final Object getUid(int i) {
        return this.uids[i];
    }
}
