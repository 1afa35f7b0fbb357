/*
 * A navigation event singleton that pops the back stack once, with fixed equality, hash and text
 * so every Back compares as the same value.
 */
package app.moderation

import androidx.navigation.NavController

/**
 * Navigates back to the previous screen.
 */
object Back : NavigationEvent() {
    override fun navigate(navController: NavController) {
        navController.popBackStack()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Back) return false
        return true
    }

    override fun hashCode(): Int {
        return -1149930163
    }

    override fun toString(): String {
        return "Back"
    }
}
