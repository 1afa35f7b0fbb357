/*
 * Holds the size, ratio label and optional dimension label used to draw one aspect ratio. It has
 * value equality and can be written to a Parcel. The four fields are written in a fixed order that
 * the creator must read back in the same order.
 */
package app.generation

import android.os.Parcel
import android.os.Parcelable
import app.util3.Helpers as ObjectHelper
import app.ui3.UiText

class AspectRatioVisualState(
    val width: Float,
    val height: Float,
    val ratioText: String,
    val dimensionText: UiText?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AspectRatioVisualState> = AspectRatioVisualStateCreator()

        /**
         * A 1:1 shape with no dimension label.
         */
        @JvmField
        val square = AspectRatioVisualState(1.0f, 1.0f, "1:1", null)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AspectRatioVisualState) {
            return false
        }
        val aspectRatioVisualState = other
        // Float.compare treats NaN as equal to NaN and treats 0.0f and -0.0f as different, so
        // equality agrees with hashing based on Float.hashCode.
        return java.lang.Float.compare(this.width, aspectRatioVisualState.width) == 0 && java.lang.Float.compare(this.height, aspectRatioVisualState.height) == 0 && this.ratioText == aspectRatioVisualState.ratioText && this.dimensionText == aspectRatioVisualState.dimensionText
    }

    override fun hashCode(): Int {
        // The hash folds in height, width and ratioText; a null dimensionText adds 0.
        val iHashCode = (ObjectHelper.hashFloat(this.height, this.width.hashCode() * 31, 31) + this.ratioText.hashCode()) * 31
        val uiText = this.dimensionText
        return iHashCode + (if (uiText == null) 0 else uiText.hashCode())
    }

    override fun toString(): String {
        val f = this.width
        val f2 = this.height
        val str = this.ratioText
        val uiText = this.dimensionText
        val sb = StringBuilder("AspectRatioVisualState(width=")
        sb.append(f)
        sb.append(", height=")
        sb.append(f2)
        sb.append(", ratioText=")
        sb.append(str)
        sb.append(", dimensionText=")
        sb.append(uiText)
        sb.append(")")
        return sb.toString()
    }

    /**
     * The writes must stay in the order width, height, ratioText, dimensionText, because that
     * order is the parcel format. dimensionText, which may be null, is written as a Serializable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(this.width)
        dest.writeFloat(this.height)
        dest.writeString(this.ratioText)
        dest.writeSerializable(this.dimensionText)
    }
}
