/*
 * Navigation action that calls the controller's g when handled; as an object it has one instance,
 * equal only to itself.
 */
package app.generator

import app.dispatch2.d0_2

object CloseNavAction : NavAction() {
    override fun onEvent(navController: d0_2) {
        navController.g()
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
