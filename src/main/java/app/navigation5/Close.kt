/*
 * Navigation event that pops the back stack through HomeRoute, removing that destination too.
 */
package app.navigation5

import androidx.navigation.NavController
import app.navigation2.HomeRoute

data object Close : AbstractRoute() {

    override fun onEvent(navController: NavController) {
        navController.popBackStack<HomeRoute>(inclusive = true)
    }
}
