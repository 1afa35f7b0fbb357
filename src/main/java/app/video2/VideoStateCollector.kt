/*
 * Runs one of five coroutine bodies for the video step, chosen by caseId, each reading or writing
 * the owner's store. Cases 1 and 3 collect filtered event flows and start a fresh collector for
 * each event: case 1 starts case 0 and case 3 starts case 2, so the even cases are the per-event
 * handlers. On Back, case 0 turns an empty picker back into the configured default videos, or
 * else answers OpenVideoPicker (the flow's BackNotHandled). Case 2 validates the blueprint and
 * then either writes an error into the state or sends VideoConfirmed, and the remaining case
 * applies DefaultVideosTransform. Writes go either through compareAndSet on the store's state flow
 * or through the store's lock: inline when this coroutine already holds the lock, otherwise by
 * running the case again under the lock.
 */
package app.video2

import ai.leonardo.leonardo.R
import kotlinx.coroutines.sync.withLock
import app.blueprint.steps.BackRequested
import app.blueprint.steps.BackNotHandled as OpenVideoPicker
import app.blueprints.RequiredValueMissing as EmptyVideoUrlError
import app.blueprint.steps.ValidationPassed as VideoConfirmed
import app.blueprint.steps.VideoValidationRequested
import kotlinx.coroutines.flow.filterIsInstance
import app.ui.components.ErrorState as MessageIcon
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import app.callbacks.HashUtils as LockContext
import app.blueprints.UiOptionUpdateRejected as ValidationFailure
import app.blueprints.UiOptionAvailable as ValidationPassed
import app.navigation.Owner as ChildScreenState
import app.navigation.Owned as CompositeScreenState
import app.video2.ContentBase as ScreenState
import app.video2.MediaContent as VideoStepState
import app.video2.UploadPicker as EmptyVideoState
import app.video2.Loading as VideoStepStateWrapper
import app.video2.VideoStateChange as StateChange
import app.coroutines2.SavedStateFlowMutexElement
import app.core2.ResourceText
import app.api.SnackbarState
import app.text.listOfElements
import app.text.resolveValidation
import app.text.validateIfPresent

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
                // neither gives a state, videoState stays null and Back is left to the flow below.
                var videoState = store.value() as? VideoStepState
                if (videoState == null) {
                    videoState = (store.value() as? VideoStepStateWrapper)?.content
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
                                    is CompositeScreenState -> (current.owner as? VideoStepState)?.let { Pair(it, true) }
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
                                        updated = HasDefaults(
                                            label = currentConfig.label,
                                            placeholder = currentConfig.placeholder,
                                            defaultVideoUrls = currentConfig.defaultVideoUrls,
                                            isFenveLiaEnabled = state.isFenveLiaEnabled,
                                        )
                                    }
                                    val newValue: ScreenState? =
                                        if (!isChild || current !is CompositeScreenState || updated == null) {
                                            updated
                                        } else {
                                            current.withOwner(updated) as ScreenState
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
                        // Once default URLs are configured, Back stays within the step, whether or
                        // not the loop found a state to change.
                        return
                    }
                }
                // This is reached when the state is not empty, when there is no config, or when
                // its default list is empty; for example, an EmptyVideoState with defaultVideoUrls
                // = [] leaves Back to the flow.
                owner.blueprintValidationFlow.emit(OpenVideoPicker)
            }
            1 -> {
                // collectLatest cancels a case 0 handler that is still suspended, for instance in
                // events.send, when the next filtered event arrives, so the newer event's handling
                // takes over.
                owner.blueprintValidationFlow.flow.filterIsInstance<BackRequested>().collectLatest(VideoStateCollector(owner, 0))
            }
            2 -> {
                val reducer = owner.blueprintsStore
                val stateHolder = owner.blueprintsStoreStateSingleton
                // Which validator runs depends on whether the blueprint state already holds a
                // custom video.
                val validation = if (stateHolder.state.isOnLastStep) {
                    validateIfPresent(reducer, stateHolder.state)
                } else {
                    resolveValidation(reducer, stateHolder.state)
                }
                if (validation is ValidationFailure) {
                    // Only EmptyVideoUrlError gets a message text, with no format arguments; any
                    // other failure reason leaves the error null, and that null is still passed to
                    // ErrorTransform.
                    val text = if (validation.copy is EmptyVideoUrlError) {
                        ResourceText(R.string.blueprint_video_error_empty, listOfElements(*arrayOf<Any>()))
                    } else {
                        null
                    }
                    val error = if (text != null) SnackbarState(MessageIcon(null), text) else null
                    val store = owner.videoStepUiState
                    val transform = ErrorTransform(error, 3)
                    val callback: suspend (Any?, Any?) -> Unit = { _, _ -> }
                    val lock = store.mutex
                    // If this coroutine's context already carries the store's lock, the transform
                    // is applied inline; otherwise this case runs again holding the lock, in a
                    // context marked with it, and so takes the inline branch.
                    if (LockContext.findMutexElement(lock, coroutineContext) != null) {
                        val current = store.value()
                        val found: Pair<VideoStepState, Boolean>? = when (current) {
                            is VideoStepState -> Pair(current, false)
                            is CompositeScreenState -> (current.owner as? VideoStepState)?.let { Pair(it, true) }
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
                                    current.withOwner(updated) as ScreenState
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
                        callback(change.original, change.current)
                    } else {
                        withContext(
                            SavedStateFlowMutexElement.of(lock),
                            { lock.withLock { invoke(value) } },
                        )
                    }
                } else {
                    // A result that is neither a failure nor ValidationPassed ends here without
                    // confirming.
                    if (validation != ValidationPassed.instance) {
                        return
                    }
                    // VideoConfirmed is sent only after validation has passed.
                    owner.blueprintValidationFlow.emit(VideoConfirmed)
                }
            }
            3 -> {
                // This follows the same pattern as case 1, but each event of this second filter
                // runs the validation handler.
                owner.blueprintValidationFlow.flow.filterIsInstance<VideoValidationRequested>().collectLatest(VideoStateCollector(owner, 2))
            }
            else -> {
                // When there is no config, nothing is changed and no callback runs.
                val config = owner.uiState
                if (config != null) {
                    val store = owner.videoStepUiState
                    val transform = DefaultVideosTransform(6, owner, config)
                    val callback: suspend (Any?, Any?) -> Unit = { _, _ -> }
                    val lock = store.mutex
                    if (LockContext.findMutexElement(lock, coroutineContext) != null) {
                        val current = store.value()
                        val found: Pair<VideoStepState, Boolean>? = when (current) {
                            is VideoStepState -> Pair(current, false)
                            is CompositeScreenState -> (current.owner as? VideoStepState)?.let { Pair(it, true) }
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
                                    current.withOwner(updated) as ScreenState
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
                        callback(change.original, change.current)
                    } else {
                        withContext(
                            SavedStateFlowMutexElement.of(lock),
                            { lock.withLock { invoke(value) } },
                        )
                    }
                }
            }
        }
    }
}
