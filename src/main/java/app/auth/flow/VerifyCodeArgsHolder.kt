package app.auth.flow

import android.net.Uri
import app.navigation2.VerifyCode

/** Arguments of the [VerifyCode] route, with email and password decoded. */
class VerifyCodeArgsHolder(verifyCode: VerifyCode) {
    val origin = verifyCode.origin
    /**
     * Undoes the Uri.encode applied in navigateToVerifyCode.
     */
    val email: String = Uri.decode(verifyCode.email)
    val password: String = Uri.decode(verifyCode.password)
    val autoSend = verifyCode.resendOnStart
}
