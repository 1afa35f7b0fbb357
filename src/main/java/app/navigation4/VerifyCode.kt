/*
 * Serializable route carrying origin, email and password; resendOnStart defaults to false when
 * omitted.
 */
package app.navigation4

import ai.leonardo.core.presentation.navigation.VerifyCode.VerifyCodeOrigin
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.leonardo.core.presentation.navigation.VerifyCode")
data class VerifyCode(
    val origin: VerifyCodeOrigin,
    val email: String,
    val password: String,
    val resendOnStart: Boolean = false
) : AppRoute
