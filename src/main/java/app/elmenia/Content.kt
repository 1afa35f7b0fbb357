/*
 * Holds the picker's loaded state and writes it to a parcel so the state can be saved: the fetched
 * generations, whether the error or empty view shows, and an optional snackbar.
 */
package app.elmenia

import android.os.Parcel
import android.os.Parcelable
import app.generation3.Generation
import app.api.SnackbarState
import app.parcel.TypeParcelCreator

data class Content(
    val fetchedGenerations: Set<Generation>? = null,
    val showErrorView: Boolean = false,
    val showEmptyView: Boolean = false,
    val snackbarState: SnackbarState? = null
) : PickerState, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order here is the parcel layout a reader must follow: a 0/1 presence flag,
        // then the count and the items only when present, then two booleans as ints, then the
        // snackbar.
        if (fetchedGenerations == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(fetchedGenerations.size)
            fetchedGenerations.forEach { dest.writeParcelable(it, flags) }
        }
        dest.writeInt(if (showErrorView) 1 else 0)
        dest.writeInt(if (showEmptyView) 1 else 0)
        dest.writeParcelable(snackbarState, flags)
    }

    companion object {
        @JvmField
        val CREATOR = TypeParcelCreator(7)
    }
}
