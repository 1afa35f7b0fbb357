/*
 * Navigation state that pops the back stack back to the Blueprints destination, keeping Blueprints
 * itself on the stack because inclusive is false.
 */
package app.flow2

import androidx.navigation.NavController
import app.navigation2.Blueprints

object CloseScreen : BaseState() {
    override fun accept(navController: NavController) {
        navController.popBackStack(Blueprints::class, inclusive = false)
    }

    override fun equals(other: Any?): Boolean = other is CloseScreen

    override fun hashCode(): Int = 1153217327

    override fun toString(): String = "Close"
}
