/*
 * Holds a button label and MoreTab target, parcelled by hand and read back by ScreenParcelCreator
 * kind 0 in the same field order.
 */
package app.more

import android.os.Parcel
import android.os.Parcelable
import app.ui3.UiText

data class ActionButton(val text: UiText, val destination: MoreTab) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(text)
        // The enum is stored by name and restored with MoreTab.valueOf, so renaming a constant
        // breaks restoring parcels written earlier.
        dest.writeString(destination.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionButton> =
            ScreenParcelCreator(0) as Parcelable.Creator<ActionButton>
    }
}
