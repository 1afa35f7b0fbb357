/*
 * A DialogBase action that opens the subscription screen. It stores where the purchase was started
 * from and, when onChanged runs, builds a SubscriptionRoute from that value and navigates with
 * single-top options. Equality depends only on the stored entry point.
 */
package app.videosource

import androidx.navigation.NavController
import app.coroutines2.SingleTopNavOptions
import app.navigation2.PurchaseSource
import app.navigation2.SubscriptionRoute
import app.navigation2.ValueProvider
import app.di.navigate as navigateWithOptions

public class OpenSubscriptionRoute
    (entryPoint: PurchaseSource) : DialogBase() {
    // Declared as ValueProvider although the constructor takes a PurchaseSource, so only the value
    // property is used here.
    public val entryPoint: ValueProvider = entryPoint

    override fun onChanged(navController: NavController) {
        // The provider's current value is read each time onChanged runs, not captured at
        // construction.
        var entryPointInstance = SubscriptionRoute(entryPoint.value)
        val navOptions = SingleTopNavOptions()
        // Uses app.di.navigate, imported as navigateWithOptions, which takes the options before
        // the route.
        navController.navigateWithOptions(navOptions,entryPointInstance)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenSubscriptionRoute) return false
        if (entryPoint != other.entryPoint) return false
        return true
    }

    override fun hashCode(): Int {
        var result = entryPoint.hashCode()
        return result
    }

    override fun toString(): String {
        return "OpenSubscription(entryPoint=$entryPoint)"
    }
}
