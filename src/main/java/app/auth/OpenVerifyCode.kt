/*
 * A navigation action that opens the verify-code screen for a password reset, passing on the
 * entered email and password.
 */
package app.auth

import ai.leonardo.core.presentation.navigation.VerifyCode.VerifyCodeOrigin
import verifycode.navigateToVerifyCode
import androidx.navigation.NavController

data class OpenVerifyCode(val email: String, val password: String) : AuthBase() {
    override fun accept(navController: NavController) {
        navController.navigateToVerifyCode(
            VerifyCodeOrigin.ResetPassword,
            email,
            password,
            false
        )
    }

    /**
     * The password is masked so that printing the action does not reveal it.
     */
    override fun toString(): String = "OpenVerifyCodeScreen(email=$email, password=****)"
}
