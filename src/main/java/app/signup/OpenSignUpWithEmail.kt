/*
 * Singleton navigation action that navigates to SignUpWithEmailRoute with no options and no
 * navigator extras.
 */
package app.signup

import app.navigation2.SignUpWithEmailRoute
import androidx.navigation.NavController

internal data object OpenSignUpWithEmail : NavigationAction() {

  override fun navigate(navController: NavController) {
    // Navigates with the default options and extras
    navController.navigate(SignUpWithEmailRoute, null, null)
  }
}
