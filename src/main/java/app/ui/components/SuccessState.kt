/*
 * Singleton Success state of ChipData. ResultParcelCreator kind 2 reads and ignores its single
 * written int, then returns this object again.
 */
package app.ui.components

import android.os.Parcel
import android.os.Parcelable

data object SuccessState : ChipData() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeInt(1)
    }

    override fun toString(): String = "Success"

    @JvmField
    val CREATOR: Parcelable.Creator<SuccessState> = ResultParcelCreator<SuccessState>(2)
}
