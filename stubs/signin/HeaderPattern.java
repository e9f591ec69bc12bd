// Stand-in for Play services' sign-in response under a made-up name (handed to the callback host): it arrives as a safe-parcel object whose fields nothing reads.
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelHelper;

public final class HeaderPattern implements Parcelable {
    public static final Parcelable.Creator<HeaderPattern> CREATOR = new Parcelable.Creator<HeaderPattern>() {
        @Override
        public HeaderPattern createFromParcel(Parcel source) {
            ParcelHelper.skipObject(source);
            return new HeaderPattern();
        }

        @Override
        public HeaderPattern[] newArray(int size) {
            return new HeaderPattern[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Unlike the Play services class, writing throws, so this object can only be read.
        throw new UnsupportedOperationException("HeaderPattern is only received");
    }
}
