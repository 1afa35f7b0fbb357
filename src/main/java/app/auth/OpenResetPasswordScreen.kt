/*
 * Auth outcome that pushes the ResetPassword screen; without launchSingleTop, repeated calls stack
 * further copies.
 */
package app.auth

import androidx.navigation.NavController
import app.navigation2.ResetPassword

internal data object OpenResetPasswordScreen : AuthModelBase() {
    override fun onChanged(navController: NavController) {
        navController.navigate(
            ResetPassword.INSTANCE
        )
    }
}
