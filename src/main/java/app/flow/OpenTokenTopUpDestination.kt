/*
 * Navigation target for token top-up that branches on isSignedIn. Signed-in users go straight to
 * the deeplink paywall entry point. Others go through sign-in, with a TopUp destination carrying
 * that entry point's value to follow.
 */
package app.flow

import app.auth.flow.AuthNavDefaults
import app.blueprint2.NavigationHelpers
import app.navigation4.PaywallEntryPoint
import app.navigation4.TopUp
import androidx.navigation.NavController

data class OpenTokenTopUpDestination(val isSignedIn: Boolean) : NavigationTarget() {

    override fun navigate(navController: NavController) {
        if (isSignedIn) NavigationHelpers.navigateTo(
            navController,
            PaywallEntryPoint.Deeplink
        ) else AuthNavDefaults.navigateToDestination(
            navController,
            TopUp(PaywallEntryPoint.Deeplink.value)
        )
    }

    override fun toString(): String = "OpenTokenTopUp(isSignedIn=$isSignedIn)"
}
