/*
 * Singleton aspect-ratio option whose ratio is RatioTwoToThree. It has no fields and is made
 * Parcelable through its CREATOR.
 */
package app.editor

import android.os.Parcel
import android.os.Parcelable
import app.presets.AspectRatio
import app.ratio.RatioTwoToThree
import app.subtitles.ParcelCreator

object TwoToThree : AspectRatioOption() {

    @JvmField
    val CREATOR: Parcelable.Creator<TwoToThree> = ParcelCreator(16) as Parcelable.Creator<TwoToThree>

    override val ratio: AspectRatio
        get() = RatioTwoToThree

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TwoToThree) return false

        return true
    }

    /**
     * A fixed hash is enough, because equals accepts only this one object.
     */
    override fun hashCode(): Int {
        return 824362745
    }

    override fun toString(): String {
        return "TwoToThree"
    }

    /**
     * A single int is the whole parcelled form, as the object stores no state.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
