/*
 * Holds the range, step count and current value for the strength slider, and writes them to a
 * Parcel as min, max, steps, value.
 */
package app.element.edit

import android.os.Parcel
import android.os.Parcelable

import app.subtitles.ParcelCreator

data class SliderData private constructor(
    val min: Float,
    val max: Float,
    val steps: Int,
    val value: Float
) : Parcelable {
    // callers pass the current value before the step count
    constructor(min: Float, max: Float, value: Float, steps: Int) : this(min, max, steps, value)

    override fun describeContents(): Int = 0

    /**
     * The write order follows the primary constructor, not the public constructor, which takes
     * value before steps.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(min)
        dest.writeFloat(max)
        dest.writeInt(steps)
        dest.writeFloat(value)
    }

    companion object {

        @JvmField
        val CREATOR = ParcelCreator<SliderData>(4)
    }
}
