/*
 * Turns the user's payment source into a plain string and navigates to the account deletion
 * destination with that string and the manage-subscription flag.
 */
package app.billing.ui

import app.billing2.AppleSource
import app.billing2.FutureSource
import app.billing2.GoogleSource
import app.billing2.PaymentSource
import app.billing2.StripeSource
import app.billing2.UnsubscribedSource
import androidx.navigation.NavController
import app.navigation2.DeleteAccount

/**
 * Navigates to account deletion, passing the name of the subscription source.
 */
data class DeleteAccountScreen(
    val subscriptionSource: PaymentSource,
    val canManageSubscription: Boolean
) : Destination() {
    override fun navigate(navController: NavController) {
        // This when has no else, so adding a PaymentSource subtype breaks compilation here until
        // the new type is mapped. An unsubscribed user yields an empty name, and a FutureSource
        // passes its own value through unchanged.
        val source = when (subscriptionSource) {
            AppleSource -> "APPLE"
            GoogleSource -> "GOOGLE"
            StripeSource -> "STRIPE"
            UnsubscribedSource -> ""
            is FutureSource -> subscriptionSource.value
        }
        val action = DeleteAccount(source, canManageSubscription)
        navController.navigate(action)
    }
}
