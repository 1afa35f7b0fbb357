/*
 * Parcelable state of the loaded subscription screen, holding sign-in status, terms flags, a
 * snackbar, two dialog states and a purchase confirmation. isSignedIn stays null until known, and
 * EventCollector updates it with copy so that the other fields are kept.
 */
package app.flow

import app.billing.model.ParcelableMarker
import app.designsystem.state.SnackbarState
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScreenContent(
    val isSignedIn: Boolean?,
    val showNewTerms: Boolean = false,
    val isTermsDecisionLoading: Boolean =false,
    val snackbarState: SnackbarState? = null,
    val subscriptionCancellationDialogState: SubscriptionCancellationDialogState? = null,
    val downgradePendingDialogState: DowngradePendingDialogState? = null,
    val purchaseConfirmation: ParcelableMarker? = null,
    val showRebrandPlanNames: Boolean = true,
) : ScreenState {

    /**
     * Prints every field under the label Content rather than the class name.
     */
    override fun toString(): String {
        return "Content(isSignedIn=$isSignedIn, showNewTerms=$showNewTerms, " +
            "isTermsDecisionLoading=$isTermsDecisionLoading, snackbarState=$snackbarState, " +
            "subscriptionCancellationDialogState=$subscriptionCancellationDialogState, " +
            "downgradePendingDialogState=$downgradePendingDialogState, " +
            "purchaseConfirmation=$purchaseConfirmation, showRebrandPlanNames=$showRebrandPlanNames)"
    }
}
