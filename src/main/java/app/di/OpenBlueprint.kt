/*
 * Navigation effect that opens blueprints: signed-in users get the destination added on the
 * current controller, while others are routed through the navigation helper to the blueprints
 * graph.
 */
package app.di

import auth.NavigationHelper
import app.navigation2.BlueprintsGraphRoute
import app.creators.addBlueprintsDestination
import app.core2.toStateFlow
import androidx.navigation.NavController

data class OpenBlueprint(
  val isSignedIn: Boolean
): BaseEffect() {
  override fun onEvent(navController: NavController) {
    if (isSignedIn) {
      val stateFlow = navController.toStateFlow()
      navController.addBlueprintsDestination(stateFlow)
    } else {
      NavigationHelper.navigateTo(navController, BlueprintsGraphRoute)
    }
  }
}
