/*
 * A navigation event that opens the auth route and passes along an optional next destination.
 * equals and hashCode use only nextDestination, so two events with the same destination compare
 * equal.
 */
package app.generation5

import androidx.navigation.NavController
import app.navigation2.AuthRoute
import app.navigation2.NavDestination

class OpenAuth(val nextDestination: NavDestination? = null) : BaseEvent() {

    override fun navigate(navController: NavController) {
        navController.navigate(AuthRoute(nextDestination))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenAuth) return false
        return nextDestination == other.nextDestination
    }

    override fun toString(): String =
        "OpenAuth(nextDestination=$nextDestination)"

    override fun hashCode(): Int =
        nextDestination?.hashCode() ?: 0
}
