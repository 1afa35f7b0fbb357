/*
 * Carries a SubscriptionItem plus an Int count and writes them to a Parcel, leaving reading to the
 * shared PlansParcelCreator.
 */
package app.subscription2

import android.os.Parcel
import android.os.Parcelable
import app.billing3.SubscriptionItem

data class ManageSubscriptionDialogState(
    val currentPlan: SubscriptionItem,
    val rolloverTokensLost: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // The plan is written first and the count second, so a reader must take them in that
        // order.
        writeParcelable(currentPlan, flags)
        writeInt(rolloverTokensLost)
    }

    companion object {
        @JvmField
        val CREATOR = PlansParcelCreator(7)
    }
}
