/*
 * Opens the verify-code screen for the sign-up screens, under the name and parameters their
 * navigation actions call; the route is built by app.navigation5's pushVerifyCode.
 */
package app.signup

import ai.leonardo.core.presentation.navigation.VerifyCode.VerifyCodeOrigin
import androidx.navigation.NavController
import app.navigation5.pushVerifyCode

/**
 * Navigates to the verify-code screen for [email] and [password] coming from [origin];
 * [autoSend] asks the screen to send a fresh code when it opens.
 */
internal fun NavController.navigateToVerifyCode(
    origin: VerifyCodeOrigin,
    email: String,
    password: String,
    autoSend: Boolean,
) = pushVerifyCode(origin, email, password, autoSend)
