/*
 * A navigation action that pops the current destination off the back stack.
 */
package app.generation4

import androidx.navigation.NavController

data object NavigateBack : NavigationAction() {

    override fun perform(navController: NavController) {
        navController.popBackStack()
    }
}
