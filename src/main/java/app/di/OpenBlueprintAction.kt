/*
 * Routes a blueprint request by sign-in state: signed-in users go through navigateToPlanIfAbsent,
 * and others go to authentication navigation aimed at BlueprintsGraph.
 */
package app.di

import androidx.navigation.NavController
import app.navigation2.BlueprintsGraph
import app.auth.AuthNavigation
import app.background.tasks.navigateToPlanIfAbsent
import app.ui3.toSharedFlow

internal data class OpenBlueprint(
    val isSignedIn: Boolean,
) : AbstractStateHolder() {
    override fun onChanged(navController: NavController) {
        if (isSignedIn) {
            // Passes the controller together with a shared flow derived from the same controller.
            navigateToPlanIfAbsent(navController, navController.toSharedFlow())
        } else {
            AuthNavigation.navigateTo(navController, BlueprintsGraph)
        }
    }
}
