/*
 * Holds one screen state as an AutoMode value that can be written to a Parcel: sign-in flag, terms
 * prompt, snackbar, two dialog states, a pending purchase confirmation and the plan-name flag.
 * writeToParcel writes the fields in a fixed order, and ContentCreator, reached through CREATOR,
 * has to read them back in that same order.
 */
package app.di

import android.os.Parcel
import android.os.Parcelable
import app.di.MainUiState as AutoMode
import app.ui5.SnackbarState
import app.billing3.ParcelableItem

data class Content(
    val isSignedIn: Boolean?,
    val showNewTerms: Boolean = false,
    val isTermsDecisionLoading: Boolean = false,
    val snackbarState: SnackbarState? = null,
    val subscriptionCancellationDialogState: SubscriptionCancellationDialogState? = null,
    val downgradePendingDialogState: DowngradePendingDialogState? = null,
    val purchaseConfirmation: ParcelableItem? = null,
    val showRebrandPlanNames: Boolean = true,
) : AutoMode, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // isSignedIn has three states: null writes a single 0, true writes 1 then 1, and false
        // writes 1 then 0.
        if (isSignedIn == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isSignedIn) 1 else 0)
        }
        out.writeInt(if (showNewTerms) 1 else 0)
        out.writeInt(if (isTermsDecisionLoading) 1 else 0)
        // writeParcelable records its own null marker, so this field needs no separate presence
        // int.
        out.writeParcelable(snackbarState, flags)
        if (subscriptionCancellationDialogState == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            subscriptionCancellationDialogState.writeToParcel(out, flags)
        }
        if (downgradePendingDialogState == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            downgradePendingDialogState.writeToParcel(out, flags)
        }
        // The cast to Parcelable? lets the ParcelableItem value go through writeParcelable.
        out.writeParcelable(purchaseConfirmation as Parcelable?, flags)
        out.writeInt(if (showRebrandPlanNames) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Content> = ContentCreator()
    }
}
