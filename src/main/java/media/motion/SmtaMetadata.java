/*
 * A value pairing a float captureFrameRate with an int svcTemporalLayerCount. It compares by
 * value, hashes, prints itself and round-trips through an Android Parcel. writeToParcel and the
 * Parcel constructor must agree on the layout: the float first, then the int.
 */
package media.motion;

import parcel.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import metadata.Bundleable;

public final class SmtaMetadata implements Bundleable {
    public static final Parcelable.Creator<SmtaMetadata> CREATOR = new ParcelCreator(16);
    public final float captureFrameRate;
    public final int svcTemporalLayerCount;

    public SmtaMetadata(float captureFrameRate, int svcTemporalLayerCount) {
        this.captureFrameRate = captureFrameRate;
        this.svcTemporalLayerCount = svcTemporalLayerCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SmtaMetadata.class != obj.getClass()) {
            return false;
        }
        SmtaMetadata smtaMetadata = (SmtaMetadata) obj;
        // The float is compared with ==, so two separate instances that both hold NaN compare
        // unequal. The identity check above still makes an instance equal to itself.
        return this.captureFrameRate == smtaMetadata.captureFrameRate && this.svcTemporalLayerCount == smtaMetadata.svcTemporalLayerCount;
    }

    public final int hashCode() {
        // Uses a seed of 527 and a multiplier of 31, with int wraparound. For 30.0f and 2: the
        // float hashes to 1106247680, plus 527 is 1106248207, times 31 wraps to -66043951, and
        // plus 2 gives -66043949.
        return (Float.valueOf(this.captureFrameRate).hashCode() + 527) * 31 + this.svcTemporalLayerCount;
    }

    public final String toString() {
        float captureFrameRate = this.captureFrameRate;
        int svcTemporalLayerCount = this.svcTemporalLayerCount;
        StringBuilder sb = new StringBuilder("smta: captureFrameRate=");
        sb.append(captureFrameRate);
        sb.append(", svcTemporalLayerCount=");
        sb.append(svcTemporalLayerCount);
        return sb.toString();
    }

    /**
     * The write order must match the reads in the Parcel constructor below.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeFloat(this.captureFrameRate);
        parcel.writeInt(this.svcTemporalLayerCount);
    }

    public SmtaMetadata(Parcel parcel) {
        this.captureFrameRate = parcel.readFloat();
        this.svcTemporalLayerCount = parcel.readInt();
    }

    public final int describeContents() {
        return 0;
    }
}
