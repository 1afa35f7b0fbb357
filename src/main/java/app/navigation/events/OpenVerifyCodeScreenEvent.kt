package app.navigation.events

import ai.leonardo.core.presentation.navigation.VerifyCode.VerifyCodeOrigin
import app.auth.flow.navigateToVerifyCode
import app.callbacks.NavController

data class OpenVerifyCodeScreenEvent(
    val email: String,
    val password: String
) : AbstractComponent() {
    override fun onChanged(navController: NavController) {
        // Always opens the code screen with the ResetPassword origin; the trailing false is
        // positional and must stay in the fifth parameter slot.
        navigateToVerifyCode(
            navController = navController,
            origin = VerifyCodeOrigin.ResetPassword,
            email = email,
            password = password,
            false
        )
    }

    override fun toString(): String = "OpenVerifyCodeScreen(email=$email, password=$password)"
}
