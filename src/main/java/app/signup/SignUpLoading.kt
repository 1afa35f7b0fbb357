/*
 * SignUpUiState variant that wraps a Content, with Parcelize generating its parceling code.
 */
package app.signup

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class Loading(
  val content: Content,
) : SignUpUiState
