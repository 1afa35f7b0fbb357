/*
 * Navigation action that handles its event by popping the back stack.
 */
package app.generation3

import androidx.navigation.NavController

data object Back : GridItemState() {
    override fun onEvent(navController: NavController) {
        navController.popBackStack()
    }
}
