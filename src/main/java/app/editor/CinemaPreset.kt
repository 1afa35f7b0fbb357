/*
 * Ties the cinema choice to the OnePointEightFiveToOneRatio aspect ratio through
 * PlatformAspectRatio. Equality depends only on the type, so two CinemaPreset objects are equal
 * whatever ratio or int they were built with. hashCode is a constant to match, and writeToParcel
 * writes only the int 1, not the ratio.
 */
package app.editor

import android.os.Parcel
import app.presets.AspectRatio
import app.presets.OnePointEightFiveToOneRatio
import app.subtitles.ParcelCreator

class CinemaPreset(mode: AspectRatio, parcel: Int) :
    PlatformAspectRatio(mode, parcel) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        return o is CinemaPreset
    }

    override fun hashCode(): Int {
        return -985027173
    }

    override fun toString(): String {
        return "Cinema"
    }

    companion object {
        @JvmField
        val ID: CinemaPreset = CinemaPreset(OnePointEightFiveToOneRatio.INSTANCE, 0)

        @JvmField
        val CREATOR = ParcelCreator(19)
    }
}
