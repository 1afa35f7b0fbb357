/*
 * Navigation event that pops back to HomeRoute and keeps that destination on the stack.
 */
package app.navigation5

import androidx.navigation.NavController
import app.navigation2.HomeRoute

data object OpenLogin : AbstractRoute() {

    override fun onEvent(navController: NavController) {
        navController.popBackStack<HomeRoute>(inclusive = false)
    }
}
