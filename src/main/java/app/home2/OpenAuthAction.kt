package app.home2

import app.navigation4.AppRoute
import app.navigation4.Auth2
import androidx.navigation.NavController

/** Action to navigate to the authentication flow. */
data class OpenAuth(val nextDestination: AppRoute? = null) : ActionHandler() {
    /**
     * With the default null, Auth2 receives no follow-up destination.
     */
    override fun navigate(navController: NavController) {
        navController.navigate(Auth2(nextDestination))
    }
}
