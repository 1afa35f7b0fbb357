/*
 * Holds an optional image style and strength, and writes each as a presence int: 0 for null, or 1
 * followed by the style name or the strength. ParcelCreator kind 21 reads them back in the same
 * order.
 */
package app.generation3

import app.generation3.GenerationState as PresetModel
import android.os.Parcel
import android.os.Parcelable

data class UpscaleUltra(
    val style: ImageStyle?,
    val strength: Int?,
) : PresetModel(), Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (style == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(style.name)
        }
        if (strength == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(strength)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = ImageVariationParcelCreator<UpscaleUltra>(2)
    }
}
