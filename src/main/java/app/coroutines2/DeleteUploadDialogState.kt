/*
 * Holds the id of the upload to delete and supplies fixed delete-dialog title and body strings.
 * Parceling writes only that id, and CREATOR is a DisplayItemCreator built with 22.
 */
package app.coroutines2

import ai.leonardo.leonardo.R
import android.os.Parcel
import android.os.Parcelable
import app.parcel3.DisplayItemCreator
import app.ui5.DialogState

/**
 * Dialog state for delete upload confirmation.
 */
data class DeleteUploadDialogState(
    val id: String
) : DialogState(
    title = R.string.image_picker_uploads_delete_dialog_title,
    body = R.string.image_picker_uploads_delete_dialog_body
) {
    /**
     * Title and body are not written to the parcel; only id is.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteUploadDialogState> = DisplayItemCreator(22)
    }
}
