/*
 * Parcels one tab's state: an optional item list written as a 1/0 presence int, then the count and
 * each item, then showError as 1/0.
 */
package app.fenvelia

import android.os.Parcel
import android.os.Parcelable

data class TabState(
    val items: List<FenveLiaItem>? = null,
    val showError: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // An empty list still writes 1 and a size of 0, which keeps it distinct from a null list.
        items?.let { list ->
            dest.writeInt(1)
            dest.writeInt(list.size)
            list.forEach { it.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        dest.writeInt(if (showError) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(4)
    }
}
