/*
 * A parcelable option that wraps a SliderData. Equality, hashing and the text form all go through
 * that data alone.
 */
package app.quasalor

import android.os.Parcel
import android.os.Parcelable

class SliderOption(val data: SliderData) : GuidanceStrength() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SliderOption> = SliderOptionCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is SliderOption) {
                return false
            }
            if (this.data != other.data) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        return this.data.hashCode()
    }

    override fun toString(): String {
        return "Slider(data=" + this.data + ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcelling is delegated entirely to the data with the same flags, so this option adds no
        // prefix or fields of its own and its parcel layout is exactly what SliderData writes.
        this.data.writeToParcel(dest, flags)
    }
}
