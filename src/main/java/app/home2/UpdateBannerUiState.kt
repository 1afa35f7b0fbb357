/*
 * Carries an update banner's title, message and version and writes them to a Parcel as three
 * strings in that order.
 */
package app.home2

import android.os.Parcel
import android.os.Parcelable

data class UpdateBannerUiState(
    val title: String,
    val message: String,
    val version: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(message)
        dest.writeString(version)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(5)
    }
}
