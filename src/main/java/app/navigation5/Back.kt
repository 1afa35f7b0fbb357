/*
 * Navigation event that moves up one destination using navigateUp.
 */
package app.navigation5

import androidx.navigation.NavController

data object Back : AbstractRoute() {

    override fun onEvent(navController: NavController) {
        navController.navigateUp()
    }
}
