/*
 * The upscale sheet's balance check: the tokens error of a user whose balance can't pay for the
 * upscale chosen, which the sheet shows as its out-of-tokens dialog instead of sending the request.
 */
package app.norvevel

import app.blueprint.steps.checkAffordability
import app.model2.Plan2
import app.presets.FreeLowTokens
import app.presets.InsufficientTokensError
import app.presets.PaidLowTokensState

/** The balance can't pay for the chosen upscale; [error] tells a Free plan's shortfall from a paid one's. */
data class NotEnoughTokens(val error: InsufficientTokensError)

/**
 * The upscale's token cost against the user's balance on their plan, by the app's token rule:
 * [NotEnoughTokens] when the balance is short (on the top plan, Pro, for a paid plan), else null.
 */
fun NorvevelStoreState.findNotEnoughTokens(): NotEnoughTokens? {
    if (checkAffordability(tokenCost, tokens, subscriptionPlan) == null) return null
    return NotEnoughTokens(if (subscriptionPlan == Plan2.Free) FreeLowTokens else PaidLowTokensState(subscriptionPlan == Plan2.Pro))
}
