/*
 * Applies an image selection to the image step's UI state, choosing its path by mode. Mode 0 runs
 * the mode 0 ImageStepUpdater, which also records the selection in the blueprint settings. Any
 * other mode first reduces SetSelectedImageUrl against the settings: an InvalidAction result puts
 * a duplicate-image error snackbar on the current picker content, otherwise the new settings are
 * saved and the mode 1 updater turns the content into an upload preview. Both updater paths change
 * the store directly when its mutex already has an owner, and otherwise run the change through
 * TransformStepContinuation with the mutex in the context.
 */
package app.blueprint.imagestep

import ai.leonardo.leonardo.R
import app.blueprint3.InvalidAction
import app.blueprint3.SetSelectedImageUrl
import app.di.SuspendLambdaDispatch
import app.di.TransformStepContinuation
import app.flow6.SavedStateFlowMutexElement
import app.flow6.UpdateResult
import app.navigation.ParcelLink
import app.navigation.ParcelNode
import app.navigation.ParcelableMarker
import app.ui.components.ErrorState
import app.ui3.Resource
import app.ui5.SnackbarState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import locking.currentMutexOwner
import kotlin.coroutines.coroutineContext

internal class ImageStepSelectCoroutine(
    private val viewModel: ImageStepViewModel,
    private val imageId: String,
    private val mode: Int
) {
    public suspend operator fun invoke(parent: CoroutineScope) {
        when (mode) {
            0 -> {
                val uiStateStore = viewModel.uiStateStore
                val updater = ImageStepUpdater(viewModel, imageId)
                val onUpdated = SuspendLambdaDispatch(3, null, 15)
                val mutex = uiStateStore.mutex
                if (currentMutexOwner(mutex, coroutineContext) != null) {
                    // The lock is already held by this coroutine, so update in place
                    val current = uiStateStore.value
                    // The picker content may be the whole state or the active child of a
                    // ParcelNode, and the Boolean records which. For example, a ParcelNode whose
                    // active child is HasDefaults gives that child paired with true, while a state
                    // with no picker content gives null and leaves the store untouched.
                    val unwrapped = when (current) {
                        is PickerContent -> current to false
                        is ParcelNode -> (current.activeChild() as? PickerContent)?.let { it to true }
                        else -> null
                    }
                    val update = if (unwrapped == null) {
                        current to null
                    } else {
                        val (previous, wasWrapped) = unwrapped
                        val updated = updater(previous)
                        // Only a ParcelLink result can be put back into the node; any other result
                        // replaces the whole state.
                        val newState = if (wasWrapped && current is ParcelNode && updated is ParcelLink) {
                            current.withActiveChild(updated)
                        } else {
                            updated
                        }
                        if (newState == null) current to null else newState to UpdateResult(previous, updated)
                    }
                    val (newState, result) = update
                    if (result != null) {
                        uiStateStore.value = newState
                        // Listeners receive the unwrapped picker content before and after the
                        // change, not the possibly wrapped store value.
                        onUpdated(result.previous, result.updated)
                    }
                } else {
                    // With no owner found, the transform runs with the mutex element added to the
                    // coroutine context, passing the same store, updater and onUpdated.
                    withContext(
                        SavedStateFlowMutexElement(mutex),
                        TransformStepContinuation(mutex, null, uiStateStore, updater, onUpdated, 13)
                    )
                }
            }
            else -> {
                val blueprintsStore = viewModel.blueprintsStore
                val uiStateStore = viewModel.uiStateStore
                val blueprintsStoreState = viewModel.blueprintsStoreState
                val blueprintsState = blueprintsStoreState.getSettings()
                // The selection is checked against the blueprint settings before any UI change, so
                // a rejected URL never reaches the upload preview.
                val result = blueprintsStore.reduce(
                    blueprintsState,
                    SetSelectedImageUrl(imageId)
                )
                val action = result.action
                if (action is InvalidAction) {
                    // Keep the current content and show the duplicate image error
                    val stateFlow = uiStateStore.stateFlow
                    // This path writes the state flow without taking the mutex, so it retries: if
                    // another writer changes the value between the read and compareAndSet, the
                    // loop reads again and rebuilds the snackbar. When no picker content is found,
                    // newValue equals expected and the loop ends without a change.
                    do {
                        val expected = stateFlow.value
                        var newValue: ParcelableMarker = expected
                        val content = when (expected) {
                            is PickerContent -> expected
                            is ParcelNode -> expected.activeChild() as? PickerContent
                            else -> null
                        }
                        if (content != null) {
                            // Only the snackbar changes; every other field of the content is kept
                            // by copy.
                            val updated: ParcelableMarker = content.copy(
                                snackbarState = SnackbarState(
                                    snackbarSeverity = ErrorState(null),
                                    message = Resource(
                                        resId = R.string.blueprint_images_error_duplicate,
                                        args = emptyList()
                                    )
                                )
                            )
                            newValue = if (expected is ParcelNode && updated is ParcelLink) {
                                expected.withActiveChild(updated)
                            } else {
                                updated
                            }
                        }
                    } while (!stateFlow.compareAndSet(expected, newValue))
                } else {
                    // Settings are saved here, before the UI update, and the mode 1 updater does
                    // not reduce them again.
                    blueprintsStoreState.updateSettings(
                        result.state
                    )
                    val updater = ImageStepUpdater(imageId, viewModel)
                    val onUpdated = SuspendLambdaDispatch(3, null, 16)
                    val mutex = uiStateStore.mutex
                    if (currentMutexOwner(mutex, coroutineContext) != null) {
                        // The lock is already held by this coroutine, so update in place
                        val current = uiStateStore.value
                        val unwrapped = when (current) {
                            is PickerContent -> current to false
                            is ParcelNode -> (current.activeChild() as? PickerContent)?.let { it to true }
                            else -> null
                        }
                        val update = if (unwrapped == null) {
                            current to null
                        } else {
                            val (previous, wasWrapped) = unwrapped
                            val updated = updater(previous)
                            val newState = if (wasWrapped && current is ParcelNode && updated is ParcelLink) {
                                current.withActiveChild(updated)
                            } else {
                                updated
                            }
                            // Unlike the mode 0 path, this one always produces a result once
                            // picker content is found.
                            newState to UpdateResult(previous, updated)
                        }
                        val (newState, updateResult) = update
                        if (updateResult != null) {
                            uiStateStore.value = newState
                            onUpdated(updateResult.previous, updateResult.updated)
                        }
                    } else {
                        withContext(
                            SavedStateFlowMutexElement(mutex),
                            TransformStepContinuation(mutex, null, uiStateStore, updater, onUpdated, 14)
                        )
                    }
                }
            }
        }
    }
}
