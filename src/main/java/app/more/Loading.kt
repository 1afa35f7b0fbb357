/*
 * Wraps Content for a loading state. It writes the Content fields directly with no header, and
 * ScreenParcelCreator's fallback branch reads them back.
 */
package app.more

import android.os.Parcel
import android.os.Parcelable

data class Loading(val content: Content) : MoreSlot, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        content.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Loading> =
            ScreenParcelCreator(3) as Parcelable.Creator<Loading>
    }
}
