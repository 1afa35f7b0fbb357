// The owner of the verify-code route's origin type: callers name the origin
// ai.leonardo.core.presentation.navigation.VerifyCode.VerifyCodeOrigin, and the route classes'
// serializers encode it by that serial name.
package ai.leonardo.core.presentation.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Holds [VerifyCodeOrigin], the flow that opened the verify-code screen. */
class VerifyCode private constructor() {

    /** Where the code to verify came from: a sign-up or a password reset. */
    @Serializable
    @SerialName("ai.leonardo.core.presentation.navigation.VerifyCode.VerifyCodeOrigin")
    enum class VerifyCodeOrigin {
        SignUp,
        ResetPassword,
    }
}
