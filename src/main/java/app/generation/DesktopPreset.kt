/*
 * Defines the Desktop aspect-ratio preset as a marker value. Every `DesktopPreset` is equal to
 * every other and they share one constant hash. Parceling writes a single int. Unparceling
 * discards that int and always returns the shared `DESKTOP` instance, which uses `LandscapeRatio`
 * at index 0.
 */
package app.generation

import android.os.Parcel
import android.os.Parcelable
import app.presets.AspectRatio
import app.presets.LandscapeRatio

class DesktopPreset(ratio: AspectRatio, index: Int) : AspectRatioPreset(ratio, index) {
    /**
     * Ratio and index play no part in equality, so presets built with different arguments still
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DesktopPreset) return false
        return true
    }

    override fun hashCode(): Int = 306719410

    override fun toString(): String = "Desktop"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DesktopPreset> {
        override fun createFromParcel(parcel: Parcel): DesktopPreset {
            // Consumes the int from `writeToParcel` without checking it, keeping the parcel
            // position aligned.
            parcel.readInt()
            return DESKTOP
        }

        override fun newArray(size: Int): Array<DesktopPreset?> = arrayOfNulls(size)

        val DESKTOP: DesktopPreset = DesktopPreset(LandscapeRatio, 0)
    }
}
