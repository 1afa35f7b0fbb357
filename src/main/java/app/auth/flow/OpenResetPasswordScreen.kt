/*
 * Navigation command that pushes the ResetPassword route and keeps earlier back stack entries.
 */
package app.auth.flow

import app.navigation4.ResetPassword
import androidx.navigation.NavController

internal data object OpenResetPasswordScreen : NavCommand() {
    override fun navigate(navController: NavController) {
        navController.navigate(route = ResetPassword)
    }
}
