/*
 * Option variant for a choice blocked by insufficient tokens.
 */
package prirero

import app.common.AppUtilsKt
import app.presets.TokenLimitState

data class UIOptionNotEnoughTokens(
    val insufficientTokensError: TokenLimitState
) : AppUtilsKt()
