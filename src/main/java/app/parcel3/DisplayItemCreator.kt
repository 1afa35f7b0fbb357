// One Parcelable.Creator for the selection items and the generate screen's UI states: the kind
// given at construction picks the type it reads back, in the order each type's writeToParcel
// writes its fields.
package app.parcel3

import android.os.Parcel
import android.os.Parcelable
import app.coroutines2.DeleteUploadDialogState
import app.gartetix.ui.Available
import app.gartetix.ui.DeleteDialogState
import app.gartetix.ui.FreeMaximumReached
import app.gartetix.ui.GenerationErrorState
import app.gartetix.ui.MaximumReached
import app.gartetix.ui.NotAvailable
import app.ui3.UiText
import java.io.Serializable

/**
 * R8-merged creator: [kind] names the type, and each type's CREATOR passes its own kind
 * (0 [DisplayItemData], 1 [HeaderItem], 8 [DeleteDialogState], 9 [GenerationErrorState],
 * 16 [Available], 17 [FreeMaximumReached], 18 [MaximumReached], 19 [NotAvailable],
 * 22 [DeleteUploadDialogState]).
 * Kind 10, the info sheet, is [InfoSheetStateCreator]'s and kind 11, the requirements banner,
 * [RequirementsBannerStateCreator]'s.
 */
@Suppress("UNCHECKED_CAST")
class DisplayItemCreator<T>(@JvmField val kind: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        // The item's fields follow inline, as DisplayItemData writes them.
        0 -> DisplayItemData(SelectionDisplayItem.CREATOR.createFromParcel(parcel))
        // The text, then a presence flag and the icon only after 1.
        1 -> HeaderItem(parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt())
        8 -> DeleteDialogState(
            parcel.readString()!!,
            parcel.readSerializable() as UiText,
            parcel.readSerializable() as UiText,
        )
        9 -> GenerationErrorState(
            parcel.readString()!!,
            readSerializableMap(parcel),
            readSerializableMap(parcel),
            parcel.readString()!!,
        )
        // The two objects write a single 1; it is read and the one instance returned.
        16 -> {
            parcel.readInt()
            Available
        }
        17 -> {
            parcel.readInt()
            FreeMaximumReached
        }
        18 -> MaximumReached(parcel.readInt())
        19 -> NotAvailable(parcel.readString())
        22 -> DeleteUploadDialogState(parcel.readString()!!)
        else -> throw IllegalArgumentException("No parcelable type for kind $kind")
    } as T

    override fun newArray(size: Int): Array<T?> = when (kind) {
        0 -> arrayOfNulls<DisplayItemData>(size)
        1 -> arrayOfNulls<HeaderItem>(size)
        8 -> arrayOfNulls<DeleteDialogState>(size)
        9 -> arrayOfNulls<GenerationErrorState>(size)
        16 -> arrayOfNulls<Available>(size)
        17 -> arrayOfNulls<FreeMaximumReached>(size)
        18 -> arrayOfNulls<MaximumReached>(size)
        19 -> arrayOfNulls<NotAvailable>(size)
        22 -> arrayOfNulls<DeleteUploadDialogState>(size)
        else -> throw IllegalArgumentException("No parcelable type for kind $kind")
    } as Array<T?>

    /** A map written as its size, then each key string and Serializable value in turn. */
    private fun readSerializableMap(parcel: Parcel): MutableMap<String, Serializable> {
        val size = parcel.readInt()
        val map = LinkedHashMap<String, Serializable>(size)
        repeat(size) {
            map[parcel.readString()!!] = parcel.readSerializable() as Serializable
        }
        return map
    }
}
