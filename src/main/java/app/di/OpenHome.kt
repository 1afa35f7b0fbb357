/*
 * Navigation effect that navigates to the home graph, passing along the controller's state flow.
 */
package app.di

import app.navigation2.HomeGraph as HomeGraphRoute
import app.core2.toStateFlow
import androidx.navigation.NavController

data object OpenHome: BaseEffect() {
  override fun onEvent(navController: NavController) {
    val stateFlow = navController.toStateFlow()
    navController.navigate(HomeGraphRoute.INSTANCE, stateFlow)
  }
}
