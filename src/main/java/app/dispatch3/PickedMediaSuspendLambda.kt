/*
 * Suspend helpers for picked media and screen state. One uploads a picked uri, caches the result
 * and selects it. One sets the signed-in flag on home content under a mutex, and one forwards a
 * flow into a collector. PickedMediaSuspendLambda maps user details into the profile screen state.
 */
package app.dispatch3

import app.activity.ActivityInfo2
import app.navigation3.ProfileContent
import app.navigation3.ProfileViewModel
import app.tokens.ui.TokenUiHelpers
import app.model2.UserDetails
import app.auth.flow.AuthNavDefaults
import app.state3.SavedStateFlowHolder
import app.home2.HomeContent
import app.home2.HomeViewModel
import feature.flags.ShowRebrandPlanNamesFlag
import app.imagecache.ImageCacheItem
import app.common.ActionResult
import app.common.EnvironmentStateHolder
import app.analytics.FeatureFlagRepository
import app.screenstate.OverlayState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.cancellation.CancellationException

/**
 * Steps run in order: mark started, upload, cache the uploaded id, select, restart the state job;
 * a failing upload throws before anything is selected.
 */
private suspend fun GenerateState.uploadSelected(uri: String, isVideo: Boolean) {
    markUploadStarted()
    val uploaded = repository.uploadRepository
    val result = uploaded.upload(uri)
    // Only a cancellation, or a failure whose cause is a cancellation, is rethrown; other failures
    // are ignored.
    val failure = runCatching {
        imageCache.executeAll(listOf(ImageCacheItem(result.id, null)))
    }.exceptionOrNull()
    if (failure != null && (failure is CancellationException || failure.cause is CancellationException)) {
        throw failure
    }
    // Selection still happens when caching failed with a non-cancellation error.
    selectImage(result, isVideo)
    restartStateJob()
}

/**
 * Holding the mutex keeps the read and the write together. Returns true only when home content is
 * found directly or under an overlay. For example, an overlay over HomeContent with offer true
 * writes that content with isSignedIn true and returns true, while an overlay over anything else
 * returns false without writing.
 */
private suspend fun HomeViewModel.refreshSignedIn(
    service: Mutex,
    condition: SavedStateFlowHolder,
    offer: Boolean
): Boolean {
    service.withLock {
        val current = condition.getCurrentValue()
        // The home content is either the current state or lies beneath an overlay.
        val found = when (current) {
            is HomeContent -> current to false
            is OverlayState -> (current.underlying as? HomeContent)?.let { it to true }
            else -> null
        }
        val homeState = found?.first
        if (homeState != null) {
            uiState.setCurrentValue(homeState.copy(isSignedIn = offer))
            return true
        }
        return false
    }
}

private suspend fun EnvironmentStateHolder.finishActivity(
    text: ActionResult,
    map: Boolean,
    extras: ActivityInfo2?
) {
    // Each suspending step here works on a receiver that is always null, so it fails at once.
    throw NullPointerException()
    if (text.isHandled) {
        return
    }
    if (map) {
        throw NullPointerException()
    }
    if (extras != null) {
        throw NullPointerException()
    }
}

/**
 * Re-emits every value of the given flow into this collector, suspending until that flow
 * completes.
 */
private suspend fun FlowCollector<Any?>.collectFlow(service: Flow<Any?>) {
    emitAll(service)
}

internal object PickedMediaSuspendLambda {
    /**
     * Copies user details into the current ProfileContent and keeps its other fields. When the
     * state is not ProfileContent, nothing changes. When the user is null, username, userId,
     * planName, canUpgrade, tokenInfoState and displayTokens all become null.
     */
    private suspend fun ProfileViewModel.refreshProfileState(name: Pair<UserDetails?, Boolean>) {
        val user = name.first
        val hasCancelAction = name.second
        val currentContent = state.getCurrentValue() as? ProfileContent

        // The flag is read before the state check, so both casts run, and can throw, even when
        // nothing is updated.
        val isEnabled = (eventSource.instance as FeatureFlagRepository)
            .resolveFlag(ShowRebrandPlanNamesFlag.SHOW_REBRAND_PLAN_NAMES) as Boolean

        if (currentContent == null) {
            return
        }

        // Map UserDetails model to UI state
        val userName = user?.name
        val userId = user?.id
        val tokenInfo = user?.let {
            AuthNavDefaults.createProfileState(
                user = it,
                hasCancelAction = hasCancelAction,
                isRebrandEnabled = isEnabled,
                canUpgrade = it.plan.hasLimit
            )
        }
        val displayTokens = user?.getFormattedTotalTokens()
        // The plan label depends on the same rebrand flag as the token info state.
        val planName = user?.plan?.let { TokenUiHelpers.planLabel(it, isEnabled) }
        val showUpgrade = user?.plan?.hasLimit

        // Update state while preserving existing fields
        state.setCurrentValue(
            currentContent.copy(
                username = userName,
                userId = userId,
                planName = planName,
                canUpgrade = showUpgrade,
                tokenInfoState = tokenInfo,
                displayTokens = displayTokens
            )
        )
    }
}
