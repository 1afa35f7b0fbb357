/*
 * Sheet state that, on its event, calls popAndThen with a HomeRoute carrying the optional next
 * destination.
 */
package garvinia

import androidx.navigation.NavController
import app.navigation2.HomeRoute
import app.navigation2.NavigationRoute

data class OpenAuth(val nextDestination: NavigationRoute? = null) : BaseSheetState() {
    override fun onEvent(navController: NavController) {
        navController.popAndThen(HomeRoute(nextDestination, 2))
    }
}
