/*
 * Navigation action that closes the current screen by popping the back stack.
 */
package app.signup

import androidx.navigation.NavController

data object Close : NavigationAction() {
  override fun navigate(navController: NavController) {
    navController.popBackStack()
  }
}
