/*
 * The token summary the token panels show (app.ui3.TokenInfoState: plan, fast, rollover and top-up
 * tokens, relaxed queue, renewal date and the top-up and upgrade buttons) for the signed-in user's
 * details. It reads the details as the other versions' mappers read theirs
 * (app.auth.AuthNavigation.buildProfileModel for app.payment's UserDetails,
 * auth.NavigationHelper.toScreenState for these): the same fields in the same places.
 */
package app.billing2

import app.generation.model.VideoModel
import app.ui3.TokenInfoState

/**
 * The token summary of these details. The plan goes over by name to the plan type the summary
 * keeps; its rollover limit is the plan's (0 for the free plans). Relaxed generations come with
 * the standard and pro plans; rollover tokens count while [UserDetails.allowsGeneration] holds.
 * The three flags are the caller's.
 */
fun UserDetails.toTokenInfoState(
    showTokenTopUpButton: Boolean,
    shouldUseRebrandPlanNames: Boolean,
    showSubscriptionButton: Boolean,
): TokenInfoState =
    TokenInfoState(
        plan = VideoModel.forName(plan.name),
        fastTokens = subscriptionTokens,
        rolloverTokens = rolloverTokens,
        rolloverMax = plan.timeoutMillis,
        topUpTokens = topUpTokens,
        canUseRelaxedQueue = isFreeTier(),
        isFree = plan.isFast,
        tokenRenewalDate = tokenRenewalDate,
        showSubscriptionButton = showSubscriptionButton,
        showTokenTopUpButton = showTokenTopUpButton,
        shouldUseRebrandPlanNames = shouldUseRebrandPlanNames,
        canSpendRolloverTokens = allowsGeneration(),
    )
