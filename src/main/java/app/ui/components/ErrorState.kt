/*
 * Carries an optional throwable as a parcelable ChipData state. It is written with
 * writeSerializable so that ResultParcelCreator kind 0 can read it back, and a null throwable
 * comes back as null.
 */
package app.ui.components

import android.os.Parcel
import android.os.Parcelable

data class ErrorState(
    val throwable: Throwable?
) : ChipData(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeSerializable(throwable)
    }

    override fun toString(): String = "Error(throwable=$throwable)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorState> = ResultParcelCreator<ErrorState>(0)
    }
}
