/*
 * Holds a dialog's title, body and dismiss label, each defaulting to an
 * image_picker_uploads_in_use_delete_dialog resource, and writes them to a Parcel by hand.
 */
package app.coroutines2

import ai.leonardo.leonardo.R
import android.os.Parcel
import android.os.Parcelable
import app.parcel3.ImageInUseDialogStateCreator
import app.ui3.Resource
import app.ui3.UiText
import app.ui5.DialogState

data class ImageInUseDialogState(
    override val title: UiText = Resource(R.string.image_picker_uploads_in_use_delete_dialog_title, emptyList()),
    override val body: UiText = Resource(R.string.image_picker_uploads_in_use_delete_dialog_body, emptyList()),
    val dismissLabel: Int = R.string.image_picker_uploads_in_use_delete_dialog_dismiss_label,
) : DialogState(title, body) {

    /**
     * Writes in a fixed order (serializable, serializable, int), so any reader must take them back
     * in that order or the fields shift. writeSerializable needs the runtime title and body
     * objects to be Serializable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(title)
        dest.writeSerializable(body)
        dest.writeInt(dismissLabel)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ImageInUseDialogState> =
            ImageInUseDialogStateCreator()
    }
}
