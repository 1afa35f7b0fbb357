/*
 * Rebuilds a UpsellDialogState from a Parcel, in the order its writeToParcel wrote the fields.
 */
package app.blueprint4

import android.os.Parcel
import android.os.Parcelable
import app.designsystem.state.DialogState

/**
 * The Parcelable.Creator of [UpsellDialogState] (formerly kind 25 of app.creators.ParcelableCreator).
 */
object UpsellDialogStateCreator : Parcelable.Creator<UpsellDialogState> {
    override fun createFromParcel(parcel: Parcel): UpsellDialogState {
        return UpsellDialogState(
            dialogState = parcel.readParcelable<DialogState>(UpsellDialogState::class.java.classLoader)!!,
            blueprintPrivacyType = BlueprintPrivacyType.valueOf(parcel.readString()!!),
            subscriptionPageType = SubscriptionPageType.valueOf(parcel.readString()!!),
        )
    }

    override fun newArray(size: Int): Array<UpsellDialogState?> = arrayOfNulls(size)
}
