/*
 * Calls h with BlueprintFlow as BackToOverview does. It then calls g only when b.i() returns a
 * non-null destination matching BlueprintOverview.
 */
package app.blueprint.steps

import app.navigation2.BlueprintFlow
import app.navigation2.BlueprintOverview
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavController

data object Close: NavDestination() {
    override fun navigate(navController: NavController) {
        navController.popBackStack(BlueprintFlow::class, true)
        val destination = navController.currentDestination
        if (destination != null && destination.hasRoute(BlueprintOverview::class)) {
            navController.popBackStack()
        }
    }
}
