/*
 * Parcelable wrapper around an optional thumbnail URL, written to the parcel as one nullable
 * string. Reading is delegated to the shared creator built with its own code, and that creator
 * must read back the same single string.
 */
package app.parcel3

import android.os.Parcel
import android.os.Parcelable
import app.parcel3.SelectionItemCreator as ParcelableCreator

internal class Image(
  val thumbnailURL: String?
) : ParcelableBase() {

  override fun describeContents() = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Image) return false

    return thumbnailURL == other.thumbnailURL
  }

  override fun hashCode(): Int = thumbnailURL?.hashCode() ?: 0

  override fun toString(): String = "Image(thumbnailURL=$thumbnailURL)"

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(thumbnailURL)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Image> = ParcelableCreator(27)
  }
}
