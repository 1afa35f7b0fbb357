/*
 * Settings navigation state whose accept hands the controller and the stored PaywallEntryPoint to
 * NavigationHelpers.navigateToTopUp.
 */
package app.navigation3

import app.blueprint2.NavigationHelpers
import app.navigation4.PaywallEntryPoint
import androidx.navigation.NavController

data class TopUp(
    val source: PaywallEntryPoint
) : BaseSettingsState() {
    override fun accept(navController: NavController) {
        NavigationHelpers.navigateToTopUp(navController, source)
    }
}
