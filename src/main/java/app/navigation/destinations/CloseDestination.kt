/*
 * Singleton destination that closes the current screen by popping the back stack once; equality
 * accepts only CloseDestination, hashCode is fixed, and toString returns "Close".
 */
package app.navigation.destinations

import androidx.navigation.NavController

object CloseDestination : Destination() {
    override fun navigate(navController: NavController) {
        navController.popBackStack()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CloseDestination) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return 769597090
    }

    override fun toString(): String {
        return "Close"
    }
}
