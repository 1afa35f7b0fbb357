/*
 * Navigates to the delete-account destination, passing the subscription source as a string and
 * whether the subscription can be managed.
 */
package app.more.ui

import app.model2.AppleSource
import app.model2.FutureValueSource
import app.model2.GoogleSource
import app.model2.ParcelableItem
import app.model2.StripeSource
import app.model2.UnsubscribedSource
import app.navigation4.DeleteAccount
import androidx.navigation.NavController

public data class DeleteAccountScreen(
    val subscriptionSource: ParcelableItem,
    val canManageSubscription: Boolean,
) : BillingViewState() {

    override fun accept(navController: NavController) {
        // A null or unsubscribed source gives null, the three fixed sources give fixed names, and
        // a FutureValueSource passes its own value through.
        val source = when (subscriptionSource) {
            null,
            UnsubscribedSource,
                -> null
            AppleSource -> "APPLE"
            StripeSource -> "STRIPE"
            GoogleSource -> "GOOGLE"
            is FutureValueSource -> subscriptionSource.value
        }
        // A null source is sent as an empty string, so the destination argument is never null.
        navController.navigate(
            DeleteAccount(source = source ?: "", canManageSubscription = canManageSubscription),
        )
    }
}
