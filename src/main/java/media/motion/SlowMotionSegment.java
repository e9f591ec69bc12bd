/*
 * A single time range in milliseconds with an integer speed divisor. The constructor requires the
 * start to be strictly before the end. Equality and hashing use all three fields, and
 * writeToParcel writes start, end and divisor in that order.
 */
package media.motion;

import parcel.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import util.Assertions;
import util.Util;

import java.util.Arrays;
import java.util.Locale;

public final class SlowMotionSegment implements Parcelable {
    public static final Parcelable.Creator<SlowMotionSegment> CREATOR = new ParcelCreator(15);
    public final long endTimeMs;
    public final long startTimeMs;
    public final int speedDivisor;

    /**
     * The speed divisor comes first among the arguments. A range that is empty or reversed fails
     * the check, for example start 500 with end 500. The divisor is not checked at all.
     */
    public SlowMotionSegment(int speedDivisor, long startTimeMs, long endTimeMs) {
        Assertions.checkArgument(startTimeMs < endTimeMs);
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.speedDivisor = speedDivisor;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SlowMotionSegment.class != obj.getClass()) {
            return false;
        }
        SlowMotionSegment slowMotionSegment = (SlowMotionSegment) obj;
        return this.startTimeMs == slowMotionSegment.startTimeMs && this.endTimeMs == slowMotionSegment.endTimeMs && this.speedDivisor == slowMotionSegment.speedDivisor;
    }

    public final int hashCode() {
        // Hashes the boxed start, end and divisor in the same order that equals compares them, so
        // equal segments get equal hashes.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.startTimeMs), Long.valueOf(this.endTimeMs), Integer.valueOf(this.speedDivisor)});
    }

    public final String toString() {
        int sdkInt = Util.SDK_INT;
        Locale locale = Locale.US;
        return "Segment: startTimeMs=" + this.startTimeMs + ", endTimeMs=" + this.endTimeMs + ", speedDivisor=" + this.speedDivisor;
    }

    /**
     * Writes the two longs and then the int. Whatever rebuilds a segment from the parcel must read
     * them in this order.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.startTimeMs);
        parcel.writeLong(this.endTimeMs);
        parcel.writeInt(this.speedDivisor);
    }
}
