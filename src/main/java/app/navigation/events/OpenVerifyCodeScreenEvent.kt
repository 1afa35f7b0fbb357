package app.navigation.events

import ai.leonardo.core.presentation.navigation.VerifyCode.VerifyCodeOrigin
import app.auth.flow.navigateToVerifyCode
import androidx.navigation.NavController

data class OpenVerifyCodeScreenEvent(
    val email: String,
    val password: String
) : AbstractComponent() {
    override fun onChanged(navController: NavController) {
        // Always opens the code screen with the ResetPassword origin, without sending a code on
        // start.
        navController.navigateToVerifyCode(
            origin = VerifyCodeOrigin.ResetPassword,
            email = email,
            password = password,
            autoSend = false
        )
    }

    override fun toString(): String = "OpenVerifyCodeScreen(email=$email, password=****)"
}
