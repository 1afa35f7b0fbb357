/*
 * Navigation action that calls h on the given NavController with HomeRoute's class and true.
 */
package app.signup

import app.navigation2.HomeRoute
import androidx.navigation.NavController

internal data object OpenHome : NavigationAction() {

  override fun navigate(navController: NavController) {
    navController.popBackStack(HomeRoute::class, true)
  }
}
