package app.generation3

import app.blueprint2.NavigationHelpers
import app.navigation4.PaywallEntryPoint
import androidx.navigation.NavController

/**
 * Navigates to the top-up paywall with the given [source].
 */
public data class OpenTopUp(
    public val source: PaywallEntryPoint,
) : PromptBase() {
    override fun accept(navController: NavController) {
        // NavigationHelpers.openTopUp does the navigation, with source passed through unchanged.
        NavigationHelpers.openTopUp(navController, source)
    }
}
