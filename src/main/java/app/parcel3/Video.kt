/*
 * Parcelable pair of optional thumbnail and video URLs that can serve as a SelectionDisplayItem
 * thumbnail source. Both URLs are written as nullable strings, thumbnail first. The shared creator
 * built with this class's code must read them in that same order.
 */
package app.parcel3

import android.os.Parcel
import android.os.Parcelable
import app.parcel3.SelectionItemCreator as ParcelableCreator

internal class Video(
  val thumbnailURL: String?,
  val videoURL: String?
): ParcelableBase() {

  override fun describeContents() = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Video) return false

    return thumbnailURL == other.thumbnailURL &&
        videoURL == other.videoURL
  }

  /**
   * A null URL contributes 0. For example, when both URLs are null the hash is 0.
   */
  override fun hashCode(): Int {
    var result = thumbnailURL?.hashCode() ?: 0
    result = 31 * result + (videoURL?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "Video(thumbnailURL=$thumbnailURL, videoURL=$videoURL)"

  /**
   * The thumbnail is written before the video URL, and the reader relies on that order.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(thumbnailURL)
    dest.writeString(videoURL)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Video> = ParcelableCreator(28)
  }
}
