/*
 * Pops the current destination off the navigation back stack.
 */
package app.navigation5

import androidx.navigation.NavController

internal data object OnBackClicked : NavigationAction() {
    override fun navigate(navController: NavController) {
        navController.popBackStack()
    }
}
