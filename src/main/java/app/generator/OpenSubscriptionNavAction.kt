package app.generator

import app.navigation2.UpsellRoute as SubscriptionEntryPoint
import app.navigation2.SubscriptionRoute
import androidx.navigation.NavController

/**
 * Navigation action for the subscription screen; it holds the entry point that the route is built
 * from.
 */
class OpenSubscriptionNavAction(val entryPoint: SubscriptionEntryPoint) : NavAction() {
    override fun onEvent(navController: NavController) {
        // Builds a SubscriptionRoute from the entry point's source and passes it to the
        // controller's e with an empty lambda.
        navController.navigate(SubscriptionRoute(entryPoint.value)) { }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is OpenSubscriptionNavAction && entryPoint.equals(other.entryPoint)
    }

    /**
     * Hash uses only the entry point's location, while equals compares whole entry points.
     */
    override fun hashCode(): Int = entryPoint.location.hashCode()

    override fun toString(): String = "OpenSubscription(entryPoint=$entryPoint)"
}
