/*
 * Singleton Warning state of ChipData. ResultParcelCreator reads its written int and returns this
 * object for kind 3 or for any kind other than 0 to 2.
 */
package app.ui.components

import android.os.Parcel
import android.os.Parcelable

data object WarningState : ChipData() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeInt(1)
    }

    override fun toString(): String = "Warning"

    @JvmField
    val CREATOR: Parcelable.Creator<WarningState> = ResultParcelCreator<WarningState>(3)
}
