// Stand-in for Play services' AbstractSafeParcelable under a made-up name.
package parcelable;

import android.os.Parcelable;

public abstract class ParcelableResult implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
