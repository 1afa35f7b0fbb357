/*
 * Value for resendState that shows the resend button under the code field.
 */
package app.auth.flow

import kotlinx.parcelize.Parcelize

@Parcelize
data object Visible : VerifyCodeUiEvent
