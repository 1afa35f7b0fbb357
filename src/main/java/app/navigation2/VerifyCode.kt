/*
 * Serializable navigation destination holding a verify-code origin, an email and a password;
 * resendOnStart defaults to false.
 */
package app.navigation2

import kotlinx.serialization.Serializable

@Serializable
data class VerifyCode(
	val origin: ai.leonardo.core.presentation.navigation.VerifyCode.VerifyCodeOrigin,
	val email: String,
	val password: String,
	val resendOnStart: Boolean = false,
) : NavDestination
