package app.signup

import app.callbacks.h0_2
import ai.leonardo.core.presentation.navigation.VerifyCode.VerifyCodeOrigin

/**
 * Hands the typed email and password on, marking the request as coming from sign-up.
 */
internal data class OpenVerifyCodeScreen(val email: String, val password: String) : NavigationAction() {
  override fun navigate(navController: h0_2) {
    navController.navigateToVerifyCode(
      origin = VerifyCodeOrigin.SignUp,
      email = email,
      password = password,
      autoSend = false)
  }
}
