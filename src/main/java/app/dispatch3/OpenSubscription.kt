/*
 * Singleton handler that navigates to Subscription with launchSingleTop, so a Subscription already
 * on top is reused rather than pushed again. Equality treats every OpenSubscription as one value.
 */
package app.dispatch3

import app.navigation4.Subscription
import androidx.navigation.NavController

/**
 * Handler for opening the Subscription screen.
 */
object OpenSubscription : AbstractMediaHandler() {
    override fun accept(navController: NavController) {
        navController.navigate({ launchSingleTop = true }, Subscription)
    }

    override fun equals(other: Any?): Boolean =
        this === other ||
                other is OpenSubscription

    override fun hashCode(): Int {
        return 645938913
    }

    override fun toString(): String {
        return "OpenSubscription"
    }
}
