package app.more.ui

import app.auth.flow.AuthNavDefaults
import app.model2.UserDetails
import feature.flags.ShowRebrandPlanNamesFlag
import feature.flags.TokenOverviewEnabledFlag

// Rebuilds the Content state from the latest user details and banned-email flag.
internal fun MoreViewModel.contentLoadSuspendLambda(): suspend (Pair<UserDetails?, Boolean>) -> Unit = {
    val (userDetails, newUserHasBannedEmail) = it
    restoreState()
    val currentState = stateFlow.value as? Content ?: initialState
    if (userDetails == null) {
      // Without user details, clear the user and token info and reset the tokens section, but
      // keep every other field of the current state.
      stateFlow.value = currentState.copy(userDetails = null, tokenInfoState = null,
          tokensSection = initialState.tokensSection)
    } else {
      // Flags are read again on each emission, so flag changes show up on the next update.
      val showRebranding = featureFlagRepository.get(ShowRebrandPlanNamesFlag) as Boolean
      val tokenInfoState = AuthNavDefaults.createProfileState(userDetails = userDetails, userHasBannedEmail = newUserHasBannedEmail,
          showRebrandPlanNames = showRebranding, showButton = true)
      val isTokenOverviewEnabled = featureFlagRepository.get(TokenOverviewEnabledFlag) as Boolean
      // tokensSection is rebuilt from the same user details, keeping it in step with
      // tokenInfoState.
      stateFlow.value = currentState.copy(userDetails = userDetails, tokenInfoState = tokenInfoState,
          isTokenOverviewEnabled = isTokenOverviewEnabled,
          tokensSection = buildUiState(userDetails))
    }
}
