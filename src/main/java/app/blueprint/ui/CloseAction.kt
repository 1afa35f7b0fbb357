/*
 * Navigation action that leaves the blueprint flow entirely. It pops through the BlueprintFlow
 * destination, inclusive, then looks at what is now on top and pops once more when that is the
 * overview.
 */
package app.blueprint.ui

import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavController
import app.navigation2.BlueprintFlow
import app.navigation2.BlueprintOverview

object CloseAction : BlueprintDetail() {

    override fun navigate(navController: NavController) {
        navController.popBackStack(BlueprintFlow::class, true)
        // currentDestination is null once the back stack is empty, and then no further pop is
        // tried.
        val destination = navController.currentDestination
        if (destination != null) {
            // The overview is left as well when it is now on top.
            if (destination.hasRoute(BlueprintOverview::class)) {
                navController.popBackStack()
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CloseAction) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return 1153217327
    }

    override fun toString(): String {
        return "Close"
    }
}
