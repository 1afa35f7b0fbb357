/*
 * Pairs an Element with its selection flag and parcels both: the element as a nested parcelable,
 * then the flag as an int, read back through the shared CREATOR.
 */
package app.compose.items

import android.os.Parcel
import android.os.Parcelable
import app.domain.models.ElementDomain as Element
import app.compose.items.ElementsParcelCreator as ParcelCreator

public data class ElementItem(
    public val element: Element,
    public val isSelected: Boolean,
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(dest: Parcel, flags: Int): Unit {
    dest.writeParcelable(element, flags)
    // A true flag becomes 1 and a false flag becomes 0.
    dest.writeInt(if (isSelected) 1 else 0)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<ElementItem> = ParcelCreator(27)
  }
}
