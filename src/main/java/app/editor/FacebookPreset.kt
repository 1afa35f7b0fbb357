/*
 * Ties the Facebook choice to SixteenToNineRatio through PlatformAspectRatio, the same ratio
 * DesktopPreset uses. Any two FacebookPreset objects are equal and share a constant hashCode.
 * Since equality checks only the type, it never equals a DesktopPreset.
 */
package app.editor

import android.os.Parcel
import app.presets.AspectRatio
import app.presets.SixteenToNineRatio
import app.subtitles.ParcelCreator

class FacebookPreset(a: AspectRatio, parcel: Int) :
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
        return o is FacebookPreset
    }

    override fun hashCode(): Int {
        return 389829360
    }

    override fun toString(): String {
        return "Facebook"
    }

    companion object {
        @JvmField
        val ID: FacebookPreset = FacebookPreset(SixteenToNineRatio.INSTANCE, 0)

        @JvmField
        val CREATOR = ParcelCreator(21)
    }
}
