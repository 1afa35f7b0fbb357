/*
 * Navigation helper that opens the code verification screen, moved here from VerifyCodeScreen.kt so
 * that sign-in and sign-up events can reach it without the screen's composables.
 */
package app.navigation5

import ai.leonardo.core.presentation.navigation.VerifyCode
import android.net.Uri
import androidx.navigation.NavController
import app.navigation2.VerifyCode as VerifyCodeNavArgs

/** Navigates to the verify code screen; e-mail and password are URL-encoded for the route. */
fun NavController.pushVerifyCode(
    origin: VerifyCode.VerifyCodeOrigin,
    email: String,
    password: String,
    captchaEnabled: Boolean
): Unit = navigate(
    VerifyCodeNavArgs(
        origin = origin,
        email = Uri.encode(email),
        password = Uri.encode(password),
        captchaEnabled,
    )
)
