package app.auth

import ai.leonardo.core.presentation.navigation.VerifyCode.VerifyCodeOrigin
import app.util3.f0_2
import verifycode.navigateToVerifyCode

data class OpenVerifyCode(val email: String, val password: String) : AuthBase() {
    override fun accept(navController: f0_2) {
        // Passes the ResetPassword origin, then the email and password unchanged, with false as
        // the final argument.
        navController.navigateToVerifyCode(
            VerifyCodeOrigin.ResetPassword,
            email,
            password,
            false
        )
    }

    override fun toString(): String = "OpenVerifyCodeScreen(email=$email, password=****)"
}
