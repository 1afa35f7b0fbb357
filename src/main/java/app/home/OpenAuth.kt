package app.home

import androidx.navigation.NavController
import app.navigation2.AuthRoute
import app.navigation2.NavDestination

/**
 * A null nextDestination is passed through unchanged to the auth route.
 */
data class OpenAuth(val nextDestination: NavDestination? = null) : BaseEvent() {
    override fun navigate(navController: NavController) {
        navController.navigate(AuthRoute(nextDestination = nextDestination))
    }
}
