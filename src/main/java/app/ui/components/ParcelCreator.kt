package app.ui.components

import android.os.Parcel
import android.os.Parcelable

/**
 * Shared creator of the [ParcelableModel] results: [kind] 0 is [ErrorResult],
 * 1 is [InfoResult], 2 is [SuccessResult] and any other value is [WarningResult].
 */
class ParcelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {
    /**
     * Each read must mirror the matching writeToParcel. Error writes one serializable. The other
     * states write one int, which is read and thrown away so the parcel stays aligned.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        0 -> ErrorResult(parcel.readSerializable() as Throwable?)
        1 -> {
            parcel.readInt()
            InfoResult
        }
        2 -> {
            parcel.readInt()
            SuccessResult
        }
        else -> {
            parcel.readInt()
            WarningResult
        }
    } as T

    /**
     * JVM arrays are covariant, so the cast succeeds. Storing a different subtype in the array
     * would throw ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        0 -> arrayOfNulls<ErrorResult>(size)
        1 -> arrayOfNulls<InfoResult>(size)
        2 -> arrayOfNulls<SuccessResult>(size)
        else -> arrayOfNulls<WarningResult>(size)
    } as Array<T?>
}
