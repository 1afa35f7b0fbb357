/*
 * Rebuilds ChipData states from a Parcel, with kind (fixed at construction) choosing the state.
 * Each branch reads exactly what the matching writeToParcel wrote, so the parcel position stays
 * aligned.
 */
package app.ui.components

import android.os.Parcel
import android.os.Parcelable

// Shared creator for the ChipData states; kind selects which state is read back.
@Suppress("UNCHECKED_CAST")
class ResultParcelCreator<T>(val kind: Int) : Parcelable.Creator<T> {
    override fun createFromParcel(parcel: Parcel): T =
        when (kind) {
            0 -> ErrorState(parcel.readSerializable() as Throwable?)
            1 -> {
                parcel.readInt()
                InfoState
            }
            2 -> {
                parcel.readInt()
                SuccessState
            }
            else -> {
                // Every kind other than 0, 1 and 2 lands here, so kind 7 also yields WarningState.
                parcel.readInt()
                WarningState
            }
        } as T

    override fun newArray(size: Int): Array<T?> =
        when (kind) {
            0 -> arrayOfNulls<ErrorState>(size)
            1 -> arrayOfNulls<InfoState>(size)
            2 -> arrayOfNulls<SuccessState>(size)
            else -> arrayOfNulls<WarningState>(size)
        } as Array<T?>
}
