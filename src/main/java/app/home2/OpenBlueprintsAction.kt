/*
 * Navigation action that opens the blueprints graph, passing whatever navLocals derives from the
 * same controller.
 */
package app.home2

import androidx.navigation.NavController
import app.navigation2.BlueprintsGraph
import app.tokens.ui.navLocals

/** Action to navigate to the blueprints. */
data object OpenBlueprints : ActionHandler() {
    override fun navigate(navController: NavController) {
        navController.navigate(BlueprintsGraph, navLocals(navController))
    }
}
