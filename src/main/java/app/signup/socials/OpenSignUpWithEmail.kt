/*
 * UI event and handler that navigates to the SignUpWithEmail destination when triggered.
 */
package app.signup.socials

import androidx.navigation.NavController
import app.navigation2.SignUpWithEmail

data object OpenSignUpWithEmail : BaseHandler(), SignUpWithSocialsUiEvent {
    override fun onChanged(navController: NavController) = navController.navigate(SignUpWithEmail.INSTANCE)
}
