/*
 * Navigation target that chooses a route from sign-in status. Signed-in users go through
 * ensureRegistered with the controller's flow. Everyone else is sent by AuthNavDefaults to the
 * blueprints graph.
 */
package app.flow

import app.auth.flow.AuthNavDefaults
import app.blueprints.entry.ensureRegistered
import app.navigation2.BlueprintsGraph.INSTANCE as BlueprintsGraph
import app.tokens.ui.NavLocals
import androidx.navigation.NavController

data class OpenBlueprint(
    val isSignedIn: Boolean
) : NavigationTarget() {

    override fun accept(navController: NavController) {
        when {
            // The flow comes from NavLocals for this same controller.
            isSignedIn -> ensureRegistered(
                navController,
                NavLocals.toFlow(navController)
            )

            else -> {
                AuthNavDefaults
                    .navigateToDestination(
                        navController,
                        BlueprintsGraph
                    )
            }
        }
    }
}
