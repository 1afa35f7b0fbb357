package app.subscription

// The manage-subscription dialog state, moved here from app.subscription3; its parcel creator
// stays the shared app.subscription3.ParcelCreator (kind 7).
import app.subscription3.ParcelCreator

import android.os.Parcel
import android.os.Parcelable
import app.billing.state.PlanDetails as PurchaseDetails

data class ManageSubscriptionDialogState(
    val currentPlan: PurchaseDetails,
    val rolloverTokensLost: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * currentPlan goes before rolloverTokensLost, and the reader must take the two values in this
     * same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(currentPlan, flags)
        dest.writeInt(rolloverTokensLost)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ManageSubscriptionDialogState> = ParcelCreator(7) as Parcelable.Creator<ManageSubscriptionDialogState>
    }
}
