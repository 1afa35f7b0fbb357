/*
 * Holds an aspect-ratio choice defined by a width, a height, a string resource and an icon
 * resource, and it can be passed through a Parcel. Like the dynamic option, it resolves its ratio
 * once when built and falls back to one-to-one. The two-argument constructor fills the label and
 * icon with the general "more" string and the custom-ratio icon.
 */
package app.editor

import android.os.Parcel
import android.os.Parcelable
import app.subtitles.ParcelCreator
import app.presets.AspectRatio
import app.presets.OneToOneRatio
import app.util3.Helpers

class MoreOption(
    val ratioWidth: Double,
    val ratioHeight: Double,
    val stringRes: Int,
    val iconRes: Int
) : AspectRatioOption2() {

    val ratio: AspectRatio = Helpers.resolveSampleRate(ratioWidth, ratioHeight) ?: OneToOneRatio

    /**
     * The ratio object is not cached when built through this constructor, so callers that need a
     * specific label or icon must use the primary constructor.
     */
    constructor(ratioWidth: Double, ratioHeight: Double) : this(
        ratioWidth,
        ratioHeight,
        ai.leonardo.leonardo.R.string.general_more,
        ai.leonardo.leonardo.R.drawable.ic_custom_aspect_ratio
    )

    override val aspectRatio: AspectRatio get() = ratio

    /**
     * The write order is width, height, string resource, then icon resource, and any reader must
     * consume the values in that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(ratioWidth)
        dest.writeDouble(ratioHeight)
        dest.writeInt(stringRes)
        dest.writeInt(iconRes)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoreOption) return false
        // Using compareTo keeps equals consistent with hashCode for NaN and signed zero, just as
        // the dynamic option does.
        return ratioWidth.compareTo(other.ratioWidth) == 0 &&
            ratioHeight.compareTo(other.ratioHeight) == 0 &&
            stringRes == other.stringRes &&
            iconRes == other.iconRes
    }

    override fun hashCode(): Int {
        var result = ratioWidth.hashCode()
        result = 31 * result + ratioHeight.hashCode()
        result = 31 * result + Integer.hashCode(stringRes)
        result = 31 * result + Integer.hashCode(iconRes)
        return result
    }

    /**
     * The text starts with "More" instead of the class name.
     */
    override fun toString(): String =
        "More(ratioWidth=$ratioWidth, ratioHeight=$ratioHeight, stringRes=$stringRes, iconRes=$iconRes)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MoreOption> = ParcelCreator(18) as Parcelable.Creator<MoreOption>
    }
}
