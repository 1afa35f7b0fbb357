/*
 * The Parcelable.Creator that the elements picker's saved states share: its content, each listed
 * element with its selection flag, and the loading state over the content. The kind picks which
 * state a parcel is read back into; values are read in the order each state's writeToParcel wrote
 * them.
 */
package app.compose.items

import android.os.Parcel
import android.os.Parcelable
import app.designsystem.state.SnackbarState
import app.domain.models.ElementDomain

/**
 * Reads back the elements picker state that [kind] selects: 26 the [Content], 27 an
 * [ElementItem], any other kind (28) the [Loading] state; formerly those kinds of the shared
 * ParcelCreator.
 */
@Suppress("UNCHECKED_CAST")
class ElementsParcelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        // The item count first, then each item's fields inline (no class name before each), then
        // the snackbar state and the two flags.
        26 -> {
            val count = parcel.readInt()
            val items = LinkedHashSet<ElementItem>(count)
            repeat(count) { items.add(ElementItem.CREATOR.createFromParcel(parcel)) }
            Content(
                items,
                parcel.readParcelable<SnackbarState>(Content::class.java.classLoader),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }
        27 -> ElementItem(parcel.readParcelable<ElementDomain>(ElementItem::class.java.classLoader)!!, parcel.readInt() != 0)
        else -> Loading(Content.CREATOR.createFromParcel(parcel))
    } as T

    override fun newArray(size: Int): Array<T> = when (kind) {
        26 -> arrayOfNulls<Content>(size)
        27 -> arrayOfNulls<ElementItem>(size)
        else -> arrayOfNulls<Loading>(size)
    } as Array<T>
}
