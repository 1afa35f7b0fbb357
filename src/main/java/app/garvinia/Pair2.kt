/*
 * The delete-confirmation dialog of the generation detail screen: its title, an optional message
 * and the variation to delete, written to a Parcel in the order ParcelCreatorTable(9) reads them.
 */
package app.garvinia

import android.os.Parcel
import android.os.Parcelable
import app.configuration.ParcelCreatorTable
import app.ui3.UiText
import garvinia.DisplayVariation

/**
 * The state of the delete-confirmation dialog: [title], an optional [message] and the
 * [variation] the user asked to delete.
 */
internal data class Pair2(
    val title: UiText,
    val message: UiText?,
    val variation: DisplayVariation,
) : Parcelable {

    override fun describeContents(): Int = 0

    /** Writes the two texts as serialized objects, then the variation inline, as case 9 reads them. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(title)
        dest.writeSerializable(message)
        variation.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Pair2> = ParcelCreatorTable(9)
    }
}
