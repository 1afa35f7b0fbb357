/*
 * Singleton aspect-ratio option whose ratio is always RatioThreeToTwo. It can be parcelled through
 * CREATOR and holds no fields.
 */
package app.editor

import android.os.Parcel
import android.os.Parcelable
import app.presets.AspectRatio
import app.ratio.RatioThreeToTwo
import app.subtitles.ParcelCreator

object ThreeToTwo : AspectRatioOption() {

    @JvmField
    val CREATOR: Parcelable.Creator<ThreeToTwo> = ParcelCreator(15) as Parcelable.Creator<ThreeToTwo>

    override val ratio: AspectRatio
        get() = RatioThreeToTwo

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThreeToTwo) return false

        return true
    }

    /**
     * The hash can be constant because equals matches only this single object.
     */
    override fun hashCode(): Int {
        return 721421781
    }

    override fun toString(): String {
        return "ThreeToTwo"
    }

    /**
     * Writes one int and nothing else, since there is no per-instance data.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
