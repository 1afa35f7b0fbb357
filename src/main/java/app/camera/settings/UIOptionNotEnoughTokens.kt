/*
 * CompatUtils subtype holding the TokenLimitState for an insufficient-tokens error.
 */
package app.camera.settings

import app.network3.CompatUtils
import app.presets.TokenLimitState

data class UIOptionNotEnoughTokens(val insufficientTokensError: TokenLimitState) : CompatUtils()
