/*
 * Holds an aspect-ratio format for any width-by-height pair, together with the label string and
 * icon shown for it. The ratio is fixed at construction by snapping the pair to the nearest known
 * AspectRatio, and falls back to one-to-one when no match is found. writeToParcel writes the four
 * constructor values in order, and CREATOR reads them back in that same order. The snapped ratio
 * is therefore recomputed on read, not stored.
 */
package app.generation

import ai.leonardo.leonardo.R
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.core3.AspectRatio
import app.core3.OneToOneRatio
import app.vectordrawable.VectorUtils

class More(val ratioWidth: Double, val ratioHeight: Double, @param:StringRes val stringRes: Int, @param:DrawableRes val iconRes: Int) :
    FormatBase() {
    /**
     * This is derived from the two doubles, which is why equals and hashCode leave it out.
     */
    override val ratio: AspectRatio = VectorUtils.findNearestAspectRatio(ratioWidth, ratioHeight) ?: OneToOneRatio.ONE_TO_ONE
    /**
     * Defaults the label and icon to the generic custom-aspect-ratio resources.
     */
    constructor(ratioWidth: Double, ratioHeight: Double) :
            this(ratioWidth, ratioHeight, R.string.general_more, R.drawable.ic_custom_aspect_ratio)

    override fun describeContents(): Int = 0
    override fun toString(): String {
        return "More(ratioWidth=$ratioWidth, ratioHeight=$ratioHeight, stringRes=$stringRes, iconRes=$iconRes)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is More) return false

        if (ratioWidth.compareTo(other.ratioWidth) != 0) return false
        if (ratioHeight.compareTo(other.ratioHeight) != 0) return false
        if (stringRes != other.stringRes) return false
        if (iconRes != other.iconRes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ratioWidth.hashCode()
        result = 31 * result + ratioHeight.hashCode()
        result = 31 * result + stringRes
        result = 31 * result + iconRes.hashCode()
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeDouble(ratioWidth)
        writeDouble(ratioHeight)
        writeInt(stringRes)
        writeInt(iconRes)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<More> = object : Parcelable.Creator<More> {
            // Reads in the exact order writeToParcel writes: width, height, string, icon. Changing
            // the order on one side alone would scramble the fields.
            override fun createFromParcel(source: Parcel): More = More(
                source.readDouble(),
                source.readDouble(),
                source.readInt(),
                source.readInt(),
            )

            override fun newArray(size: Int): Array<More?> = arrayOfNulls(size)
        }
    }
}
