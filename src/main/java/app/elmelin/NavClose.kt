/*
 * A top-up navigation event handled by popping back in the navigation controller.
 */
package app.elmelin

import androidx.navigation.NavController

/** Closes the screen. */
internal data object NavClose : TopUpBase() {
  override fun onEvent(navController: NavController) {
    navController.navigateBack()
  }

  override fun toString(): String = "Close"
}
