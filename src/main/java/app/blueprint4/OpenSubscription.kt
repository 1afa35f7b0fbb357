/*
 * Effect that wraps the deep-link destination's value in EntryPointParams and navigates with
 * SwitchLambda(14) as options, passing those params along.
 */
package app.blueprint4

import androidx.navigation.NavController
import app.navigation2.DeepLinkDestination
import app.navigation2.SubscriptionRoute as EntryPointParams

data class OpenSubscription(val entryPoint: DeepLinkDestination) : AbstractEffect() {
    override fun onEvent(navController: NavController) {
        val entryPointParams = EntryPointParams(entryPoint.value)
                navController.navigate(entryPointParams) { launchSingleTop = true }
    }
}
