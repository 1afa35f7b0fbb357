/*
 * Rebuilds a DisplayBlueprint from a Parcel, in the order its writeToParcel wrote the fields.
 */
package app.blueprint3

import android.os.Parcel
import android.os.Parcelable

/**
 * The Parcelable.Creator of [DisplayBlueprint] (formerly kind 3 of app.creators.ParcelableCreator).
 */
object DisplayBlueprintCreator : Parcelable.Creator<DisplayBlueprint> {
    override fun createFromParcel(parcel: Parcel): DisplayBlueprint {
        // Seven fields in a fixed order, with the two booleans stored as ints; the string fields
        // may be null.
        return DisplayBlueprint(
            id = parcel.readString(),
            name = parcel.readString(),
            description = parcel.readString(),
            thumbnailURL = parcel.readString(),
            beta = parcel.readInt() != 0,
            cursor = parcel.readString(),
            animated = parcel.readInt() != 0,
        )
    }

    override fun newArray(size: Int): Array<DisplayBlueprint?> = arrayOfNulls(size)
}
