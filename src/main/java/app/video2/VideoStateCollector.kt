/*
 * Runs one of five coroutine bodies for the video step, chosen by caseId, each reading or writing
 * the owner's store. Cases 1 and 3 collect filtered event flows and start a fresh collector for
 * each event: case 1 starts case 0 and case 3 starts case 2, so the even cases are the per-event
 * handlers. Case 0 fills an empty state with the configured default videos, or otherwise sends
 * OpenVideoPicker. Case 2 validates the blueprint and then either writes an error into the state
 * or sends VideoConfirmed, and the remaining case applies DefaultVideosTransform. Writes go either
 * through compareAndSet on the store's state flow or through the store's lock: inline when this
 * coroutine already holds the lock, otherwise through LockedStateUpdate.
 */
package app.video2

import ai.leonardo.leonardo.R
import callbacks.StateChangeCallback
import errors.EmptyVideoUrlError
import events.OpenVideoPicker
import events.VideoConfirmed
import feedback.ErrorTransform
import flows.FilteredEventFlow
import icons.MessageIcon
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import locking.LockContext
import presets.DefaultVideosTransform
import reducer.ValidationFailure
import reducer.ValidationPassed
import screen.ChildScreenState
import screen.CompositeScreenState
import screen.ScreenState
import store.StateChange
import store.StoreContextElement
import app.core2.ResourceText
import ui.ErrorMessage
import updates.LockedStateUpdate
import validation.BlueprintValidation

