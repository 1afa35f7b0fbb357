/*
 * Immutable value that pairs a social provider with an Android Context and serves as a
 * FieldSideEffects.
 */
package app.signup

import android.content.Context
import app.tokens.ui.SocialProvider

internal data class SocialSignUp(
  val provider: SocialProvider,
  val context: Context,
) : FieldSideEffects
