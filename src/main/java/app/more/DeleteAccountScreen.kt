/*
 * Turns the subscription's payment source into a text code and navigates to DeleteAccount with
 * that code and the manage flag.
 */
package app.more

import androidx.navigation.NavController
import app.navigation2.DeleteAccount
import app.payment.ApplePayOption
import app.payment.FutureValueOption
import app.payment.GooglePayOption
import app.payment.PaymentOption
import app.payment.StripeOption
import app.payment.Unsubscribed

data class DeleteAccountScreen(
    val subscriptionSource: PaymentOption,
    val canManageSubscription: Boolean,
) : BaseMoreState() {
    override fun onChanged(navController: NavController) {
        // Store sources map to fixed codes, and FutureValueOption passes its own value through.
        // For example, StripeOption sends "STRIPE", while Unsubscribed gives null, which becomes
        // an empty string below.
        val source: String? = when (subscriptionSource) {
            is Unsubscribed -> null
            is GooglePayOption -> "GOOGLE"
            is ApplePayOption -> "APPLE"
            is StripeOption -> "STRIPE"
            is FutureValueOption -> subscriptionSource.value
        }
        navController.navigate(
            DeleteAccount(
                source ?: "",
                canManageSubscription,
            ),
        )
    }
}
