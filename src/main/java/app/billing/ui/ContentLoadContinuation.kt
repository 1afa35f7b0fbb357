/*
 * Writes a loaded user-details result into the screen state: after clearPending it starts from the
 * current Content, then either nulls user and token info or rebuilds them with feature-flag
 * values.
 */
package app.billing.ui

import app.billing2.UserDetails
import app.flags.ShowRebrandPlanNamesFlag
import app.flags.TokenOverviewEnabledFlag
import app.tokens.toScreenState

internal suspend fun MoreViewModel.contentLoad(it: Pair<UserDetails?, Boolean>) {
    clearPending()
    val (userDetails, enableAnimation) = it
    // A non-Content state, such as Loading, falls back to initialState.
    val currentScreenState = uiState.currentValue()
        .let { it as? Content } ?: initialState

    // With no user, tokensSection is cleared too and isTokenOverviewEnabled keeps its value.
    if (userDetails == null) {
        uiState.update(
            currentScreenState.copy(
                userDetails = null,
                tokenInfoState = null,
                tokensSection = null,
            ),
        )
    } else {
        // The rebrand flag is read only in this branch and only feeds toScreenState.
        val isRebrandEnabled = featureFlags.featureFlagManager
            .isEnabled(flag = ShowRebrandPlanNamesFlag)
        uiState.update(
            currentScreenState.copy(
                userDetails = userDetails,
                tokenInfoState = userDetails.toScreenState(
                    enableAnimation = enableAnimation,
                    isRebrandEnabled = isRebrandEnabled,
                    wrapNonTransferableSplitPlanName = true,
                ),
                isTokenOverviewEnabled = featureFlags.featureFlagManager
                    .isEnabled(flag = TokenOverviewEnabledFlag),
                tokensSection = userDetails.buildScreenState(),
            ),
        )
    }
}
