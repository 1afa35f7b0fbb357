/*
 * Parcelable singleton for the visible case; VerifyCodeContent shows the resend link only for this
 * value.
 */
package verifycode

import kotlinx.parcelize.Parcelize

@Parcelize
data object Visible : Visibility
