/*
 * Navigation event that opens code verification with the sign-up origin. It passes along the
 * entered email and password, with true as the final argument.
 */
package auth

import ai.leonardo.core.presentation.navigation.VerifyCode.VerifyCodeOrigin
import androidx.navigation.NavController
import app.navigation5.pushVerifyCode

data class OpenVerifyCodeScreen (
    val email: String,
    val password: String,
) : AuthBase() {
    override fun onEvent (navController: NavController) {
        navController.pushVerifyCode (
            VerifyCodeOrigin.SignUp,
            email,
            password,
            true,
        )
    }
}
