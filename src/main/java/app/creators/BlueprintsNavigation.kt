/*
 * Opens the Blueprints graph from a NavController, moved out of BlueprintsScreen.kt (text
 * unchanged) so that the start's navigation effects reach it without the screen and its view model.
 */
package app.creators

import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavOptions
import app.navigation2.BlueprintsGraphRoute
import app.navigation2.BlueprintsGraphRoute.INSTANCE as BlueprintsGraphRoute

/** Navigates to the Blueprints graph unless it is already the current destination. */
fun NavController.addBlueprintsDestination(navOpts: NavOptions?) {
  // A null current destination makes the check not true, so the call still navigates. When the
  // Blueprints graph is already current, the call does nothing, which avoids a duplicate back
  // stack entry.
  if (this.currentDestination?.hasRoute(BlueprintsGraphRoute::class) != true) {
    this.navigate(route = BlueprintsGraphRoute, navOpts)
  }
}
