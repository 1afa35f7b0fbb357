/*
 * Adds the blueprints destination, then pops the back stack down to the blueprints route, keeping
 * that route itself on the stack.
 */
package app.di

import app.navigation2.BlueprintsRoute
import app.creators.addBlueprintsDestination
import app.core2.toStateFlow
import androidx.navigation.NavController

data object OpenBlueprintGenerations: BaseEffect() {
  override fun onEvent(navController: NavController) {
    val stateFlow = navController.toStateFlow()
    navController.addBlueprintsDestination(stateFlow)
    navController.popBackStack(BlueprintsRoute::class, false)
  }
}
