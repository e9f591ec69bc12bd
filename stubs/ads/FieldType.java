// Stand-in for media3's Timeline under a made-up name; the files override its members under two sets of names, each handing on to the other.
package ads;

public abstract class FieldType {
    /**
     * Each name calls its pair, so a subclass overriding neither recurses to StackOverflowError;
     * media3 declares these abstract.
     */
    public int getWindowCount() {
        return windowCount();
    }

    public int windowCount() {
        return getWindowCount();
    }

    public int getPeriodCount() {
        return periodCount();
    }

    public int periodCount() {
        return getPeriodCount();
    }

    public int getIndexOfPeriod(Object uid) {
        return indexOfPeriod(uid);
    }

    public int indexOfPeriod(Object uid) {
        return getIndexOfPeriod(uid);
    }

    public Period getPeriod(int periodIndex, Period period, boolean setIds) {
        return period(periodIndex, period, setIds);
    }

    public Period period(int periodIndex, Period period, boolean setIds) {
        return getPeriod(periodIndex, period, setIds);
    }

    public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        return (Window) window(windowIndex, window, defaultPositionProjectionUs);
    }

    public ObjectFactory window(int windowIndex, ObjectFactory window, long defaultPositionProjectionUs) {
        return getWindow(windowIndex, (Window) window, defaultPositionProjectionUs);
    }

    public Object getUidOfPeriod(int periodIndex) {
        return uidOfPeriod(periodIndex);
    }

    public Object uidOfPeriod(int periodIndex) {
        return getUidOfPeriod(periodIndex);
    }

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return isEmpty() ? -1 : 0;
    }

    public int getLastWindowIndex(boolean shuffleModeEnabled) {
        return isEmpty() ? -1 : getWindowCount() - 1;
    }

    /** The window after [windowIndex]: repeat mode 1 (one) stays, 2 (all) wraps round, 0 (off) ends with -1. */
    public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (repeatMode == 1) {
            return windowIndex;
        }
        if (windowIndex == getLastWindowIndex(shuffleModeEnabled)) {
            return repeatMode == 2 ? getFirstWindowIndex(shuffleModeEnabled) : -1;
        }
        return windowIndex + 1;
    }

    public int getPreviousWindowIndex(int windowIndex) {
        // This takes no repeat mode, so it never wraps or stays put, as media3's does under
        // repeat-all or repeat-one.
        return windowIndex == getFirstWindowIndex(false) ? -1 : windowIndex - 1;
    }

    public Period getPeriodByUid(Object uid, Period period) {
        return getPeriod(getIndexOfPeriod(uid), period, true);
    }
}
