/*
 * Singleton navigation target that drops the Auth route and everything above it, then opens Home
 * with no arguments.
 */
package verifycode

import http.client.SwitchFunction
import androidx.navigation.NavController
import app.time.AppUtils
import routes.Auth
import app.navigation4.Home

object OpenHomeDestination : NavDestination() {
    override fun navigate(navController: NavController) {
        val navOptions = AppUtils.createOptions(SwitchFunction(28))
        // Popping first means Home is pushed onto the stack that remains below Auth, not on top of
        // it.
        navController.popBackStack(Auth::class, true)
        navController.navigate(Home(null, null), navOptions)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OpenHomeDestination) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return 884262849
    }

    override fun toString(): String {
        return "OpenHome"
    }
}
