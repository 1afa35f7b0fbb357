/*
 * The top-up navigation event that opens the subscription paywall, sent by the screen's "upgrade
 * plan" button.
 */
package app.elmelin

import androidx.navigation.NavController
import app.navigation2.PaywallSource
import app.navigation2.SubscriptionRoute

/**
 * Opens the subscription screen from [source]. The paywall's entry points (PaywallEntryPoint) have
 * no value for the top-up screen, so the route carries no entry point, as the settings screen's
 * plans row opens it.
 */
internal data class NavPaywall(val source: PaywallSource) : TopUpBase() {
  override fun onEvent(navController: NavController) {
    navController.navigate(SubscriptionRoute())
  }

  override fun toString(): String = "Paywall(source=$source)"
}
