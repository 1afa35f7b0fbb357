/*
 * Applies a chosen video URL to the video step's state, in one of two ways picked by caseId. Case
 * 0 uses the owner-first VideoUrlSelector, which updates the blueprint only when the state is a
 * DefaultVideosState. The other case first reduces the blueprint through the reducer and then uses
 * the URL-first selector, which turns any state into a SelectedVideoState. Both apply the selector
 * under the store's lock: inline when this coroutine's context already holds it, and otherwise
 * through LockedStateUpdate in a context carrying StoreContextElement.
 */
package app.video2

import callbacks.StateChangeCallback
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import locking.LockContext
import reducer.BlueprintState
import reducer.SelectVideoUrl
import screen.ChildScreenState
import screen.CompositeScreenState
import screen.ScreenState
import store.StateChange
import store.StoreContextElement
import updates.LockedStateUpdate

/** Applies [videoUrl] to the video step's state; [caseId] selects how. */
class VideoSourceLoader(
    val owner: VideoStepViewModel,
    val videoUrl: String,
    val caseId: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseId) {
            0 -> {
                val store = owner.store
                val selector = VideoUrlSelector(owner, videoUrl)
                val callback = StateChangeCallback(3, null, 21)
                val lock = store.lock
                // On the inline path, the VideoStepState is found either directly or as a
                // CompositeScreenState child, and the store is left alone when there is none.
                if (LockContext.find(lock, coroutineContext) != null) {
                    val current = store.currentState()
                    val found: Pair<VideoStepState, Boolean>? = when (current) {
                        is VideoStepState -> Pair(current, false)
                        is CompositeScreenState -> (current.child() as? VideoStepState)?.let { Pair(it, true) }
                        else -> null
                    }
                    val result: Pair<ScreenState, StateChange?> = if (found == null) {
                        Pair(current, null)
                    } else {
                        val (state, isChild) = found
                        // For an EmptyVideoState, the selector returns the state unchanged, yet a
                        // StateChange is still recorded and the store is rewritten with that same
                        // state.
                        val updated = selector.invoke(state)
                        val newValue: ScreenState? =
                            if (isChild && current is CompositeScreenState && updated is ChildScreenState) {
                                current.withChild(updated)
                            } else {
                                updated
                            }
                        if (newValue == null) {
                            Pair(current, null)
                        } else {
                            Pair(newValue, StateChange(state, updated))
                        }
                    }
                    val newValue = result.first
                    val change = result.second
                    if (change != null) {
                        // The store is written before the callback runs, and the callback receives
                        // the previous and new child states.
                        store.setState(newValue)
                        callback(change.previous, change.current)
                    }
                } else {
                    withContext(
                        StoreContextElement(lock),
                        LockedStateUpdate(lock, null, store, selector, callback, 20),
                    )
                }
            }
            else -> {
                val stateHolder = owner.stateHolder
                // This blueprint reduction runs before the lock path and regardless of the screen
                // state, so it happens even when no VideoStepState is found.
                stateHolder.set(owner.reducer.reduce(stateHolder.get(), SelectVideoUrl(videoUrl)).state as BlueprintState)
                val store = owner.store
                val selector = VideoUrlSelector(videoUrl, owner)
                val callback = StateChangeCallback(3, null, 22)
                val lock = store.lock
                if (LockContext.find(lock, coroutineContext) != null) {
                    val current = store.currentState()
                    val found: Pair<VideoStepState, Boolean>? = when (current) {
                        is VideoStepState -> Pair(current, false)
                        is CompositeScreenState -> (current.child() as? VideoStepState)?.let { Pair(it, true) }
                        else -> null
                    }
                    val result: Pair<ScreenState, StateChange?> = if (found == null) {
                        Pair(current, null)
                    } else {
                        val (state, isChild) = found
                        // For example, a DefaultVideosState becomes a SelectedVideoState with the
                        // same label and the owner's isReadOnly, while a SelectedVideoState keeps
                        // everything but its URL.
                        val updated = selector.invoke(state)
                        val newValue =
                            if (isChild && current is CompositeScreenState && updated is ChildScreenState) {
                                current.withChild(updated)
                            } else {
                                updated
                            }
                        Pair(newValue, StateChange(state, updated))
                    }
                    val newValue = result.first
                    val change = result.second
                    if (change != null) {
                        store.setState(newValue)
                        callback(change.previous, change.current)
                    }
                } else {
                    withContext(
                        StoreContextElement(lock),
                        LockedStateUpdate(lock, null, store, selector, callback, 21),
                    )
                }
            }
        }
    }
}
