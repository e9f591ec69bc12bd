// Stand-in for Play services' SafeParcelWriter under a made-up name: fields written as (size << 16 | id) headers, large ones with a size word after.
package parcelio;

import android.os.Parcel;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Writes a header for a field whose size follows later; answers where its data starts. */
    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeSmallHeader(Parcel parcel, int id, int size) {
        // SafeParcelWriter switches to the long header at sizes of 0xFFFF or more, but this stub
        // never does.
        parcel.writeInt((size << 16) | id);
    }

    /** Fills in the size of the field begun at [start]. */
    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** A null value is left out. */
    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeString(value);
        finishHeader(parcel, start);
    }
}
