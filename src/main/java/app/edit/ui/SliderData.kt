/*
 * Holds a slider's range, current value and step count as a parcelable value, with unparcelling
 * handled by SliderDataParcelCreator.
 */
package app.edit.ui

import android.os.Parcel
import android.os.Parcelable


data class SliderData(
    val min: Float,
    val max: Float,
    val value: Float,
    val steps: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    // Hashes and prints the fields in the order min, max, steps, value.
    override fun hashCode(): Int {
        // Uses the standard 31-multiplier hash over all four fields, so equal sliders still hash
        // equally despite the field order.
        var result = min.hashCode()
        result = result * 31 + max.hashCode()
        result = result * 31 + steps.hashCode()
        return result * 31 + value.hashCode()
    }

    override fun toString(): String =
        "SliderData(min=$min, max=$max, steps=$steps, value=$value)"

    /**
     * Writes min, max, steps and value in this order, and the creator must read them back in the
     * same order and types or every later field shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(min)
        dest.writeFloat(max)
        dest.writeInt(steps)
        dest.writeFloat(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SliderData> = SliderDataParcelCreator()
    }
}
