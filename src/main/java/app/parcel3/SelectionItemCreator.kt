// One Parcelable.Creator for the selection sheet's items and their thumbnail sources: the kind
// given at construction picks the type it reads back, in the order its writeToParcel writes.
package app.parcel3

import android.os.Parcel
import android.os.Parcelable
import app.ui3.UiText

/**
 * R8-merged creator: [kind] names the type, and each type's CREATOR passes its own kind
 * (26 [SelectionDisplayItem], 27 [Image], 28 [Video], 29 [SelectionFilterItem]).
 */
@Suppress("UNCHECKED_CAST")
internal class SelectionItemCreator<T>(@JvmField val kind: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        26 -> SelectionDisplayItem(
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readParcelable<ParcelableBase>(SelectionDisplayItem::class.java.classLoader)!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.createStringArrayList()!!,
            parcel.readString(),
            parcel.readInt() != 0,
            // A presence flag first; the value follows only after 1.
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        )
        27 -> Image(parcel.readString())
        28 -> Video(parcel.readString(), parcel.readString())
        29 -> SelectionFilterItem(parcel.readString()!!, parcel.readSerializable() as UiText)
        else -> throw IllegalArgumentException("No parcelable type for kind $kind")
    } as T

    override fun newArray(size: Int): Array<T?> = when (kind) {
        26 -> arrayOfNulls<SelectionDisplayItem>(size)
        27 -> arrayOfNulls<Image>(size)
        28 -> arrayOfNulls<Video>(size)
        29 -> arrayOfNulls<SelectionFilterItem>(size)
        else -> throw IllegalArgumentException("No parcelable type for kind $kind")
    } as Array<T?>
}
