/*
 * Parcelable description of one scale choice: its factor, the resulting output width, height and
 * megapixels, and its availability.
 */
package app.generator

import android.os.Parcel
import android.os.Parcelable
import app.norvevel.Availability

data class ScaleOption(
    val factor: Int,
    val outputWidth: Int,
    val outputHeight: Int,
    val outputMegapixels: Double,
    val availability: Availability,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in declaration order, with availability stored by name, so the reader
     * must take them back in the same order and with the same types.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(factor)
        dest.writeInt(outputWidth)
        dest.writeInt(outputHeight)
        dest.writeDouble(outputMegapixels)
        dest.writeString(availability.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScaleOption> = ScaleOptionCreator()
    }
}
