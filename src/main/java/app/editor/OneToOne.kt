/*
 * Singleton aspect-ratio option that resolves to RatioOneToOne and can be passed through a Parcel
 * using its CREATOR field.
 */
package app.editor

import android.os.Parcel
import android.os.Parcelable
import app.presets.AspectRatio
import app.ratio.RatioOneToOne
import app.subtitles.ParcelCreator

object OneToOne : AspectRatioOption() {

    @JvmField
    val CREATOR: Parcelable.Creator<OneToOne> = ParcelCreator(13) as Parcelable.Creator<OneToOne>

    override val ratio: AspectRatio
        get() = RatioOneToOne

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OneToOne) return false

        return true
    }

    /**
     * A constant hash is consistent with equals, which matches only this one instance.
     */
    override fun hashCode(): Int {
        return -1031733593
    }

    override fun toString(): String {
        return "OneToOne"
    }

    /**
     * Writes a single int and no fields, because the object has no state; describeContents returns
     * 0 for the same reason.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
