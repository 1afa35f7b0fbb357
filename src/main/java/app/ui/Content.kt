/*
 * Holds an immutable screen state made of element items, an optional snackbar state and two flags,
 * and writes it to a Parcel in a fixed field order.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import app.config.DomainParcelCreator
import app.payment.Utils
import app.ui5.SnackbarState

data class Content(
    val elementItems: Set<ElementItem> = emptySet(),
    val snackbarState: SnackbarState? = null,
    val showMultipleWarning: Boolean = false,
    val hasInitialisationApiError: Boolean = false
) : UiScreen, Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Content> = DomainParcelCreator(2) as Parcelable.Creator<Content>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each item is written by its own writeToParcel, one after another, in the set's iteration
        // order.
        val iterator = Utils.writeSetSizeAndIterate(elementItems, dest)
        while (iterator.hasNext()) {
            (iterator.next() as ElementItem).writeToParcel(dest, flags)
        }
        dest.writeParcelable(snackbarState, flags)
        // The two flags are stored as ints, 1 for true and 0 for false.
        dest.writeInt(if (showMultipleWarning) 1 else 0)
        dest.writeInt(if (hasInitialisationApiError) 1 else 0)
    }
}
