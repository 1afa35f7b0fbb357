package app.auth

import ai.leonardo.core.presentation.navigation.VerifyCode.VerifyCodeOrigin
import app.auth.flow.navigateToVerifyCode
import androidx.navigation.NavController

internal data class OpenVerifyCodeScreen(
    val email: String,
    val password: String,
) : AuthModelBase() {
    override fun onChanged(navController: NavController) {
        // The origin is always SignUp with autoSend true. Email and password pass through
        // as given.
        navController.navigateToVerifyCode(
            origin = VerifyCodeOrigin.SignUp,
            email = email,
            password = password,
            autoSend = true
        )
    }
}
