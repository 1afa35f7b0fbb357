/*
 * Navigation action with no data that pops the controller's back stack.
 */
package app.blueprints.overview

import androidx.navigation.NavController

data object OnClose : NavAction() {
    override fun navigate(navController: NavController) {
        navController.popBackStack()
    }
}
