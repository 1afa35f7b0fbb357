/*
 * Navigation command that passes its stored email and password to navigateToVerifyCode with the
 * SignUp origin, so the verify-code screen gets the credentials entered earlier.
 */
package app.auth.flow

import ai.leonardo.core.presentation.navigation.VerifyCode
import androidx.navigation.NavController
import verifycode.navigateToVerifyCode

internal data class OpenVerifyCodeScreen(
    val email: String,
    val password: String,
) : NavCommand() {
    override fun navigate(navController: NavController) {
        navigateToVerifyCode(
            navController = navController,
            verifyCodeOrigin = VerifyCode.VerifyCodeOrigin.SignUp,
            email = email,
            password = password,
            isPasswordReset = true,
        )
    }
}
