// Adapter: media3's Util under a made-up name, with the obfuscated names the files call.
package ads;

import androidx.media3.common.util.Util;

public final class EventCodes {
    public static final String MANUFACTURER = Util.MANUFACTURER;
    public static final String MODEL = Util.MODEL;
    public static final int value = Util.SDK_INT;

    private EventCodes() {
    }

    public static long scaleMs(long timeMs) {
        return Util.msToUs(timeMs);
    }

    /** The index of the last element below [value], or -1. */
    public static int findInsertionIndex(int[] array, int value) {
        return Util.binarySearchFloor(array, value, false, false);
    }
}
