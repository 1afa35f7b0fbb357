/*
 * A parcelable, serializable holder of a single video duration in seconds. Deserialization checks
 * bit 0 of a seen mask, and equality and hashing both depend on durationSeconds alone.
 */
@file:OptIn(InternalSerializationApi::class)

package app.model3

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
class VideoGuidanceMetadata(@JvmField val durationSeconds: Double) : Parcelable {

    // Deserialization constructor; bit 0 of seenMask marks the required duration as read
    constructor(durationSeconds: Double, seenMask: Int) : this(durationSeconds) {
        // Unlike BusinessLogicError, the mask comes second here. A mask of 0 throws, while any odd
        // mask such as 1 or 3 passes.
        if (1 != (seenMask and 1)) {
            throwMissingFieldException(seenMask, 1, VideoGuidanceMetadataSerializer.descriptor)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoGuidanceMetadata> = ModelParcelCreator(28)
    }

    override fun writeToParcel(dest: Parcel, mode: Int) = with(dest) {
        // The parcel carries just this one double, so reading it back must consume exactly one
        // double.
        writeDouble(durationSeconds)
    }

    override fun describeContents() = 0

    override fun toString(): String {
        return "VideoGuidanceMetadata(durationSeconds=$durationSeconds)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoGuidanceMetadata) return false

        // Two instances are equal when compareTo reports 0 for their durations.
        if (durationSeconds.compareTo(other.durationSeconds) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        return durationSeconds.hashCode()
    }
}
