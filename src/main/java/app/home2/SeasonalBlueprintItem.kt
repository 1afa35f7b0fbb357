/*
 * Holds one seasonal blueprint tile and flattens it into a Parcel as three strings, then two
 * booleans written as the ints 1 or 0.
 */
package app.home2

import android.os.Parcel
import android.os.Parcelable

public data class SeasonalBlueprintItem(
    val akUUID: String,
    val name: String,
    val thumbnailUrl: String?,
    val isPaid: Boolean,
    val showUpgradePill: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The reading side must consume the fields in this same order, or the values shift.
        dest.writeString(akUUID)
        dest.writeString(name)
        dest.writeString(thumbnailUrl)
        dest.writeInt(if (isPaid) 1 else 0)
        dest.writeInt(if (showUpgradePill) 1 else 0)
    }

    companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<SeasonalBlueprintItem> = ParcelCreator(3) as Parcelable.Creator<SeasonalBlueprintItem>
    }
}
