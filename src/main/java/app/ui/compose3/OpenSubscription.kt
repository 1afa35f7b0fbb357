/*
 * Navigation action that opens the subscription route for a given entry point, with value equality
 * based only on that entry point.
 */
package app.ui.compose3

import androidx.navigation.NavController
import app.dimensions.PluginInitializer
import app.navigation2.SubscriptionEntryPoint
import app.navigation2.SubscriptionRoute
import app.navigation2.ValueProvider

class OpenSubscription(
    entryPoint: SubscriptionEntryPoint,
) : AbstractFeature() {
    /**
     * The constructor's entry point, held under its ValueProvider type. action reads its value.
     */
    val entryPoint: ValueProvider = entryPoint

    /**
     * Builds the route from the entry point's value and navigates with fixed options.
     */
    override fun action(navController: NavController) {
        val route = SubscriptionRoute(entryPoint.value)
        navController.navigateWith(PluginInitializer(15), route)
    }

    /**
     * Two instances are equal exactly when their entry points are equal, which matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OpenSubscription) {
            return false
        }
        return entryPoint == other.entryPoint
    }

    override fun hashCode(): Int = entryPoint.hashCode()

    override fun toString(): String = "OpenSubscription(entryPoint=$entryPoint)"
}
