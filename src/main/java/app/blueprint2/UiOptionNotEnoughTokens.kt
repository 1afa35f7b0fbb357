/*
 * UI option signalling too few tokens, and carrying the token limit state.
 */
package app.blueprint2

import app.presets.TokenLimitState
import ui.UIOption

data class UIOptionNotEnoughTokens(val insufficientTokensError: TokenLimitState) : UIOption()
