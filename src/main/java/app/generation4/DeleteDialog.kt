/*
 * Parcelable dialog data holding a title, a message and the variation it refers to. writeToParcel
 * writes the two texts as Serializable and then the variation's own parcel data, so the shared
 * creator built with code 23 must read them back in that same order.
 */
package app.generation4

import android.os.Parcel
import android.os.Parcelable
import app.parcel3.GenerationDetailParcelCreator as ParcelCreator
import app.tokens.ui.UiText

data class DeleteDialog(
    val title: UiText,
    val message: UiText,
    val variation: DisplayVariation
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(title)
        dest.writeSerializable(message)
        variation.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteDialog> = ParcelCreator(23)
    }
}
