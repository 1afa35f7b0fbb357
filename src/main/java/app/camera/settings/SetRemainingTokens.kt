/*
 * Action for MiddlewareRunner.handle carrying a TokenBalance of remaining tokens.
 */
package app.camera.settings

import app.presets.TokenBalance
import app.support3.CommonUtilsKt

data class SetRemainingTokens(val tokens: TokenBalance) : CommonUtilsKt()
