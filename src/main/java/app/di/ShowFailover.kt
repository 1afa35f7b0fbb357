/*
 * Navigation effect that routes to Failover through navigateWithOptions, passing SingleTopLaunch(23)
 * (launchSingleTop) as the options. As a singleton object it equals only itself and returns a fixed
 * hash and name.
 */
package app.di

import app.navigation3.SingleTopLaunch
import androidx.navigation.NavController
import app.navigation2.Failover

object ShowFailover : BaseEffect() {
    override fun onEvent(navController: NavController) {
        navController.navigateWithOptions(
            route = Failover.INSTANCE,
            navOptions = SingleTopLaunch(23)
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowFailover) return false
        return true
    }

    override fun hashCode(): Int {
        return 238071174
    }

    override fun toString(): String {
        return "ShowFailover"
    }
}
