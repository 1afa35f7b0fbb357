/*
 * Holds the three texts of the update banner and parcels them as three strings in a fixed order.
 */
package app.home

import android.os.Parcel
import android.os.Parcelable

data class UpdateBannerUiState(
    val title: String,
    val message: String,
    val version: String,
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(title)
    dest.writeString(message)
    dest.writeString(version)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UpdateBannerUiState> =
        object : Parcelable.Creator<UpdateBannerUiState> {
          override fun createFromParcel(parcel: Parcel): UpdateBannerUiState =
              UpdateBannerUiState(
                  title = parcel.readString()!!,
                  message = parcel.readString()!!,
                  version = parcel.readString()!!,
              )

          override fun newArray(size: Int): Array<UpdateBannerUiState?> = arrayOfNulls(size)
        }
  }
}
