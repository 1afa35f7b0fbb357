/*
 * Holds the id of an upload that is waiting for delete confirmation, inside a dialog state built
 * from fixed title and body strings. Equality, hashing and the text form all rest on the id alone.
 */
package app.dialog

import ai.leonardo.leonardo.R
import android.os.Parcel
import android.os.Parcelable
import app.designsystem.state.DialogState

class DeleteUploadDialogState(val id: String) : DialogState(R.string.image_picker_uploads_delete_dialog_title, R.string.image_picker_uploads_delete_dialog_body, 0, 0, 60) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteUploadDialogState) return false
        if (this.id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        return this.id.hashCode()
    }

    override fun toString(): String {
        return "DeleteUploadDialogState(id=" + this.id + ")"
    }

    /**
     * Only the id is written, because the title, body and remaining constructor values are
     * constants. The CREATOR rebuilds the state from this single string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteUploadDialogState> = app.parcel3.DeleteUploadDialogStateCreator()
    }
}
