/*
 * Ties the mobile choice to NineToSixteenRatio through PlatformAspectRatio, the same ratio
 * TikTokPreset uses. Any two MobilePreset objects are equal and share a constant hashCode.
 * writeToParcel writes only the int 1, without the ratio.
 */
package app.editor

import android.os.Parcel
import app.presets.AspectRatio
import app.presets.NineToSixteenRatio
import app.subtitles.ParcelCreator

class MobilePreset(a: AspectRatio, parcel: Int) :
    PlatformAspectRatio(a, parcel) {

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
        return o is MobilePreset
    }

    override fun hashCode(): Int {
        return -693548212
    }

    override fun toString(): String {
        return "Mobile"
    }

    companion object {
        @JvmField
        val ID: MobilePreset = MobilePreset(NineToSixteenRatio.INSTANCE, 0)

        @JvmField
        val CREATOR = ParcelCreator(23)
    }
}
