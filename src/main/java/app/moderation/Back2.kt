/*
 * Navigation action singleton that pops the top entry off the NavController back stack; any two
 * Back2 references are equal, and toString reports Back.
 */
package app.moderation

import androidx.navigation.NavController

object Back2 : AbstractStatusMapper() {
    override fun accept(navController: NavController) {
        navController.popBackStack()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Back2) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = 1775638061

    override fun toString(): String = "Back"
}
