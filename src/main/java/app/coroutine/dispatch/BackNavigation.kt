/*
 * Singleton navigation action that pops the back stack up to and including the Failover
 * destination; its string form is "Back".
 */
package app.coroutine.dispatch

import app.navigation4.Failover
import androidx.navigation.NavController

data object BackNavigation : BaseContinuation() {

    override fun accept(navController: NavController) {
        navController.popBackStack(
            route = Failover::class,
            inclusive = true,
        )
    }

    override fun toString(): String = "Back"
}
