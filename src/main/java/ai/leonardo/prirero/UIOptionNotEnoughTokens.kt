/*
 * Wraps a TokensError in a UIOption built with 18, the same value UIOptionDisabled passes.
 */
package ai.leonardo.prirero

import app.core3.TokensError
import ui.UIOption

data class UIOptionNotEnoughTokens(val insufficientTokensError: TokensError) : UIOption(18)
