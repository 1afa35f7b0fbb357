/*
 * Navigation action that, like Back, handles its event by popping the back stack.
 */
package app.generation3

import androidx.navigation.NavController

data object Close : GridItemState() {
    override fun onEvent(navController: NavController) {
        navController.popBackStack()
    }
}
