/*
 * Reads an ItemSpec back from a Parcel: the branch for kind 22 of this package's merged
 * ParcelCreatorTable, moved here so that ItemSpec's CREATOR needs none of the other kinds.
 */
package app.configuration

import android.os.Parcel
import android.os.Parcelable
import app.core2.UiText
import garvinia.ItemSpec

/**
 * The creator of [ItemSpec] (formerly kind 22 of [ParcelCreatorTable]): the model, id, title, description and enabled flag, in the order
 * ItemSpec writes them.
 */
class ItemSpecCreator : Parcelable.Creator<ItemSpec> {

    // ItemSpec and ImageItemState share one layout: a required parcelable, two required strings, an
    // optional UiText and a boolean.
    override fun createFromParcel(parcel: Parcel): ItemSpec = ItemSpec(
                parcel.readParcelable(ItemSpec::class.java.getClassLoader())!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as UiText?,
                parcel.readInt() != 0,
            )

    override fun newArray(size: Int): Array<ItemSpec?> = arrayOfNulls<ItemSpec>(size)
}
