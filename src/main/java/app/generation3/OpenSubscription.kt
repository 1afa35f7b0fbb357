/*
 * Singleton command that opens the subscription screen, reusing it through launchSingleTop when it
 * is already on top.
 */
package app.generation3

import app.navigation4.Subscription
import androidx.navigation.NavController

/** Opens the subscription screen. */
public data object OpenSubscription : PromptBase() {
    override fun accept(navController: NavController) {
        navController.navigate({ launchSingleTop = true }, Subscription)
    }
}
