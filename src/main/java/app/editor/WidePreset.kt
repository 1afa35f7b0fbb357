/*
 * Ties the wide choice to TwoPointFourToOneRatio through PlatformAspectRatio. Equality checks only
 * the type, so any two WidePreset objects are equal and share one constant hashCode. writeToParcel
 * writes only the int 1.
 */
package app.editor

import android.os.Parcel
import app.presets.AspectRatio
import app.presets.TwoPointFourToOneRatio
import app.subtitles.ParcelCreator

class WidePreset(a: AspectRatio, parcel: Int) :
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
        return o is WidePreset
    }

    override fun hashCode(): Int {
        return 1635322877
    }

    override fun toString(): String {
        return "Wide"
    }

    companion object {
        @JvmField
        val ID: WidePreset = WidePreset(TwoPointFourToOneRatio.INSTANCE, 0)

        @JvmField
        val CREATOR = ParcelCreator(28)
    }
}
