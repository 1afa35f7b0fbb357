/*
 * Navigation singleton that opens Failover through navigateOnce, with RouteBuilder(4) as the first
 * argument.
 */
package app.flow

import app.navigation2.Failover.INSTANCE as Failover
import androidx.navigation.NavController
import routes.RouteBuilder

data object ShowFailover : NavigationTarget() {
    override fun accept(navController: NavController) {
        navController.navigateOnce(RouteBuilder(4), Failover)
    }
}
