/*
 * Holds one generated image variation for display: url, title, type, owning generation id, icon,
 * and optional dimensions, resolution, variation id and status. equals and hashCode cover all nine
 * properties, so instances with the same values are interchangeable. writeToParcel flattens the
 * properties in a fixed order, and the companion CREATOR rebuilds instances from a Parcel.
 */
package app.generation4

import android.os.Parcel
import android.os.Parcelable
import app.generation5.LazyLabelItem
import app.generation5.WeightedItem
import app.parcel3.DisplayVariationCreator
import app.tokens.ui.UiText

class DisplayVariation(
    val url: String?,
    val title: UiText,
    val type: WeightedItem,
    val generationId: String,
    val icon: Int,
    val dimensions: Pair<*, *>? = null,
    val resolution: String? = null,
    val variationId: Double? = null,
    val status: LazyLabelItem? = null
) : Parcelable {
    /**
     * No file descriptors are written, so the contents flag is 0.
     */
    override fun describeContents(): Int {
        return 0
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayVariation) return false

        if (url != other.url) return false
        if (title != other.title) return false
        if (type != other.type) return false
        if (generationId != other.generationId) return false
        if (icon != other.icon) return false
        if (dimensions != other.dimensions) return false
        if (resolution != other.resolution) return false
        if (variationId != other.variationId) return false
        if (status != other.status) return false

        return true
    }
    /**
     * Folds each property in as result = 31 * result + hash, starting from the url; any null
     * property adds 0, which keeps the hash consistent with equals.
     */
    override fun hashCode(): Int {
        var result = url?.hashCode() ?: 0
        result = 31 * result + title.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + generationId.hashCode()
        result = 31 * result + icon
        result = 31 * result + (dimensions?.hashCode() ?: 0)
        result = 31 * result + (resolution?.hashCode() ?: 0)
        result = 31 * result + (variationId?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }
    override fun toString(): String {
        return "DisplayVariation(url=$url, title=$title, type=$type, generationId=$generationId, icon=$icon, dimensions=$dimensions, resolution=$resolution, variationId=$variationId, status=$status)"
    }
    /**
     * A Parcel has no field names, so a reader must consume values in exactly this order: url,
     * title, type, generationId, icon, dimensions, resolution, variationId, status.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeSerializable(title)
        dest.writeParcelable(type, flags)
        dest.writeString(generationId)
        dest.writeInt(icon)
        dest.writeSerializable(dimensions)
        dest.writeString(resolution)
        // writeDouble has no null form, so a marker int goes first: null writes only 0, while 2.5
        // writes 1 and then 2.5.
        if (variationId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(variationId)
        }
        dest.writeParcelable(status, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayVariation> = DisplayVariationCreator()
    }
}
