/*
 * Carries an execution id and three UiText values (title, body and button text) for a dialog. It
 * is written to a Parcel as one string followed by three Serializable values, and any reader must
 * keep that order.
 */
package app.ui.compose3

import android.os.Parcel
import android.os.Parcelable
import app.ui3.UiText
import com.google.android.material.datepicker.o_2

data class DeleteDialogState(
    val executionId: String,
    val title: UiText,
    val body: UiText,
    val deleteButtonText: UiText
) : Parcelable {
    override fun describeContents(): Int =
        0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(executionId)
            writeSerializable(title)
            writeSerializable(body)
            writeSerializable(deleteButtonText)
        }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteDialogState> = o_2(29) as Parcelable.Creator<DeleteDialogState>
    }
}
