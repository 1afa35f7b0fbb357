/*
 * Closes the current screen by popping the controller's back stack; being a singleton, every
 * instance is equal and shares one fixed hash.
 */
package app.functions2

import androidx.navigation.NavController

object CloseAction : NavigationAction() {
    override fun execute(navController: NavController) {
        navController.popBackStack()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CloseAction) return false
        return true
    }

    override fun hashCode(): Int = -1175386440

    override fun toString(): String = "Close"
}
