/*
 * Singleton navigation target that pops every entry above the Auth route and leaves Auth itself on
 * top. Equality is by type, which matches the fixed hash.
 */
package verifycode

import androidx.navigation.NavController
import routes.Auth

object OpenLoginDestination : NavDestination() {
    override fun navigate(navController: NavController) {
        navController.popBackStack(Auth::class, false)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OpenLoginDestination) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return 1646033095
    }

    override fun toString(): String {
        return "OpenLogin"
    }
}
