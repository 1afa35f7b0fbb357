/*
 * Navigation action that calls h on the given d0_2 with HomeRoute's class and true.
 */
package app.signup

import app.navigation2.HomeRoute
import app.dispatch2.d0_2

internal data object OpenHome : NavigationAction() {

  override fun navigate(navController: d0_2) {
    navController.popBackStack(HomeRoute::class, true)
  }
}
