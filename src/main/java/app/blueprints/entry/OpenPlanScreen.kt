/*
 * Stateless tab action whose accept navigates the controller to a new subscription route.
 */
package app.blueprints.entry

import app.navigation2.SubscriptionRoute
import androidx.navigation.NavController

data object OpenPlanScreen: TabScreenBase() {
  override fun accept(navController: NavController) {
    navController.navigate(SubscriptionRoute())
  }
}
