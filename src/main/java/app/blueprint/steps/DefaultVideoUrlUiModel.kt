/*
 * Parcels a video URL and a thumbnail URL, in that order, for ParcelCreator branch 2, which
 * rejects null for either.
 */
package app.blueprint.steps

import android.os.Parcel
import android.os.Parcelable

data class DefaultVideoUrlUiModel(val videoUrl: String, val thumbnailUrl: String, ): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(videoUrl)
        dest.writeString(thumbnailUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DefaultVideoUrlUiModel> = ParcelCreator(2)
    }
}
