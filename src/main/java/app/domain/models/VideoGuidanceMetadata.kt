/*
 * Wraps a duration in seconds, serialized through VideoGuidanceMetadataSerializer and parcelled as
 * one double.
 */
package app.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable(with = VideoGuidanceMetadataSerializer::class)
data class VideoGuidanceMetadata(
    val durationSeconds: Double
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parcel holds just this double, so createFromParcel reads one readDouble back; any
        // added field must be written and read in the same order on both sides.
        dest.writeDouble(durationSeconds)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoGuidanceMetadata> = object : Parcelable.Creator<VideoGuidanceMetadata> {
            override fun createFromParcel(parcel: Parcel) =
                VideoGuidanceMetadata(durationSeconds = parcel.readDouble())

            override fun newArray(size: Int) = arrayOfNulls<VideoGuidanceMetadata>(size)
        }
    }

}
