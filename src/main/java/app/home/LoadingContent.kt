/*
 * Wraps a HomeContent as a loading state that keeps that content. It parcels exactly the wrapped
 * content's bytes, so its creator rebuilds the content with HomeContent.CREATOR and wraps it
 * again.
 */
package app.home

import android.os.Parcel
import android.os.Parcelable
import app.navigation.ParcelNode as Content
import app.navigation.ParcelLink as State

data class LoadingContent(
    val content: HomeContent,
) : HomeState, State, Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    content.writeToParcel(dest, flags)
  }

  /**
   * newContent must be a HomeContent; any other Content makes the cast throw ClassCastException.
   * The result is a new loading state rather than a change to this one.
   */
  override fun attach(newContent: Content): State {
    return LoadingContent(
        content = newContent as HomeContent,
    )
  }

  /** The content this loading state keeps on screen. */
  override fun getParent(): Content = content

  override fun toString(): String = "Loading(content=$content)"

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<LoadingContent> =
        object : Parcelable.Creator<LoadingContent> {
          override fun createFromParcel(parcel: Parcel): LoadingContent =
              LoadingContent(content = HomeContent.CREATOR.createFromParcel(parcel))

          override fun newArray(size: Int): Array<LoadingContent?> = arrayOfNulls(size)
        }
  }
}
