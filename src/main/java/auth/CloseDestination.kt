/*
 * Navigation event that pops the back stack to the home route, passing true as the flag.
 */
package auth

import androidx.navigation.NavController
import app.navigation2.AuthRoute as HomeRoute

data object CloseDestination : AuthBase() {
    override fun onEvent (navController: NavController) {
        navController.popBackStack (HomeRoute::class, true)
    }

    override fun toString () = "Close"
}
