/*
 * Carries an optional norvevel mode and multiplier, each written as a flag int followed, when
 * present, by the enum name or the int. ParcelCreator kind 22 reads the same sequence, so a null
 * mode writes only 0.
 */
package app.generation3

import app.generation3.GenerationState as PresetModel
import android.os.Parcel
import android.os.Parcelable
import app.norvevel.NorvevelMode

data class UpscaleUniversal(
    val mode: NorvevelMode?,
    val multiplier: Int?,
) : PresetModel(), Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (mode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(mode.name)
        }
        if (multiplier == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(multiplier)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = ImageVariationParcelCreator<UpscaleUniversal>(3)
    }
}
