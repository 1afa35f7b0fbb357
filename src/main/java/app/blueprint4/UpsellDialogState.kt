/*
 * Dialog state for an upsell prompt together with a privacy type and a subscription page type, parcelled
 * as the nested dialog state followed by the two values' names, in that order.
 */
package app.blueprint4

import android.os.Parcel
import android.os.Parcelable
import app.designsystem.state.DialogState

data class UpsellDialogState(
    val dialogState: DialogState,
    val blueprintPrivacyType: BlueprintPrivacyType,
    val subscriptionPageType: SubscriptionPageType,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeParcelable(dialogState, flags)
        dest.writeString(blueprintPrivacyType.name)
        dest.writeString(subscriptionPageType.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpsellDialogState> = UpsellDialogStateCreator
    }
}
