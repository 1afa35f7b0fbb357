/*
 * Parcelable wrapper whose writeToParcel delegates entirely to the wrapped item, so the parcel
 * holds only its fields; its DisplayItemCreator gets 0, HeaderItem's gets 1.
 */
package app.parcel3

import android.os.Parcel

data class DisplayItemData(val displayItem: SelectionDisplayItem) : ParcelableItem {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        displayItem.writeToParcel(dest, flags)
    }
    override fun toString(): String = "Data(displayItem=$displayItem)"
    companion object {
        @JvmField val CREATOR = DisplayItemCreator<DisplayItemData>(0)
    }
}
