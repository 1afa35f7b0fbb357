/*
 * Ties the TV choice to TwoToOneRatio through PlatformAspectRatio. Equality checks only the type,
 * so any two TvPreset objects are equal and share one constant hashCode. writeToParcel writes only
 * the int 1; toString gives "TV".
 */
package app.editor

import android.os.Parcel
import app.presets.AspectRatio
import app.presets.TwoToOneRatio
import app.subtitles.ParcelCreator

class TvPreset(d: AspectRatio, parcel: Int) :
    PlatformAspectRatio(d, parcel) {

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
        return o is TvPreset
    }

    override fun hashCode(): Int {
        return 292204044
    }

    override fun toString(): String {
        return "TV"
    }

    companion object {
        @JvmField
        final val ID: TvPreset = TvPreset(TwoToOneRatio.INSTANCE, 0)

        @JvmField
        val CREATOR = ParcelCreator(25)
    }
}
