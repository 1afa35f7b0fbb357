/*
 * Passes the BlueprintFlow class and true to navController.h and does nothing else.
 */
package app.blueprint.steps

import app.navigation2.BlueprintFlow
import app.dispatch2.d0_2

data object BackToOverview: NavDestination() {
    override fun navigate(navController: d0_2) {
        navController.popBackStack(BlueprintFlow::class, true)
    }
}
