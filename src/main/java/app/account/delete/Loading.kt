/*
 * Wraps a Content and parcels only that Content's fields, so ContentCreator kind 1 rebuilds it by
 * reading a Content.
 */
package app.account.delete

import android.os.Parcel
import android.os.Parcelable

data class Loading(val content: Content) : Dispatchable {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Loading> = ContentCreator(1) as Parcelable.Creator<Loading>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        content.writeToParcel(parcel, flags)
    }
}
