/*
 * Singleton plan action that closes the screen by popping the back stack; any CloseAction instance
 * counts as equal.
 */
package app.subscription3

import androidx.navigation.NavController

internal object CloseAction : BasePlanState() {
    override fun equals(other: Any?): Boolean = this === other || other is CloseAction

    override fun hashCode(): Int = 1840302920

    override fun toString(): String = "Close"

    override fun accept(navController: NavController) {
        navController.popBackStack()
    }
}
