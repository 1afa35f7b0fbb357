/*
 * Defines the Cinema aspect-ratio preset as a marker value. All instances are equal and share one
 * fixed hash, and they parcel as a single int. Reading one back from a parcel always returns the
 * shared `CINEMA` instance, built with `CinemaRatio` at index 0.
 */
package app.generation

import android.os.Parcel
import android.os.Parcelable
import app.presets.AspectRatio
import app.presets.CinemaRatio

class CinemaPreset(ratio: AspectRatio, index: Int) : AspectRatioPreset(ratio, index) {
    /**
     * Equality ignores ratio and index: any two `CinemaPreset` objects compare equal, which
     * matches the constant `hashCode`.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CinemaPreset) return false
        return true
    }

    override fun hashCode(): Int = -985027173

    override fun toString(): String = "Cinema"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CinemaPreset> {
        override fun createFromParcel(parcel: Parcel): CinemaPreset {
            // The int is read only to consume the one written by `writeToParcel`; its value is
            // never checked.
            parcel.readInt()
            return CINEMA
        }

        override fun newArray(size: Int): Array<CinemaPreset?> = arrayOfNulls(size)

        val CINEMA: CinemaPreset = CinemaPreset(CinemaRatio, 0)
    }
}
