/*
 * Closes the auth flow by popping the back stack through the Auth2 entry, inclusive.
 */
package app.auth.flow

import app.navigation4.Auth2
import androidx.navigation.NavController

internal data object Close : NavCommand() {
    override fun navigate(navController: NavController) {
        navController.popBackStack(Auth2::class, inclusive = true)
    }
}
