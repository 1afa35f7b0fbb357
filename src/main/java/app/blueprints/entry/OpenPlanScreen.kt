package app.blueprints.entry

import app.navigation2.SubscriptionRoute
import app.util3.NavController

/**
 * No arguments, so one shared object serves every navigation to Subscription.
 */
data object OpenPlanScreen: TabScreenBase() {
  override fun accept(navController: NavController) {
    navController.navigate(SubscriptionRoute())
  }
}
