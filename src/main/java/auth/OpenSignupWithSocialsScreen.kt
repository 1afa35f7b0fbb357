/*
 * Navigation event that pushes the social sign-up route with no extra options. Its text form is
 * the object's name.
 */
package auth

import androidx.navigation.NavController
import app.navigation2.SignUpWithSocialsRoute

data object OpenSignupWithSocialsScreen : AuthBase() {

    override fun onEvent (navController: NavController) {
        navController.navigate (
            route = SignUpWithSocialsRoute.INSTANCE,
        )
    }

    override fun toString () = "OpenSignupWithSocialsScreen"
}
