/*
 * Auth outcome that pushes the SignUpWithSocials screen onto the back stack as a new entry.
 */
package app.auth

import androidx.navigation.NavController
import app.navigation2.SignUpWithSocials

internal data object OpenSignupWithSocialsScreen : AuthModelBase() {
    override fun onChanged(navController: NavController) {
        navController.navigate(
            SignUpWithSocials.INSTANCE
        )
    }
}
