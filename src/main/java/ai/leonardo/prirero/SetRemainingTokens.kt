/*
 * Action whose token balance dispatch stores as the state's tokenCost.
 */
package ai.leonardo.prirero

import app.core3.TokenBalance
import zs.Action

data class SetRemainingTokens(
    val tokens: TokenBalance,
) : Action()
