/*
 * Singleton effect that pops the top entry off the NavController back stack; any two BackAction
 * references are equal, and toString gives "Back".
 */
package app.auth.flow

import androidx.navigation.NavController

object BackAction : Effect() {

    override fun onChanged(navController: NavController) {
        navController.popBackStack()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BackAction) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return 947777119
    }

    override fun toString(): String {
        return "Back"
    }
}
