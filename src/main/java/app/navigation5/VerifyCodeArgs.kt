/*
 * Unpacks the code-verification route arguments and URI-decodes the email and code, so
 * percent-escaped characters come back as typed.
 */
package app.navigation5

import ai.leonardo.core.presentation.navigation.VerifyCode.VerifyCodeOrigin
import android.net.Uri
import app.navigation2.VerifyCode as VerifyCodeNavArgs

class VerifyCodeArgs(verifyCode: VerifyCodeNavArgs) {

    val origin: VerifyCodeOrigin = verifyCode.origin
    val email: String = Uri.decode(verifyCode.email)
    val code: String = Uri.decode(verifyCode.password)
    val isCodeSent: Boolean = verifyCode.resendOnStart
}
