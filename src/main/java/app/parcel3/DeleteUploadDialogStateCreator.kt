/*
 * Reads the uploads picker's delete-confirmation dialog state back from a parcel.
 */
package app.parcel3

import android.os.Parcel
import android.os.Parcelable
import app.dialog.DeleteUploadDialogState

/**
 * The CREATOR of [DeleteUploadDialogState]; formerly kind 19 of [ParcelCreator]. The state wrote
 * only its upload id, so one string is read back.
 */
class DeleteUploadDialogStateCreator : Parcelable.Creator<DeleteUploadDialogState> {

  override fun createFromParcel(parcel: Parcel): DeleteUploadDialogState = DeleteUploadDialogState(
    parcel.readString()!!
  )

  override fun newArray(size: Int): Array<DeleteUploadDialogState?> = arrayOfNulls<DeleteUploadDialogState?>(size)
}
