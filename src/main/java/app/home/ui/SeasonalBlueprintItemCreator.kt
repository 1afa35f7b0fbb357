/*
 * Rebuilds a SeasonalBlueprintItem from a Parcel, in the order its writeToParcel wrote the fields.
 */
package app.home.ui

import android.os.Parcel
import android.os.Parcelable

/**
 * The Parcelable.Creator of [SeasonalBlueprintItem] (formerly kind 0 of [ParcelCreators]).
 */
object SeasonalBlueprintItemCreator : Parcelable.Creator<SeasonalBlueprintItem> {
    override fun createFromParcel(parcel: Parcel): SeasonalBlueprintItem {
        // Mirrors SeasonalBlueprintItem.writeToParcel: three strings, then three ints where
        // any nonzero value reads as true, so a written 1 gives true and 0 gives false.
        return SeasonalBlueprintItem(
            akUUID = parcel.readString()!!,
            name = parcel.readString()!!,
            thumbnailUrl = parcel.readString(),
            isPaid = parcel.readInt() != 0,
            showUpgradePill = parcel.readInt() != 0,
            isGif = parcel.readInt() != 0,
        )
    }

    override fun newArray(size: Int): Array<SeasonalBlueprintItem?> = arrayOfNulls(size)
}