/** Runs one of the video step's coroutines, selected by [caseId]. */
class VideoStateCollector(
    val owner: VideoStepViewModel,
    val caseId: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        when (caseId) {
            0 -> {
                val store = owner.videoStepUiState
                // The state is read either directly or from inside a VideoStepStateWrapper; if
                // neither gives a state, videoState stays null and the picker is opened below.
                var videoState = store.value() as? VideoStepState
                if (videoState == null) {
                    videoState = (store.value() as? VideoStepStateWrapper)?.state
                }
                if (videoState is EmptyVideoState) {
                    val config = owner.uiState
                    if (config != null && config.defaultVideoUrls.isNotEmpty()) {
                        val currentConfig = owner.uiState
                        if (currentConfig != null) {
                            // Atomically replaces an empty video state with the configured default videos.
                            val stateFlow = store.stateFlow
                            // The retry loop computes the next state from a snapshot and writes it
                            // only if the flow still holds that same snapshot, so a concurrent
                            // write causes a recompute rather than being overwritten. When no
                            // VideoStepState is found, next stays equal to the snapshot and the
                            // loop ends after writing back the unchanged value.
                            do {
                                val expected = stateFlow.value
                                val current = expected as ScreenState
                                var next = current
                                val found: Pair<VideoStepState, Boolean>? = when (current) {
                                    is VideoStepState -> Pair(current, false)
                                    is CompositeScreenState -> (current.child() as? VideoStepState)?.let { Pair(it, true) }
                                    else -> null
                                }
                                val result: Pair<ScreenState, StateChange?> = if (found == null) {
                                    Pair(current, null)
                                } else {
                                    val (state, isChild) = found
                                    var updated: VideoStepState = state
                                    // Only an empty state is replaced; if another writer has
                                    // filled it since the check above, that state is kept as is.
                                    if (updated is EmptyVideoState) {
                                        updated = DefaultVideosState(
                                            label = currentConfig.label,
                                            description = currentConfig.description,
                                            defaultVideoUrls = currentConfig.defaultVideoUrls,
                                            isReadOnly = owner.isReadOnly,
                                        )
                                    }
                                    val newValue: ScreenState? =
                                        if (isChild || !isChild || current !is CompositeScreenState || updated == null) {
                                            updated
                                        } else {
                                            current.withChild(updated)
                                        }
                                    if (newValue == null) {
                                        Pair(current, null)
                                    } else {
                                        Pair(newValue, StateChange(state, updated))
                                    }
                                }
                                val change = result.second
                                if (change != null) {
                                    next = result.first
                                }
                            } while (!stateFlow.compareAndSet(expected, next))
                        }
                        // Once default URLs are configured, the picker is never opened, whether or
                        // not the loop found a state to change.
                        return
                    }
                }
                // This is reached when the state is not empty, when there is no config, or when
                // its default list is empty; for example, an EmptyVideoState with defaultVideoUrls
                // = [] opens the picker.
                owner.blueprintValidationFlow.emit(OpenVideoPicker)
            }
            1 -> {
                // collectLatest cancels a case 0 handler that is still suspended, for instance in
                // events.send, when the next filtered event arrives, so the newer event's handling
                // takes over.
                FilteredEventFlow(owner.blueprintValidationFlow.flow, 16).collectLatest(VideoStateCollector(owner, 0))
            }
            2 -> {
                val reducer = owner.blueprintsStore
                val stateHolder = owner.blueprintsStoreStateSingleton
                // Which validator runs depends on whether the blueprint state already holds a
                // custom video.
                val validation = if (stateHolder.state.hasCustomVideo()) {
                    BlueprintValidation.validateCustomVideo(reducer, stateHolder.state)
                } else {
                    BlueprintValidation.validateDefaultVideo(reducer, stateHolder.state)
                }
                if (validation is ValidationFailure) {
                    // Only EmptyVideoUrlError gets a message text, with no format arguments; any
                    // other failure reason leaves the error null, and that null is still passed to
                    // ErrorTransform.
                    val text = if (validation.reason is EmptyVideoUrlError) {
                        ResourceText(R.string.blueprint_video_error_empty, BlueprintValidation.formatArgs(*arrayOf<Any>()))
                    } else {
                        null
                    }
                    val error = if (text != null) ErrorMessage(icon = MessageIcon(null), text = text) else null
                    val store = owner.videoStepUiState
                    val transform = ErrorTransform(error, 3)
                    val callback = StateChangeCallback(3, null, 19)
                    val lock = store.mutex
                    // If this coroutine's context already carries the store's lock, the transform
                    // is applied inline; otherwise the same transform and callback go to
                    // LockedStateUpdate, inside a context holding StoreContextElement for the
                    // lock.
                    if (LockContext.find(lock, coroutineContext) != null) {
                        val current = store.value()
                        val found: Pair<VideoStepState, Boolean>? = when (current) {
                            is VideoStepState -> Pair(current, false)
                            is CompositeScreenState -> (current.child() as? VideoStepState)?.let { Pair(it, true) }
                            else -> null
                        }
                        val result: Pair<ScreenState, StateChange?> = if (found == null) {
                            Pair(current, null)
                        } else {
                            val (state, isChild) = found
                            // Once a VideoStepState is found, a StateChange is always built, so
                            // the store is always written; the cast requires the transform's
                            // result to be a ScreenState.
                            val updated = transform.invoke(state) as ScreenState
                            val newValue =
                                if (isChild && current is CompositeScreenState && updated is ChildScreenState) {
                                    current.withChild(updated)
                                } else {
                                    updated
                                }
                            Pair(newValue, StateChange(state, updated))
                        }
                        val newValue = result.first
                        // The method returns without writing or calling back when the store holds
                        // no video step state.
                        val change = result.second ?: return
                        store.update(newValue)
                        // The callback receives the child states before and after the change, not
                        // the composite.
                        callback(change.previous, change.current)
                    } else {
                        withContext(
                            StoreContextElement(lock),
                            LockedStateUpdate(lock, null, store, transform, callback, 18),
                        )
                    }
                } else {
                    // A result that is neither a failure nor ValidationPassed ends here without
                    // confirming.
                    if (validation != ValidationPassed) {
                        return
                    }
                    // VideoConfirmed is sent only after validation has passed.
                    owner.blueprintValidationFlow.emit(VideoConfirmed)
                }
            }
            3 -> {
                // This follows the same pattern as case 1, but each event of this second filter
                // runs the validation handler.
                FilteredEventFlow(owner.blueprintValidationFlow.flow, 17).collectLatest(VideoStateCollector(owner, 2))
            }
            else -> {
                // When there is no config, nothing is changed and no callback runs.
                val config = owner.uiState
                if (config != null) {
                    val store = owner.videoStepUiState
                    val transform = DefaultVideosTransform(6, owner, config)
                    val callback = StateChangeCallback(3, null, 20)
                    val lock = store.mutex
                    if (LockContext.find(lock, coroutineContext) != null) {
                        val current = store.value()
                        val found: Pair<VideoStepState, Boolean>? = when (current) {
                            is VideoStepState -> Pair(current, false)
                            is CompositeScreenState -> (current.child() as? VideoStepState)?.let { Pair(it, true) }
                            else -> null
                        }
                        val result: Pair<ScreenState, StateChange?> = if (found == null) {
                            Pair(current, null)
                        } else {
                            val (state, isChild) = found
                            // Here the transform may return null; that leaves the store untouched,
                            // because no StateChange is made and the code below returns early.
                            val updated = transform.invoke(state) as ScreenState?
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
                        val change = result.second ?: return
                        store.update(newValue)
                        callback(change.previous, change.current)
                    } else {
                        withContext(
                            StoreContextElement(lock),
                            LockedStateUpdate(lock, null, store, transform, callback, 19),
                        )
                    }
                }
            }
        }
    }
}
