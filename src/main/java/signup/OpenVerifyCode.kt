/*
 * Navigation target that opens verify-code with sign-up origin, forwarding the credentials and
 * hiding the return button. Its string form masks the password.
 */
package signup

import ai.leonardo.core.presentation.navigation.VerifyCode.VerifyCodeOrigin
import navigation.NavigationController
import verifycode.navigateToVerifyCode

data class OpenVerifyCode(
    val email: String,
    val password: String
) : SignUpNavigation() {
    override fun accept(navController: NavigationController) {
        navController.navigateToVerifyCode(
            origin = VerifyCodeOrigin.SignUp,
            email = email,
            password = password,
            showReturnButton = false
        )
    }

    override fun toString(): String = "OpenVerifyCodeScreen(email=$email, password=****)"
}
