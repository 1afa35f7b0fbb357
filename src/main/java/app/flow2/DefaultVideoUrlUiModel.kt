/*
 * Parcelable holder for a video URL and its thumbnail URL. It writes both strings in field order,
 * and reading back is delegated to a ModelParcelCreator built with 6.
 */
package app.flow2

import android.os.Parcel
import android.os.Parcelable
import app.model2.ModelParcelCreator

data class DefaultVideoUrlUiModel(
    val videoUrl: String,
    val thumbnailUrl: String,
) : Parcelable {

    /**
     * Parcel values are read back by position, so this write order must stay in step with the
     * reader.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(videoUrl)
        dest.writeString(thumbnailUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DefaultVideoUrlUiModel> by (ModelParcelCreator(
        6
    ) as Parcelable.Creator<DefaultVideoUrlUiModel>)
}
