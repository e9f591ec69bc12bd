/*
 * Holds an app's version code, SDK version, package name, token and a type value, and writes them
 * into a Parcel as one header-framed record with field numbers 1 to 5.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.ParcelableResult;
import parcelio.ParcelWriter;

public final class AdSignalInfo extends ParcelableResult {
    /**
     * The reading side of this creator must expect the same field numbers and types that
     * writeToParcel emits.
     */
    public static final Parcelable.Creator<AdSignalInfo> CREATOR = new TypedParcelCreator(2, 0);
    public final String packageName;
    public final int sdkVersion;
    public final String token;
    public final int versionCode;
    public final int type;

    /**
     * The argument order differs from the field numbering: type is the third argument but is
     * written as field 5.
     */
    public AdSignalInfo(int versionCode, int sdkVersion, int type, String packageName, String token) {
        this.versionCode = versionCode;
        this.sdkVersion = sdkVersion;
        this.packageName = packageName;
        this.token = token;
        this.type = type;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginHeader returns a position that finishHeader uses at the end, so every field write
        // must sit between the two calls.
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        // Each int field gets a small header carrying its field number and the size 4, matching
        // the four-byte int written after it.
        ParcelWriter.writeSmallHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        ParcelWriter.writeSmallHeader(parcel, 2, 4);
        parcel.writeInt(this.sdkVersion);
        // Strings go through ParcelWriter with their field numbers, 3 for the package name and 4
        // for the token.
        ParcelWriter.writeString(parcel, 3, this.packageName);
        ParcelWriter.writeString(parcel, 4, this.token);
        ParcelWriter.writeSmallHeader(parcel, 5, 4);
        parcel.writeInt(this.type);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
