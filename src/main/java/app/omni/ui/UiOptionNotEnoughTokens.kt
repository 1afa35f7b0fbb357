/*
 * Marks a UI option blocked for lack of tokens, carrying the error.
 */
package app.omni.ui

import app.base.TypedBase
import app.presets.InsufficientTokensError

data class UIOptionNotEnoughTokens(
    val insufficientTokensError: InsufficientTokensError,
) : TypedBase(21)
