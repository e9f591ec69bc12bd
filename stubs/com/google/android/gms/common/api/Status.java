// Stand-in for Play services' call status: it arrives as a safe-parcel object whose fields nothing reads.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelHelper;

public final class Status implements Parcelable {
    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel source) {
            ParcelHelper.skipObject(source);
            return new Status();
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Throws here; Play services' Status writes its code and message to the parcel.
        throw new UnsupportedOperationException("Status is only received");
    }
}
