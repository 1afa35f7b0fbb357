/*
 * Navigation event that leaves the current flow and shows a fresh Home with no snackbar.
 */
package app.navigation5

import androidx.navigation.NavController
import androidx.navigation.navOptions
import app.navigation2.Home
import app.navigation2.HomeRoute

data object OpenHome : AbstractRoute() {

    override fun onEvent(navController: NavController) {
        val navOptions = navOptions {
            popUpTo<HomeRoute> {
                inclusive = true
            }
            launchSingleTop = true
        }
        // HomeRoute is popped first; the options then clear anything left and stop a duplicate
        // Home stacking.
        navController.popBackStack<HomeRoute>(inclusive = true)
        navController.navigate(route = Home(null, null), navOptions = navOptions)
    }
}
