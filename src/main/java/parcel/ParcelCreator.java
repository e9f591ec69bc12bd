/*
 * Serves four motion-photo metadata types through one Parcelable.Creator, with the kind given at
 * construction choosing which type createFromParcel builds and which array newArray allocates.
 * Kinds 13 and 16 hand the parcel to the type's own constructor, while 14 and 15 read their fields
 * here. The constructor accepts any int, and an unlisted kind fails with IllegalStateException
 * only when either method runs.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import media.motion.MotionPhotoMetadata;
import media.motion.SlowMotionData;
import media.motion.SlowMotionSegment;
import media.motion.SmtaMetadata;

/**
 * Parcel creators of the motion photo metadata, one class for all; the kind picks the type.
 * Each reads the fields in the order its type's writeToParcel writes them.
 */
public final class ParcelCreator
implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 13:
                return new MotionPhotoMetadata(parcel);
            case 14: {
                ArrayList segments = new ArrayList();
                parcel.readList(segments, SlowMotionSegment.class.getClassLoader());
                return new SlowMotionData(segments);
            }
            case 15: {
                // The two longs go into locals first because the constructor takes the int first;
                // reading the int inline as the first argument would take it before the longs and
                // shift every field.
                long startTimeMs = parcel.readLong();
                long endTimeMs = parcel.readLong();
                return new SlowMotionSegment(parcel.readInt(), startTimeMs, endTimeMs);
            }
            case 16:
                return new SmtaMetadata(parcel);
            default:
                throw new IllegalStateException("No parcel creator of kind " + this.kind);
        }
    }

    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 13:
                return new MotionPhotoMetadata[size];
            case 14:
                return new SlowMotionData[size];
            case 15:
                return new SlowMotionSegment[size];
            case 16:
                return new SmtaMetadata[size];
            default:
                throw new IllegalStateException("No parcel creator of kind " + this.kind);
        }
    }
}
