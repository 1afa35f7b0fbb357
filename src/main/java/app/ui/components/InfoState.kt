/*
 * Singleton Info state of ChipData. It writes one int, which ResultParcelCreator kind 1 reads and
 * discards before returning this same object.
 */
package app.ui.components

import android.os.Parcel
import android.os.Parcelable

data object InfoState : ChipData() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeInt(1)
    }

    override fun toString(): String = "Info"

    @JvmField
    val CREATOR: Parcelable.Creator<InfoState> = ResultParcelCreator<InfoState>(1)
}
