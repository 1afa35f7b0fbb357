/*
 * Singleton aspect-ratio option that resolves to RatioSixteenToNine. It is Parcelable through its
 * CREATOR field and carries no data of its own.
 */
package app.editor

import android.os.Parcel
import android.os.Parcelable
import app.presets.AspectRatio
import app.ratio.RatioSixteenToNine
import app.subtitles.ParcelCreator

object SixteenToNine : AspectRatioOption() {

    @JvmField
    val CREATOR: Parcelable.Creator<SixteenToNine> = ParcelCreator(14) as Parcelable.Creator<SixteenToNine>

    override val ratio: AspectRatio
        get() = RatioSixteenToNine

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SixteenToNine) return false

        return true
    }

    /**
     * A constant hash fits equals, which matches only this one instance.
     */
    override fun hashCode(): Int {
        return -1894860441
    }

    override fun toString(): String {
        return "SixteenToNine"
    }

    /**
     * Only one int is written, because the singleton has no fields to store.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
