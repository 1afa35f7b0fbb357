/*
 * Represents one aspect-ratio choice with its own value, optional label, width and height, custom
 * flag and optional group, and it can be passed through a Parcel. The ratio object is resolved
 * once at construction and cached, and aspectRatio returns that cached object. equals and hashCode
 * use only the six constructor fields, so the derived ratio never affects equality.
 */
package app.editor

import android.os.Parcel
import android.os.Parcelable
import app.subtitles.ParcelCreator
import app.presets.AspectRatio
import app.presets.OneToOneRatio
import app.util3.Helpers

class DynamicOption(
    val optionValue: String,
    val displayRatio: String?,
    val ratioWidth: Double,
    val ratioHeight: Double,
    val custom: Boolean,
    val group: String?
) : AspectRatioOption2() {

    /**
     * Falls back to the one-to-one ratio when resolveSampleRate returns null for this width and
     * height.
     */
    val ratio: AspectRatio = Helpers.resolveSampleRate(ratioWidth, ratioHeight) ?: OneToOneRatio

    override val aspectRatio: AspectRatio get() = ratio

    /**
     * Fields are written in constructor order, and reading them back must follow the same order or
     * later values are misread.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(optionValue)
        dest.writeString(displayRatio)
        dest.writeDouble(ratioWidth)
        dest.writeDouble(ratioHeight)
        // Parcel has no boolean writer here, so true is stored as 1 and false as 0.
        dest.writeInt(if (custom) 1 else 0)
        dest.writeString(group)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DynamicOption) return false
        // The doubles are compared with compareTo, so NaN equals NaN and 0.0 differs from -0.0,
        // which matches the Double hashCode used below.
        return optionValue == other.optionValue &&
            displayRatio == other.displayRatio &&
            ratioWidth.compareTo(other.ratioWidth) == 0 &&
            ratioHeight.compareTo(other.ratioHeight) == 0 &&
            custom == other.custom &&
            group == other.group
    }

    override fun hashCode(): Int {
        var result = optionValue.hashCode()
        result = 31 * result + (displayRatio?.hashCode() ?: 0)
        result = 31 * result + ratioWidth.hashCode()
        result = 31 * result + ratioHeight.hashCode()
        result = 31 * result + custom.hashCode()
        result = 31 * result + (group?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "DynamicOption(optionValue=$optionValue, displayRatio=$displayRatio, ratioWidth=$ratioWidth, ratioHeight=$ratioHeight, custom=$custom, group=$group)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicOption> = ParcelCreator(17) as Parcelable.Creator<DynamicOption>
    }
}
