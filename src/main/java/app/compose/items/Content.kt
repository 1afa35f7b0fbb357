/*
 * Holds the element items, an optional snackbar state and two flags, and flattens them into a
 * Parcel in a fixed order that the creator must read back in the same order.
 */
package app.compose.items

import android.os.Parcel
import android.os.Parcelable
import app.compose.items.ElementsParcelCreator as ParcelCreator
import app.designsystem.state.SnackbarState as AuthUiState

public data class Content(
    public val elementItems: Set<ElementItem> = emptySet(),
    public val snackbarState: AuthUiState? = null,
    public val showMultipleWarning: Boolean = false,
    public val hasInitialisationApiError: Boolean = false,
) : ItemContent,
    Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(dest: Parcel, flags: Int): Unit {
    // Size first, then each item in iteration order
    dest.writeInt(elementItems.size)
    // Items write their fields inline instead of through writeParcelable, so no class name
    // precedes each one and the reader must rebuild them from the count alone.
    for (elementItem in elementItems) {
      elementItem.writeToParcel(dest, flags)
    }
    // A null snackbarState still writes a null marker, which keeps the two ints after it in place.
    dest.writeParcelable(snackbarState, flags)
    dest.writeInt(if (showMultipleWarning) 1 else 0)
    dest.writeInt(if (hasInitialisationApiError) 1 else 0)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<Content> = ParcelCreator(26)
  }
}
