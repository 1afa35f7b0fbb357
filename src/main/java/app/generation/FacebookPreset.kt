/*
 * Defines the Facebook aspect-ratio preset as a marker value. All `FacebookPreset` objects compare
 * equal and share one constant hash. Each writes only a single int when parceled. Unparceling
 * reads and discards that int and always returns the shared `FACEBOOK` instance, which holds
 * `LandscapeRatio` at index 0.
 */
package app.generation

import android.os.Parcel
import android.os.Parcelable
import app.presets.AspectRatio
import app.presets.LandscapeRatio

class FacebookPreset(ratio: AspectRatio, index: Int) : AspectRatioPreset(ratio, index) {
    /**
     * Equality checks only the type, so ratio and index never matter, consistent with the fixed
     * `hashCode`.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FacebookPreset) return false
        return true
    }

    override fun hashCode(): Int = 389829360

    override fun toString(): String = "Facebook"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FacebookPreset> {
        override fun createFromParcel(parcel: Parcel): FacebookPreset {
            // The int written by `writeToParcel` is consumed but never inspected.
            parcel.readInt()
            return FACEBOOK
        }

        override fun newArray(size: Int): Array<FacebookPreset?> = arrayOfNulls(size)

        val FACEBOOK: FacebookPreset = FacebookPreset(LandscapeRatio, 0)
    }
}
