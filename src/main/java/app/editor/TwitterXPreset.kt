/*
 * Ties the TwitterX choice to FourToThreeRatio through PlatformAspectRatio. Any two TwitterXPreset
 * objects are equal, whatever ratio or int they were built with, and share a constant hashCode.
 * writeToParcel writes only the int 1, so the ratio is not written.
 */
package app.editor

import android.os.Parcel
import app.presets.AspectRatio
import app.presets.FourToThreeRatio
import app.subtitles.ParcelCreator

class TwitterXPreset(aspectRatio: AspectRatio, parcel: Int) :
    PlatformAspectRatio(aspectRatio, parcel) {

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
        return o is TwitterXPreset
    }

    override fun hashCode(): Int {
        return 1550736495
    }

    override fun toString(): String {
        return "TwitterX"
    }

    companion object {
        @JvmField
        val ID: TwitterXPreset = TwitterXPreset(FourToThreeRatio.INSTANCE, 0)

        @JvmField
        val CREATOR = ParcelCreator(27)
    }
}
