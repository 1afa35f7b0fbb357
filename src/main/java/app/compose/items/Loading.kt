/*
 * Wraps a Content as its own ItemContent state, and its parcel holds only the wrapped content's
 * fields with no extra marker.
 */
package app.compose.items

import android.os.Parcel
import android.os.Parcelable
import app.compose.items.ElementsParcelCreator as ParcelCreator

public data class Loading(
    public val content: Content,
) : ItemContent,
    Parcelable {
  public override fun describeContents(): Int = 0

  /**
   * True while the elements are loading; false once they failed to load (the content's
   * initialisation error), when the screen shows its error view instead of progress.
   */
  public val isLoading: Boolean
    get() = !content.hasInitialisationApiError

  public override fun writeToParcel(dest: Parcel, flags: Int): Unit {
    content.writeToParcel(dest, flags)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<Loading> = ParcelCreator(28)
  }
}
