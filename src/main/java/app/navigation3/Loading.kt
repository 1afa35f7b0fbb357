/*
 * Wraps a ProfileContent to mark it as loading. Parceling writes only that content, so its Parcel
 * layout matches ProfileContent's, and CREATOR is a shared RouteParcelCreator cast to Loading's
 * type.
 */
package app.navigation3

import android.os.Parcel
import android.os.Parcelable
import app.navigation2.RouteParcelCreator

data class Loading(
    val content: ProfileContent
) : SettingsEvent {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        content.writeToParcel(dest, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Loading> =
            RouteParcelCreator(23) as Parcelable.Creator<Loading>
    }
}
