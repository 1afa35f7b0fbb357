/*
 * Destination holding a deep-link entry point; navigate wraps its value in EntryPointParams and
 * passes that to the controller's f.
 */
package app.billing.ui

import app.navigation2.DeepLinkDestination
import app.navigation2.DeepLinkValue
import app.navigation2.SubscriptionRoute as EntryPointParams
import androidx.navigation.NavController

class PlansScreen(entryPoint: DeepLinkDestination) : Destination() {
    val entryPoint: DeepLinkValue = entryPoint

    override fun navigate(navController: NavController) = navController.navigate(
        EntryPointParams(entryPoint.value),
    )

    /**
     * Equality and hashCode depend on entryPoint alone.
     */
    override fun equals(other: Any?) = other is PlansScreen &&
            entryPoint == other.entryPoint

    override fun hashCode() = entryPoint.hashCode()
    override fun toString() = "PlansScreen(entryPoint=$entryPoint)"
}
