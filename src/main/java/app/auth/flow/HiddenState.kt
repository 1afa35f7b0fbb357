/*
 * Value for resendState that keeps the resend button hidden.
 */
package app.auth.flow

import kotlinx.parcelize.Parcelize

@Parcelize
data object Hidden : VerifyCodeUiEvent
