/*
 * Runs two home-screen actions under a shared mutex. Each one finds a HomeContent in the saved
 * state, either directly or as a ParcelLink's parent. If neither form yields one, it returns false
 * and does nothing; otherwise it acts and returns true.
 */
package app.home

import app.flow6.SavedStateFlowHolder
import app.navigation.ParcelLink
import app.navigation.ParcelableMarker
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal suspend fun HomeViewModel.applyLockedActionWithAuth(
    jobMutex: Mutex,
    stateHolder: SavedStateFlowHolder<ParcelableMarker>,
): Boolean {
    jobMutex.withLock {
        val currentState = when (val rawState = stateHolder.value) {
            is HomeContent -> rawState
            is ParcelLink -> rawState.parent as? HomeContent
            else -> null
        } ?: return false
        // The resolved state only decides whether navigation happens.
        navigate(OpenAuth())
        return true
    }
}

internal suspend fun HomeViewModel.applyLockedActionScrollReset(
    jobMutex: Mutex,
    stateHolder: SavedStateFlowHolder<ParcelableMarker>,
): Boolean {
    jobMutex.withLock {
        val currentState = when (val rawState = stateHolder.value) {
            is HomeContent -> rawState
            is ParcelLink -> rawState.parent as? HomeContent
            else -> null
        } ?: return false
        // Pushes a copy with scrollTarget cleared and every other field kept.
        stateStore.push(currentState.copy(scrollTarget = null))
        return true
    }
}
