/*
 * Seasonal effect that opens subscriptions with an empty callback, passing the destination's value
 * as entry-point params.
 */
package app.home.ui

import app.navigation2.DeepLinkDestination
import app.navigation2.SubscriptionRoute as EntryPointParams
import androidx.navigation.NavController
import app.home.ui.SeasonalBaseEffect as SeasonalEffect

data class OpenSubscriptions(
    val entryPoint: DeepLinkDestination,
) : SeasonalEffect() {
    override fun onEvent(navController: NavController) {
        navController.navigateToSubscriptions({ }, EntryPointParams(entryPoint.value))
    }
}
