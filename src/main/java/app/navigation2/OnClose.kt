/*
 * Navigation action that pops the current destination off the back stack.
 */
package app.navigation2

import androidx.navigation.NavController

data object OnClose : NavAction() {
    override fun navigate(navController: NavController) {
        navController.popBackStack()
    }
}
