/*
 * Wraps a Content while a fetch is running, and parcels as exactly the wrapped Content's fields
 * with no marker of its own.
 */
package app.elmenia

import android.os.Parcel
import android.os.Parcelable
import app.parcel.TypeParcelCreator

data class Loading(val content: Content) : PickerState, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        content.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = TypeParcelCreator(8)
    }
}
