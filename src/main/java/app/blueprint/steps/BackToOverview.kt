/*
 * Passes the BlueprintFlow class and true to navController.h and does nothing else.
 */
package app.blueprint.steps

import app.navigation2.BlueprintFlow
import androidx.navigation.NavController

data object BackToOverview: NavDestination() {
    override fun navigate(navController: NavController) {
        navController.popBackStack(BlueprintFlow::class, true)
    }
}
