// Stand-in for Play services' sign-in request under a made-up name: it arrives as a safe-parcel object whose fields nothing reads.
package requests;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelHelper;

public final class Request implements Parcelable {
    public static final Parcelable.Creator<Request> CREATOR = new Parcelable.Creator<Request>() {
        @Override
        public Request createFromParcel(Parcel source) {
            ParcelHelper.skipObject(source);
            // Returns a Request that holds nothing from the parcel, unlike the real request, which
            // reads its fields.
            return new Request();
        }

        @Override
        public Request[] newArray(int size) {
            return new Request[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        throw new UnsupportedOperationException("Request is only received");
    }
}
