/*
 * A navigation action that closes the current screen by popping the back stack.
 */
package app.auth

import androidx.navigation.NavController

data object CloseAction : AuthBase() {
    override fun accept(navController: NavController) {
        navController.popBackStack()
    }

    override fun toString(): String = "Close"
}
