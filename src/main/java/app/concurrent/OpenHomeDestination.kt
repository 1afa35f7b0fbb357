/*
 * Navigation action that pops the back stack up to and including the AuthScreen entry, which
 * leaves the auth flow.
 */
package app.concurrent

import androidx.navigation.NavController
import app.nav.AuthScreen

data object OpenHomeDestination : BaseUiAction() {
    override fun accept(navController: NavController) {
        navController.popBackStack<AuthScreen>(true)
    }

    override fun hashCode(): Int = -871769215

    override fun toString(): String = "OpenHome"
}
