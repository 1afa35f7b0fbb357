/*
 * Navigation action that pops one entry off the controller's back stack.
 */
package verifycode

import androidx.navigation.NavController

data object Back : NavigationAction() {
    override fun navigate(navController: NavController) {
        navController.popBackStack()
    }
}
