// Stand-in for Play services' authorization result under a made-up name: it arrives as a safe-parcel object whose fields nothing reads.
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelHelper;

public final class Response implements Parcelable {
    public static final Parcelable.Creator<Response> CREATOR = new Parcelable.Creator<Response>() {
        @Override
        public Response createFromParcel(Parcel source) {
            ParcelHelper.skipObject(source);
            return new Response();
        }

        @Override
        public Response[] newArray(int size) {
            return new Response[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing throws, unlike the Play services class, so this can only be received.
        throw new UnsupportedOperationException("Response is only received");
    }
}
