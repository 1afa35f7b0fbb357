package app.signup

import app.callbacks.h0_2

/**
 * Carries no data, so one shared object instance serves every caller.
 */
data object Close : NavigationAction() {
  override fun navigate(navController: h0_2) {
    navController.popBackStack()
  }
}
