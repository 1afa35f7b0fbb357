/*
 * Describes how an aspect ratio is shown: a width, a height, a ratio label and an optional
 * dimension label, with value equality and Parcel writing. writeToParcel writes the four fields in
 * a fixed order, so the reading side must take width, height, ratioText and dimensionText back in
 * that same order. ONE_TO_ONE is a shared square default that has no dimension label.
 */
package app.editor

import android.os.Parcel
import android.os.Parcelable

class AspectRatioVisualState(
    @JvmField
    val width: Float,
    @JvmField
    val height: Float,
    @JvmField
    val ratioText: String,
    @JvmField
    val dimensionText: String?
) : Parcelable {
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
        // Float.compareTo is used rather than == so that NaN equals NaN and 0.0f differs from
        // -0.0f, which keeps equals consistent with Float.hashCode.
        if (width.compareTo(other.width) != 0) {
            return false
        }
        if (height.compareTo(other.height) != 0) {
            return false
        }
        if (ratioText != other.ratioText) {
            return false
        }
        if (dimensionText != other.dimensionText) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = result * 31 + height.hashCode()
        result = result * 31 + ratioText.hashCode()
        // A null dimensionText adds 0, so the only difference between two states may be null
        // against a string whose own hash is 0.
        return result * 31 + (dimensionText?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "AspectRatioVisualState(width=$width, height=$height, ratioText=$ratioText, dimensionText=$dimensionText)"
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeFloat(width)
        dest.writeFloat(height)
        dest.writeString(ratioText)
        // writeString accepts null, so a state with no dimension label can still be written.
        dest.writeString(dimensionText)
    }

    companion object {
        @JvmField
        val ONE_TO_ONE: AspectRatioVisualState =
            AspectRatioVisualState(1.0f, 1.0f, "1:1", null)

        @JvmField
        val CREATOR = EditorParcelCreator(1)
    }
}
