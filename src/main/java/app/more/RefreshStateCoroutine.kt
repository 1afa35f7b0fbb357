/*
 * Updates the More screen state from a refreshed plan result: a pair of optional user details and
 * the student-free-plan flag. It builds on the holder's current Content, or on the fallback when
 * the holder holds something else.
 */
package app.more

import featureflags.RebrandPlanNamesFlag
import featureflags.TokenOverviewFlag
import app.payment.UserDetails
import app.profile.buildProfileModel

internal suspend fun refreshState(components: LoadedState, planResult: Pair<UserDetails?, Boolean>) {
    val (details, isStudentFreePlan) = planResult

    // prepareRefresh runs before the current state is read, so the copy below starts from whatever
    // it leaves in the holder.
    components.prepareRefresh()
    val current        = components.holder.value as? Content ?: components.fallbackContent

    // Without a user the account part of the screen is cleared.
    if (details == null) {
        // The token flag and tokens section are kept as they were; they stay hidden because the
        // account section needs userDetails.
        components.holder.value = current.copy(
            userDetails = null, tokenInfoState = null,
        )
        return
    }

    val rebrandEnabled = components.featureFlags.provider.isEnabled(RebrandPlanNamesFlag.instance)
    val userData       = buildProfileModel(
        user                   = details,
        isStudentFreePlan     = isStudentFreePlan,
        isPostRebrandEnabled  = rebrandEnabled,
        fromMore               = true,
    )
    val tokenOverviewEnabled = components.featureFlags.provider.isEnabled(TokenOverviewFlag.instance)

    // Same profile and token values as the plan step. Here they are copied onto the holder's live
    // state, so other fields are preserved.
    components.holder.value = current.copy(
        userDetails             = details,
        tokenInfoState          = userData,
        isTokenOverviewEnabled  = tokenOverviewEnabled,
        tokensSection           = components.buildTokensSection(details),
    )
}
