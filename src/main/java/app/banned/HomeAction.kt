/*
 * Navigation action that moves to the Home destination with both arguments null, applying the
 * back-stack options from PopUpToMore; equality is by type with a constant hash.
 */
package app.banned

import app.blueprints.overview.NavAction
import app.auth.PopUpToMore
import androidx.navigation.NavController
import app.navigation2.Home

object HomeAction : NavAction() {
    override fun navigate(navController: NavController) {
        navController.navigate(
            Home(null, null),
            androidx.navigation.navOptions(PopUpToMore())
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is HomeAction
    }

    override fun hashCode(): Int = -270010420

    override fun toString(): String = "OpenHome"
}
