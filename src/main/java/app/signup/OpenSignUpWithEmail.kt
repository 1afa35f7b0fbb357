/*
 * Singleton navigation action that passes SignUpWithEmailRoute to d0_2.f, along with null and the
 * value 6.
 */
package app.signup

import app.navigation2.SignUpWithEmailRoute
import app.dispatch2.d0_2

internal data object OpenSignUpWithEmail : NavigationAction() {

  override fun navigate(navController: d0_2) {
    // Navigates with the default options and extras
    d0_2.f(navController, SignUpWithEmailRoute, null, 6)
  }
}
