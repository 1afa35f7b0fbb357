/*
 * Ties the desktop choice to SixteenToNineRatio through PlatformAspectRatio. Any two DesktopPreset
 * objects are equal, whatever constructor arguments they got, and they share one constant
 * hashCode. writeToParcel writes only the int 1 and leaves out the ratio.
 */
package app.editor

import android.os.Parcel
import app.presets.AspectRatio
import app.presets.SixteenToNineRatio
import app.subtitles.ParcelCreator

class DesktopPreset(e: AspectRatio, parcel: Int) :
    PlatformAspectRatio(e, parcel) {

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
        return o is DesktopPreset
    }

    override fun hashCode(): Int {
        return 306719410
    }

    override fun toString(): String {
        return "Desktop"
    }

    companion object {
        @JvmField
        final val ID: DesktopPreset = DesktopPreset(SixteenToNineRatio.INSTANCE, 0)

        @JvmField
        val CREATOR = ParcelCreator(20)
    }
}
