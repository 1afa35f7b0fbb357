/*
 * Navigation action that unwraps a deep-link value and navigates to an EntryPointParams
 * destination carrying that raw value.
 */
package app.blueprints.overview

import androidx.navigation.NavController
import app.navigation2.DeepLinkValue
import app.navigation2.SubscriptionRoute as EntryPointParams

data class OpenPlanScreen(val entryPoint: DeepLinkValue) : NavAction() {
    override fun navigate(navController: NavController) {
        navController.navigate(
            EntryPointParams(entryPoint = entryPoint.value)
        )
    }
}
