package app.ui.components

import android.os.Parcel
import android.os.Parcelable

/**
 * Shared creator of the [ParcelableBase] states: [kind] 0 is [Error],
 * 1 is [Info], 2 is [Success] and any other value is [Warning].
 */
class ParcelCreator(private val kind: Int) : Parcelable.Creator<ParcelableBase> {
    /**
     * Each read must mirror the matching writeToParcel. Error writes one serializable. The other
     * states write one int, which is read and thrown away so the parcel stays aligned.
     */
    override fun createFromParcel(parcel: Parcel): ParcelableBase = when (kind) {
        0 -> Error(parcel.readSerializable() as Throwable?)
        1 -> {
            parcel.readInt()
            Info
        }
        2 -> {
            parcel.readInt()
            Success
        }
        else -> {
            parcel.readInt()
            Warning
        }
    }

    /**
     * JVM arrays are covariant, so the cast succeeds. Storing a different subtype in the array
     * would throw ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<ParcelableBase?> = when (kind) {
        0 -> arrayOfNulls<Error>(size)
        1 -> arrayOfNulls<Info>(size)
        2 -> arrayOfNulls<Success>(size)
        else -> arrayOfNulls<Warning>(size)
    } as Array<ParcelableBase?>
}
