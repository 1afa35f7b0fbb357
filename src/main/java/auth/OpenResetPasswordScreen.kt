/*
 * Navigation event that pushes the reset-password route. Its text form is the object's name.
 */
package auth

import androidx.navigation.NavController
import app.navigation2.ResetPasswordRoute

data object OpenResetPasswordScreen : AuthBase() {

    override fun onEvent (navController: NavController) {
        navController.navigate (
            route = ResetPasswordRoute.INSTANCE,
        )
    }

    override fun toString () = "OpenResetPasswordScreen"
}
