/*
 * Navigation action that pops the back stack down to and including the Failover destination.
 */
package app.failover

import androidx.navigation.NavController
import app.navigation2.Failover

data object Back : BaseComponent() {
    override fun onEvent(navController: NavController) {
        navController.popBackStack(route = Failover::class, inclusive = true)
    }
}
