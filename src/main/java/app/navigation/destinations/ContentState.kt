/*
 * Holds what the delete-account page shows: the payment option behind the subscription, whether it
 * can be managed, and whether the confirmation dialog and a snackbar are visible.
 */
package app.navigation.destinations

import app.payment.PaymentOption
import app.ui5.SnackbarState
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentState(
    val subscriptionSource: PaymentOption,
    val canManageSubscription: Boolean,
    val showConfirmationDialog: Boolean,
    val snackbarState: SnackbarState?
) : DeleteAccountState {

    override fun toString(): String =
        "Content(subscriptionSource=$subscriptionSource, canManageSubscription=$canManageSubscription, " +
            "showConfirmationDialog=$showConfirmationDialog, snackbarState=$snackbarState)"
}
