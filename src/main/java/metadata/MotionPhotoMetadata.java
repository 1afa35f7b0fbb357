/*
 * Immutable value with five longs that place the photo and video parts of a motion photo, plus the
 * photo frame's timestamp. It crosses a Parcel as five consecutive longs: writeToParcel writes
 * them and the Parcel constructor reads them back in the same order, and CREATOR is what rebuilds
 * an instance. equals, hashCode and toString all cover the same five fields, so two instances are
 * equal exactly when every field matches.
 */
package metadata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.o_2;

import app.generate.k0_2;

/**
 * Motion photo metadata.
 */
public final class MotionPhotoMetadata implements k0_2 {

    /** The size of the photo part. */
    public final long photoSize;

    /** The start position of the photo part. */
    public final long photoStartPosition;

    /** The presentation timestamp of the photo frame in microseconds. */
    public final long photoPresentationTimestampUs;

    /** The size of the video part. */
    public final long videoSize;

    /** The start position of the video part. */
    public final long videoStartPosition;

    /**
     * The parameters follow a different order from the field declarations: start comes before size
     * for both the photo part and the video part.
     */
    public MotionPhotoMetadata(
            long photoStartPosition,
            long photoSize,
            long photoPresentationTimestampUs,
            long videoStartPosition,
            long videoSize) {
        this.photoStartPosition = photoStartPosition;
        this.photoSize = photoSize;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.videoStartPosition = videoStartPosition;
        this.videoSize = videoSize;
    }

    /**
     * The read order must match writeToParcel exactly. All five values are plain longs, so
     * swapping two reads would mix fields without any error.
     */
    public MotionPhotoMetadata(Parcel in) {
        this.photoStartPosition = in.readLong();
        this.photoSize = in.readLong();
        this.photoPresentationTimestampUs = in.readLong();
        this.videoStartPosition = in.readLong();
        this.videoSize = in.readLong();
    }

    // Parcelable implementation

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(photoStartPosition);
        dest.writeLong(photoSize);
        dest.writeLong(photoPresentationTimestampUs);
        dest.writeLong(videoStartPosition);
        dest.writeLong(videoSize);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes rather than using instanceof; the class is final, so no subclass
        // can exist.
        if (o == null || MotionPhotoMetadata.class != o.getClass()) {
            return false;
        }
        MotionPhotoMetadata that = (MotionPhotoMetadata) o;
        return this.photoStartPosition == that.photoStartPosition
                && this.photoSize == that.photoSize
                && this.photoPresentationTimestampUs == that.photoPresentationTimestampUs
                && this.videoStartPosition == that.videoStartPosition
                && this.videoSize == that.videoSize;
    }

    @Override
    public int hashCode() {
        int result = 17;
        // Standard fold that starts at 17 and multiplies by 31 at each step. Each long goes
        // through dq.a_2.z before it is added.
        result = 31 * result + dq.a_2.z(this.photoStartPosition);
        result = 31 * result + dq.a_2.z(this.photoSize);
        result = 31 * result + dq.a_2.z(this.photoPresentationTimestampUs);
        result = 31 * result + dq.a_2.z(this.videoStartPosition);
        result = 31 * result + dq.a_2.z(this.videoSize);
        return result;
    }

    @Override
    public String toString() {
        return "Motion photo metadata: photoStartPosition="
                + photoStartPosition
                + ", photoSize="
                + photoSize
                + ", photoPresentationTimestampUs="
                + photoPresentationTimestampUs
                + ", videoStartPosition="
                + videoStartPosition
                + ", videoSize="
                + videoSize;
    }

    public static final Parcelable.Creator<MotionPhotoMetadata> CREATOR = new o_2(2);
}
