/*
 * Navigation command that pushes the SignUpWithSocials route and keeps earlier back stack entries.
 */
package app.auth.flow

import app.navigation4.SignUpWithSocials
import androidx.navigation.NavController

internal data object OpenSignupWithSocialsScreen : NavCommand() {
    override fun navigate(navController: NavController) {
        navController.navigate(route = SignUpWithSocials)
    }
}
