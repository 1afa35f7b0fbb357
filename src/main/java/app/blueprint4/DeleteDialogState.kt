/*
 * Parcelable state for a delete confirmation dialog, holding the target execution id and the three
 * texts it shows.
 */
package app.blueprint4

import android.os.Parcel
import android.os.Parcelable
import app.core2.UiText

data class DeleteDialogState(val executionId: String, val title: UiText, val body: UiText, val deleteButtonText: UiText) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parcel layout is the id string followed by title, body and button text as
        // serializables, and reading must follow exactly this order.
        dest.writeString(executionId)
                dest.writeSerializable(title)
                dest.writeSerializable(body)
                dest.writeSerializable(deleteButtonText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteDialogState> = DeleteDialogStateCreator
    }
}
