/*
 * Tab action that keeps the paywall entry point and hands it to top-up navigation when accepted.
 */
package app.blueprints.entry

import app.blueprint2.navigateToTopUp
import app.navigation2.PaywallEntryPoint
import androidx.navigation.NavController

data class OpenTopUpScreen(
  val source: PaywallEntryPoint,
) : TabScreenBase() {
  override fun accept(navController: NavController) {
    navController.navigateToTopUp(source)
  }
}
