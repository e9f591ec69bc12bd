// Stand-in for one of the ads SDK's parcelable models under a made-up name; the files only create it from a parcel.
package ads;

import android.os.Parcel;

public final class ParcelModelD {
    public ParcelModelD(Parcel parcel) {
    }
}
