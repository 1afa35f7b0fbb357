/*
 * Rebuilds a DeleteDialogState from a Parcel, in the order its writeToParcel wrote the fields.
 */
package app.blueprint4

import android.os.Parcel
import android.os.Parcelable
import app.core2.UiText

/**
 * The Parcelable.Creator of [DeleteDialogState] (formerly kind 24 of app.creators.ParcelableCreator).
 */
object DeleteDialogStateCreator : Parcelable.Creator<DeleteDialogState> {
    override fun createFromParcel(parcel: Parcel): DeleteDialogState {
        // The three texts are Java-serialized; a stored object that is not a UiText makes the cast
        // throw ClassCastException, while null stays null.
        return DeleteDialogState(
            executionId = parcel.readString()!!,
            title = parcel.readSerializable() as UiText,
            body = parcel.readSerializable() as UiText,
            deleteButtonText = parcel.readSerializable() as UiText,
        )
    }

    override fun newArray(size: Int): Array<DeleteDialogState?> = arrayOfNulls(size)
}
