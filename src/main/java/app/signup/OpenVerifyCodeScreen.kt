/*
 * Navigation action that opens the verify-code screen with the sign-up origin, the entered email
 * and password, and autoSend set to false.
 */
package app.signup

import ai.leonardo.core.presentation.navigation.VerifyCode.VerifyCodeOrigin
import androidx.navigation.NavController

internal data class OpenVerifyCodeScreen(val email: String, val password: String) : NavigationAction() {
  override fun navigate(navController: NavController) {
    navController.navigateToVerifyCode(
      origin = VerifyCodeOrigin.SignUp,
      email = email,
      password = password,
      autoSend = false)
  }
}
