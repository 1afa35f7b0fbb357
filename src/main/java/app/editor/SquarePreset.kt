/*
 * Ties the square choice to OneToOneRatio through PlatformAspectRatio. Equality checks only the
 * type, so any two SquarePreset objects are equal with one constant hashCode. writeToParcel writes
 * only the int 1.
 */
package app.editor

import android.os.Parcel
import app.presets.AspectRatio
import app.presets.OneToOneRatio
import app.subtitles.ParcelCreator

class SquarePreset(b: AspectRatio, parcel: Int) :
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
        return o is SquarePreset
    }

    override fun hashCode(): Int {
        return -519367737
    }

    override fun toString(): String {
        return "Square"
    }

    companion object {
        @JvmField
        val ID: SquarePreset = SquarePreset(OneToOneRatio.INSTANCE, 0)

        @JvmField
        val CREATOR = ParcelCreator(24)
    }
}
