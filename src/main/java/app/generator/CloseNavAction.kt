/*
 * Navigation action that closes the sheet (navigateUp) when handled; as an object it has one
 * instance, equal only to itself.
 */
package app.generator

import androidx.navigation.NavController as d0_2

object CloseNavAction : NavAction() {
    override fun onEvent(navController: d0_2) {
        navController.navigateUp()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CloseNavAction
    }

    /**
     * Fixed hash, consistent with equals treating every CloseNavAction as equal.
     */
    override fun hashCode(): Int = -76979452

    override fun toString(): String = "Close"
}
