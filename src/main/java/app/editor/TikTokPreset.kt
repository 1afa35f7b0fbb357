/*
 * Ties the TikTok choice to NineToSixteenRatio through PlatformAspectRatio, the same ratio
 * MobilePreset uses. Any two TikTokPreset objects are equal with a constant hashCode, and neither
 * equals a MobilePreset. writeToParcel writes only the int 1.
 */
package app.editor

import android.os.Parcel
import app.presets.AspectRatio
import app.presets.NineToSixteenRatio
import app.subtitles.ParcelCreator

class TikTokPreset(j: AspectRatio, parcel: Int) :
    PlatformAspectRatio(j, parcel) {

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
        return o is TikTokPreset
    }

    override fun hashCode(): Int {
        return -498437244
    }

    override fun toString(): String {
        return "TikTok"
    }

    companion object {
        @JvmField
        val ID: TikTokPreset = TikTokPreset(NineToSixteenRatio.INSTANCE, 0)

        @JvmField
        val CREATOR = ParcelCreator(26)
    }
}
