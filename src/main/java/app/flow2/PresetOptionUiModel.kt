/*
 * Parcelable preset option holding a name, a value and an optional image URL and video URL.
 * Reading back is delegated to a ModelParcelCreator built with 9.
 */
package app.flow2

import android.os.Parcel
import android.os.Parcelable
import app.model2.ModelParcelCreator

data class PresetOptionUiModel(
    val name: String,
    val value: String,
    val imageUrl: String?,
    val videoUrl: String?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(value)
        // The two URLs may be null. writeString accepts null, so no separate presence flag is
        // written.
        dest.writeString(imageUrl)
        dest.writeString(videoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PresetOptionUiModel> by (ModelParcelCreator(
        9
    ) as Parcelable.Creator<PresetOptionUiModel>)
}
