/*
 * Navigation effect that dispatches the get-started route through a lambda dispatcher on the
 * controller.
 */
package app.di

import app.navigation2.GetStarted as GetStartedRoute
import app.navigation3.SingleTopLaunch as LambdaDispatcher
import androidx.navigation.NavController

data object OpenGetStarted: BaseEffect() {
  override fun onEvent(navController: NavController) {
    navController.dispatch(
      LambdaDispatcher(29),
      GetStartedRoute.INSTANCE,
    )
  }
}
