/*
 * Starts image or video generation from the home screen. Each function takes the mutex and finds a
 * HomeContent in the saved state, either directly or as a ParcelLink's parent. If none is found,
 * it returns false. Otherwise it passes the event and that state to startImageGeneration or
 * startVideoGeneration through viewModelScope, then returns true.
 */
package app.home

import app.coroutines.asyncSafely
import app.flow6.SavedStateFlowHolder
import app.navigation.ParcelLink
import app.navigation.ParcelableMarker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal suspend fun HomeViewModel.showBlueprintWithImage(
    jobMutex: Mutex,
    stateHolder: SavedStateFlowHolder<ParcelableMarker>,
    viewModelScope: CoroutineScope,
    event: UiEvent,
): Boolean {
    jobMutex.withLock {
        val currentState = when (val rawState = stateHolder.value) {
            is HomeContent -> rawState
            is ParcelLink -> rawState.parent as? HomeContent
            else -> null
        } ?: return false
        // The asyncSafely result is discarded, not awaited, and currentState is the snapshot read
        // under the lock.
        viewModelScope.asyncSafely(null) { startImageGeneration(event, currentState) }
        return true
    }
}

internal suspend fun HomeViewModel.showBlueprintWithVideo(
    jobMutex: Mutex,
    stateHolder: SavedStateFlowHolder<ParcelableMarker>,
    viewModelScope: CoroutineScope,
    event: UiEvent,
): Boolean {
    jobMutex.withLock {
        val currentState = when (val rawState = stateHolder.value) {
            is HomeContent -> rawState
            is ParcelLink -> rawState.parent as? HomeContent
            else -> null
        } ?: return false
        viewModelScope.asyncSafely(null) { startVideoGeneration(event, currentState) }
        return true
    }
}
