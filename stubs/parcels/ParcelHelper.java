// Stand-in for Play services' safe-parcel reading helpers under a made-up name: typed objects, the object envelope, the end check.
package parcels;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    /** The low half of a safe-parcel object header. */
    private static final int OBJECT_HEADER = 0x4F45;

    private ParcelHelper() {
    }

    /** A typed object as a binder call writes it: 0 for null, else 1 and the object. */
    public static <T> T readTyped(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** A call's arguments must all have been read. */
    public static void finish(Parcel parcel) {
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }

    /**
     * Reads a safe-parcel object's header and moves past its fields, for stand-ins whose fields
     * nothing reads.
     */
    public static void skipObject(Parcel parcel) {
        int header = parcel.readInt();
        int size = (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : (header >>> 16);
        int start = parcel.dataPosition();
        if ((header & 0xFFFF) != OBJECT_HEADER) {
            // SafeParcelReader throws its own ParseException here and below, but this stub throws
            // BadParcelableException.
            throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        parcel.setDataPosition(end);
    }
}
