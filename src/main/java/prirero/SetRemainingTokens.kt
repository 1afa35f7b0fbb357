/*
 * Action whose token balance PrireRoReducer stores as the state's tokenCost.
 */
package prirero

import app.http.engine.PresetOptionsUtils
import app.presets.TokenBalance

data class SetRemainingTokens(val tokens: TokenBalance) : PresetOptionsUtils()
