/*
 * Effect that opens the token top-up paywall with the deeplink entry point. Signed-in users go
 * through installSource on the controller, and others go to the TopUp route through sign-in.
 */
package app.di

import androidx.navigation.NavController
import app.navigation2.PaywallEntryPoint
import app.navigation2.TopUp
import app.navigation.navigateTo
import app.blueprint2.navigateToTopUp as installSource

data class OpenTokenTopUp(
    val isSignedIn: Boolean,
) : BaseEffect() {
    override fun onEvent(navController: NavController) {
        if (isSignedIn) {
            navController.installSource(PaywallEntryPoint.Deeplink)
        } else {
            navController.navigateTo(TopUp(PaywallEntryPoint.Deeplink.value))
        }
    }
}
