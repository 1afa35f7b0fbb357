/*
 * Wraps the form content unchanged to mark the reset-password screen as loading.
 */
package app.auth

import kotlinx.parcelize.Parcelize

@Parcelize
data class ResetPasswordLoading internal constructor(
  val content: ResetPasswordContent,
) : AuthScreenContent {

  override fun toString(): String = "Loading(content=$content)"
}
