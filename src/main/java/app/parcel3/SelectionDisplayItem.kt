/*
 * Display model for a selectable item that can be passed through a Parcel. writeToParcel emits the
 * fields in a fixed order, and the shared creator built with this class's code must read them back
 * in exactly that order. The thumbnail is a ParcelableBase nested through writeParcelable, so
 * either an Image or a Video can travel inside it. equals and hashCode cover all twelve fields.
 */
package app.parcel3

import android.os.Parcel
import android.os.Parcelable
import app.parcel3.SelectionItemCreator as ParcelableCreator

class SelectionDisplayItem(
        val id: Double,
        val name: String,
        val description: String?,
        val thumbnailSource: ParcelableBase,
        val showUpgradeTag: Boolean,
        val showNewTag: Boolean,
        val showRetiringTag: Boolean,
        val showLimitlessTag: Boolean,
        val tags: List<String>,
        val brandLogoUrl: String?,
        val showAutoMark: Boolean,
        val isFavorite: Boolean?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectionDisplayItem> = ParcelableCreator(26)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectionDisplayItem) return false

        // The Double id is compared with compareTo rather than ==, so NaN ids count as equal,
        // which matches the result of id.hashCode.
        return id.compareTo(other.id) == 0 &&
                name == other.name &&
                description == other.description &&
                thumbnailSource == other.thumbnailSource &&
                showUpgradeTag == other.showUpgradeTag &&
                showNewTag == other.showNewTag &&
                showRetiringTag == other.showRetiringTag &&
                showLimitlessTag == other.showLimitlessTag &&
                tags == other.tags &&
                brandLogoUrl == other.brandLogoUrl &&
                showAutoMark == other.showAutoMark &&
                isFavorite == other.isFavorite
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        // Relies on the thumbnail's own hashCode. Image and Video each override it based on their
        // URLs.
        result = 31 * result + thumbnailSource.hashCode()
        result = 31 * result + showUpgradeTag.hashCode()
        result = 31 * result + showNewTag.hashCode()
        result = 31 * result + showRetiringTag.hashCode()
        result = 31 * result + showLimitlessTag.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + (brandLogoUrl?.hashCode() ?: 0)
        result = 31 * result + showAutoMark.hashCode()
        result = 31 * result + (isFavorite?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SelectionDisplayItem(id=$id, name=$name, description=$description, " +
                "thumbnailSource=$thumbnailSource, showUpgradeTag=$showUpgradeTag, showNewTag=$showNewTag, " +
                "showRetiringTag=$showRetiringTag, showLimitlessTag=$showLimitlessTag, tags=$tags, " +
                "brandLogoUrl=$brandLogoUrl, showAutoMark=$showAutoMark, isFavorite=$isFavorite)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(id)
        dest.writeString(name)
        dest.writeString(description)
        // writeParcelable records the concrete class as well as its contents, so the reader can
        // rebuild either an Image or a Video.
        dest.writeParcelable(thumbnailSource, flags)
        // Booleans are written as ints, with 1 for true and 0 for false.
        dest.writeInt(if (showUpgradeTag) 1 else 0)
        dest.writeInt(if (showNewTag) 1 else 0)
        dest.writeInt(if (showRetiringTag) 1 else 0)
        dest.writeInt(if (showLimitlessTag) 1 else 0)
        dest.writeStringList(tags)
        dest.writeString(brandLogoUrl)
        dest.writeInt(if (showAutoMark) 1 else 0)

        // A nullable Boolean takes one or two ints. null is written as [0], true as [1, 1] and
        // false as [1, 0]. The reader has to check the first int before reading the second.
        if (isFavorite == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isFavorite) 1 else 0)
        }
    }
}
