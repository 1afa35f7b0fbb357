/*
 * Parcelable card data for one seasonal blueprint. writeToParcel writes fields in exactly the
 * order SeasonalBlueprintItemCreator reads them.
 */
package app.home.ui

import android.os.Parcel
import android.os.Parcelable

data class SeasonalBlueprintItem(
    val akUUID: String,
    val name: String,
    val thumbnailUrl: String?,
    val isPaid: Boolean,
    val showUpgradePill: Boolean,
    val isGif: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(akUUID)
        dest.writeString(name)
        dest.writeString(thumbnailUrl)
        // Booleans are written as 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(if (isPaid) 1 else 0)
        dest.writeInt(if (showUpgradePill) 1 else 0)
        dest.writeInt(if (isGif) 1 else 0)
    }

    companion object {
        /**
         * Reads the fields back in the order writeToParcel wrote them, through
         * [SeasonalBlueprintItemCreator].
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SeasonalBlueprintItem> =
            SeasonalBlueprintItemCreator
    }
}
