/*
 * Singleton navigation target that pops the back stack down through the Auth route and removes
 * that entry too. Equality is by type, which keeps the fixed hash consistent.
 */
package verifycode

import androidx.navigation.NavController
import routes.Auth

object CloseDestination : NavDestination() {
    override fun navigate(navController: NavController) {
        navController.popBackStack(Auth::class, true)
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
        return -682417280
    }

    override fun toString(): String {
        return "Close"
    }
}
