/*
 * Unpacks a VerifyCode route into screen arguments, URI-decoding the email and password that
 * navigateToVerifyCode encoded before navigating.
 */
package verifycode

import ai.leonardo.core.presentation.navigation.VerifyCode.VerifyCodeOrigin
import android.net.Uri
import routes.VerifyCode

class VerifyCodeArgs(
    verifyCode: VerifyCode,
) {
    val origin: VerifyCodeOrigin
    val email: String
    val password: String
    val autoSubmit: Boolean

    init {
        origin = verifyCode.origin
        email = verifyCode.email.let(Uri::decode)
        password = verifyCode.password.let(Uri::decode)
        // The route's resendOnStart flag is exposed here as autoSubmit.
        autoSubmit = verifyCode.resendOnStart
    }
}
