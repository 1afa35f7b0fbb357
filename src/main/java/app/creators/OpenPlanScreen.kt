/*
 * Nav screen that, when navigated, routes the controller by its deep-link entry point.
 */
package app.creators

import app.navigation2.DeepLinkValue
import app.navigation2.SubscriptionRoute as EntryPointParams
import androidx.navigation.NavController

data class OpenPlanScreen(
    val entryPoint: DeepLinkValue,
) : NavScreen() {
    override fun navigate(navController: NavController) {
        // Only the wrapped value is passed on, inside EntryPointParams.
        navController.navigate(
            EntryPointParams(entryPoint = entryPoint.value),
        )
    }
}
