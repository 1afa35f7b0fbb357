/*
 * Navigation action that, when executed, pushes the verify-code screen for the reset-password flow
 * with its stored email and password.
 */
package app.functions2

import ai.leonardo.core.presentation.navigation.VerifyCode.VerifyCodeOrigin
import androidx.navigation.NavController
import app.navigation5.pushVerifyCode

class OpenVerifyCodeAction(
    val email: String,
    val password: String
) : NavigationAction() {
    override fun execute(navController: NavController) {
        navController.pushVerifyCode(
            origin = VerifyCodeOrigin.ResetPassword,
            email = email,
            password = password,
            false
        )
    }

    /**
     * Two actions with the same email and password are equal, matching the hash below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenVerifyCodeAction) return false
        if (email != other.email) return false
        if (password != other.password) return false
        return true
    }

    /**
     * Hash is email's hash times 31 plus password's hash, using both fields compared in equals.
     */
    override fun hashCode(): Int = password.hashCode() + email.hashCode() * 31

    override fun toString(): String = "OpenVerifyCodeScreen(email=$email, password=****)"
}
