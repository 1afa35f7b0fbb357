/*
 * Navigation helpers that open the token top-up screen for the entry point that asked for it.
 * Screens across the app reach them under several names (open the top-up, open the paywall,
 * navigate to the top-up): each opens the top-up route that the navigation graph registers,
 * carrying the entry point's value as the route's source. It also sets the flag that opens the
 * main screen's floating-button menu.
 */
package app.blueprint2

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.navigation2.TopUp
import app.navigation2.PaywallEntryPoint as TopUpEntryPoint
import app.navigation2.PaywallEntryPoint

/** Opens the token top-up screen for the entry point [source] (the blueprint tab's top-up). */
fun NavController.navigateToTopUp(source: TopUpEntryPoint) {
    navigate(TopUp(source.value))
}

/** The top-up navigation that screens call as static helpers. */
object NavigationHelpers {

    /** Opens the token top-up screen, telling it which entry point [source] opened it. */
    @JvmStatic
    fun navigateToTopUp(navController: NavController, source: PaywallEntryPoint) {
        navController.navigate(TopUp(source.value))
    }

    /** The same as [navigateToTopUp]. */
    @JvmStatic
    fun openTopUp(navController: NavController, source: PaywallEntryPoint) = navigateToTopUp(navController, source)

    /** The same as [navigateToTopUp]: the paywall for tokens is the top-up screen. */
    @JvmStatic
    fun openPaywall(navController: NavController, source: PaywallEntryPoint) = navigateToTopUp(navController, source)

    /** The same as [navigateToTopUp]. */
    @JvmStatic
    fun navigateToPaywall(navController: NavController, source: PaywallEntryPoint) = navigateToTopUp(navController, source)

    /** The same as [navigateToTopUp]; the deep link to the top-up screen arrives here when signed in. */
    @JvmStatic
    fun navigateTo(navController: NavController, source: PaywallEntryPoint) = navigateToTopUp(navController, source)

    /**
     * Sets the flag [state] to [value]: the main screen's floating button opens its menu this way
     * when the user is signed in.
     */
    @JvmStatic
    fun setFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}
