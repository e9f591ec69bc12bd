/*
 * An immutable value of five longs: the start position and size of a photo part, a photo
 * presentation timestamp, and the start position and size of a video part. It compares by value,
 * hashes, prints itself and is written to an Android Parcel. writeToParcel and the Parcel
 * constructor must keep the same field order (photo start, photo size, timestamp, video start,
 * video size), or a read-back object gets its values shifted into the wrong fields.
 */
package media.motion;

import app.ui.overview.OrientationHelper;

import parcel.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import metadata.Bundleable;

public final class MotionPhotoMetadata implements Bundleable {
    public static final Parcelable.Creator<MotionPhotoMetadata> CREATOR = new ParcelCreator(13);
    public final long photoPresentationTimestampUs;
    public final long photoSize;
    public final long photoStartPosition;
    public final long videoSize;
    public final long videoStartPosition;

    /**
     * The arguments follow the parcel order, not the field declaration order. No value is
     * range-checked, so negative or overlapping positions are stored as given.
     */
    public MotionPhotoMetadata(long photoStartPosition, long photoSize, long photoPresentationTimestampUs, long videoStartPosition, long videoSize) {
        this.photoStartPosition = photoStartPosition;
        this.photoSize = photoSize;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.videoStartPosition = videoStartPosition;
        this.videoSize = videoSize;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing exact classes instead of using instanceof keeps equals symmetric, and the
        // class is final in any case.
        if (obj == null || MotionPhotoMetadata.class != obj.getClass()) {
            return false;
        }
        MotionPhotoMetadata motionPhotoMetadata = (MotionPhotoMetadata) obj;
        return this.photoStartPosition == motionPhotoMetadata.photoStartPosition && this.photoSize == motionPhotoMetadata.photoSize && this.photoPresentationTimestampUs == motionPhotoMetadata.photoPresentationTimestampUs && this.videoStartPosition == motionPhotoMetadata.videoStartPosition && this.videoSize == motionPhotoMetadata.videoSize;
    }

    public final int hashCode() {
        // Starts from 527 (17 * 31) and folds in each field in order, multiplying by 31 between
        // steps and letting int arithmetic wrap. With all five fields 0 it gives 527*31 = 16337,
        // then 506447, then 15699857, and then 486695567.
        return Long.hashCode(this.videoSize) + ((Long.hashCode(this.videoStartPosition) + ((Long.hashCode(this.photoPresentationTimestampUs) + ((Long.hashCode(this.photoSize) + ((Long.hashCode(this.photoStartPosition) + 527) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        long photoStartPosition = this.photoStartPosition;
        long photoSize = this.photoSize;
        long photoPresentationTimestampUs = this.photoPresentationTimestampUs;
        long videoStartPosition = this.videoStartPosition;
        long videoSize = this.videoSize;
        StringBuilder sb = new StringBuilder("Motion photo metadata: photoStartPosition=");
        sb.append(photoStartPosition);
        sb.append(", photoSize=");
        sb.append(photoSize);
        sb.append(", photoPresentationTimestampUs=");
        sb.append(photoPresentationTimestampUs);
        sb.append(", videoStartPosition=");
        sb.append(videoStartPosition);
        sb.append(", videoSize=");
        sb.append(videoSize);
        return sb.toString();
    }

    /**
     * The order of the writes here is the only layout the Parcel constructor below understands, so
     * both must change together.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.photoStartPosition);
        parcel.writeLong(this.photoSize);
        parcel.writeLong(this.photoPresentationTimestampUs);
        parcel.writeLong(this.videoStartPosition);
        parcel.writeLong(this.videoSize);
    }

    /**
     * Reads the five longs in the same order writeToParcel wrote them.
     */
    public MotionPhotoMetadata(Parcel parcel) {
        this.photoStartPosition = parcel.readLong();
        this.photoSize = parcel.readLong();
        this.photoPresentationTimestampUs = parcel.readLong();
        this.videoStartPosition = parcel.readLong();
        this.videoSize = parcel.readLong();
    }

    /**
     * Zero follows the Parcelable convention that the flattened form holds no special objects such
     * as file descriptors.
     */
    public final int describeContents() {
        return 0;
    }
}
