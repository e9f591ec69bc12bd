/*
 * Wraps an ordered list of SlowMotionSegment values and rejects the list at construction if a
 * segment starts before the previous one ends. Equality, hashing and the text form all come from
 * the list itself, and the list is written to a Parcel as a whole.
 */
package media.motion;

import parcel.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import metadata.Bundleable;

import util.Assertions;

import java.util.ArrayList;

public final class SlowMotionData implements Bundleable {
    public static final Parcelable.Creator<SlowMotionData> CREATOR = new ParcelCreator(14);
    /**
     * Holds the caller's list itself, since the constructor only assigns it. Changes the caller
     * makes later are not checked again.
     */
    public final ArrayList segments;

    public SlowMotionData(ArrayList arrayList) {
        this.segments = arrayList;
        boolean overlaps = false;
        if (!arrayList.isEmpty()) {
            // Only neighbouring pairs are compared, so the list must already be sorted by time.
            // Touching segments pass: with [0,100] then [100,200], 100 is not less than 100. With
            // [0,100] then [50,200], the check fails. An empty list skips the loop and is
            // accepted.
            long previousEndTimeMs = ((SlowMotionSegment) arrayList.get(0)).endTimeMs;
            int index = 1;
            while (true) {
                if (index >= arrayList.size()) {
                    break;
                } else if (((SlowMotionSegment) arrayList.get(index)).startTimeMs < previousEndTimeMs) {
                    overlaps = true;
                    break;
                } else {
                    previousEndTimeMs = ((SlowMotionSegment) arrayList.get(index)).endTimeMs;
                    index++;
                }
            }
        }
        // Construction stops here through Assertions.checkArgument when an overlap was found.
        Assertions.checkArgument(!overlaps);
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SlowMotionData.class != obj.getClass()) {
            return false;
        }
        return this.segments.equals(((SlowMotionData) obj).segments);
    }

    public final int hashCode() {
        return this.segments.hashCode();
    }

    public final String toString() {
        return "SlowMotion: segments=" + this.segments;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(this.segments);
    }
}
