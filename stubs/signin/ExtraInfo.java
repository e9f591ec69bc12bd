// Stand-in for Play services' recorded sign-in consent result under a made-up name: it arrives as a safe-parcel object whose fields nothing reads.
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelHelper;

public final class ExtraInfo implements Parcelable {
    public static final Parcelable.Creator<ExtraInfo> CREATOR = new Parcelable.Creator<ExtraInfo>() {
        @Override
        public ExtraInfo createFromParcel(Parcel source) {
            ParcelHelper.skipObject(source);
            return new ExtraInfo();
        }

        @Override
        public ExtraInfo[] newArray(int size) {
            return new ExtraInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Unlike the Play services class, which writes its fields, this one throws when written.
        throw new UnsupportedOperationException("ExtraInfo is only received");
    }
}
