package app.navigation3

import app.blueprint2.NavigationHelpers
import app.navigation4.PaywallEntryPoint
import app.util3.f0_2

data class TopUp(
    val source: PaywallEntryPoint
) : BaseSettingsState() {
    /**
     * Forwards the paywall entry point unchanged to the top-up navigation.
     */
    override fun accept(navController: f0_2) {
        NavigationHelpers.navigateToTopUp(navController, source)
    }
}
