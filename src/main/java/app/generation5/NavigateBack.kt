/*
 * A singleton event that pops the NavController back stack when observed; every reference compares
 * equal and shares one fixed hash and name.
 */
package app.generation5

import androidx.navigation.NavController

object NavigateBack: BaseEvent() {
    override fun onChanged(navController: NavController) {
        navController.popBackStack()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateBack) return false

        return true
    }

    override fun hashCode(): Int {
        return -1132063998
    }

    override fun toString(): String {
        return "NavigateBack"
    }
}
