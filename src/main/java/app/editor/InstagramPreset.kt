/*
 * Ties the Instagram choice to FourToFiveRatio through PlatformAspectRatio. Equality checks only
 * the type, so any two InstagramPreset objects are equal and share one constant hashCode.
 * writeToParcel writes only the int 1, so the ratio is not written.
 */
package app.editor

import android.os.Parcel
import app.presets.AspectRatio
import app.presets.FourToFiveRatio
import app.subtitles.ParcelCreator

class InstagramPreset(b: AspectRatio, parcel: Int) :
    PlatformAspectRatio(b, parcel) {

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
        return o is InstagramPreset
    }

    override fun hashCode(): Int {
        return 997545160
    }

    override fun toString(): String {
        return "Instagram"
    }

    companion object {
        @JvmField
        val ID: InstagramPreset = InstagramPreset(FourToFiveRatio.INSTANCE, 0)

        @JvmField
        val CREATOR = ParcelCreator(22)
    }
}
