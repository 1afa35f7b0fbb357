/*
 * Value holder for a video URL and its thumbnail URL. It is compared by both fields and parcelled
 * as two strings in that order.
 */
package app.blueprint.ui

import android.os.Parcel
import android.os.Parcelable

class DefaultVideoUrlUiModel(val videoUrl: String, val thumbnailUrl: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DefaultVideoUrlUiModel) {
            return false
        }
        if (videoUrl != other.videoUrl) {
            return false
        }
        if (thumbnailUrl != other.thumbnailUrl) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines the two fields as 31 × videoUrl hash + thumbnailUrl hash, over the same fields
        // that equals compares.
        return videoUrl.hashCode() * 31 + thumbnailUrl.hashCode()
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append("DefaultVideoUrlUiModel(videoUrl=")
        stringBuilder.append(videoUrl)
        stringBuilder.append(", thumbnailUrl=")
        stringBuilder.append(thumbnailUrl)
        stringBuilder.append(")")
        return stringBuilder.toString()
    }

    /**
     * The write order must match StepParcelCreator branch 2. That branch reads videoUrl then
     * thumbnailUrl and applies !! to each, so a null string in the parcel throws on read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(videoUrl)
        dest.writeString(thumbnailUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DefaultVideoUrlUiModel> = StepParcelCreator(2)
    }
}
