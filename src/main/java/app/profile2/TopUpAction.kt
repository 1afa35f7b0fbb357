/*
 * Action that opens the token top-up screen for its paywall source when the event is handled.
 */
package app.profile2

import androidx.navigation.NavController
import app.navigation2.PaywallEntryPoint
import app.blueprint2.navigateToTopUp

data class TopUpAction(
    val source: PaywallEntryPoint
) : BaseSettingsState() {
    override fun onEvent(navController: NavController) {
        navController.navigateToTopUp(source)
    }

    override fun toString(): String = "TopUp(source=$source)"
}
