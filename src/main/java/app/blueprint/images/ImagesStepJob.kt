/*
 * Handles back and validation events for the images step, picking one of four behaviours by an
 * integer kind; all of them share the owning view model's state holder and event flow. On back, an
 * expanded picker is rebuilt in place, while any other state passes OnBackPressed on to the flow.
 * On validation, the current step is checked: a failure writes an error into the picker state
 * under the holder's mutex, and an available result emits GoBack. Because the listeners use
 * collectLatest, a newer event cancels a handler still running for an older one.
 */
package app.blueprint.images

import ai.leonardo.leonardo.R
import app.blueprint.ui.BlueprintAction
import app.blueprint.ui.BlueprintEvent
import app.blueprint.validation.validateLastStep
import app.blueprint.validation.validateStep
import app.blueprint3.UIOptionAvailable
import app.blueprint3.UIOptionAvailable.INSTANCE as UIOptionAvailable
import app.blueprint3.ValidationError
import app.concurrency.findLockElement
import app.flow6.SavedStateFlowMutexElement
import app.navigation.ParcelLink
import app.navigation.ParcelNode
import app.navigation.ParcelableMarker
import app.editor.model.MinImagesRequiredError
import app.ui.banner.ButtonPadding
import app.ui.components.ErrorState
import app.ui3.QuantityText
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// kind 1 and 3 listen for validation events and run kind 0 and 2 for each of them.
class ImagesStepJob(
    private val owner: ImagesStepViewModel,
    private val kind: Int
) {
    suspend fun run() {
        when (kind) {
            0 -> collectPickerState()
            1 -> owner.blueprintValidationFlow.events
                .filterIsInstance<BlueprintEvent.BackRequested>()
                .collectLatest {
                    ImagesStepJob(owner, 0).run()
                }
            2 -> runPickerUpdates()
            else -> owner.blueprintValidationFlow.events
                .filterIsInstance<BlueprintEvent.ValidationRequested>()
                .collectLatest {
                    ImagesStepJob(owner, 2).run()
                }
        }
    }

    private suspend fun collectPickerState() = with(owner) {
        val currentState = stateHolder.value as ImagesStepState
        // The picker is read either as the current state itself or as the content wrapped by a
        // LoadingState, so a back press during loading still finds it.
        val pickerState = currentState as? ImagePickerState ?: (currentState as? LoadingState)?.content
        if (pickerState is PickerState && pickerState.expanded) {
            // The check is repeated inside update because the state may have changed since it was
            // read: anything that is no longer a picker, directly or as a link's parent payload,
            // is returned unchanged, and a matching one is rebuilt with no error.
            stateHolder.state.update { cur ->
                val matches = cur is ImagePickerState ||
                    (cur is ParcelLink && cur.parentPayload() is ImagePickerState)
                if (matches) buildUiState(null) else cur
            }
        } else {
            blueprintValidationFlow.emit(BlueprintEvent.OnBackPressed)
        }
    }

    private suspend fun runPickerUpdates() = with(owner) {
        val result = if (blueprintsStoreStateSingleton.settings.isLastStep) {
            validateLastStep(blueprintsStore, blueprintsStoreStateSingleton.settings)
        } else {
            validateStep(blueprintsStore, blueprintsStoreStateSingleton.settings)
        }
        if (result is ValidationError) {
            val validationMessage = if (result.error is MinImagesRequiredError) {
                // The message counts required inputs, e.g. a step with three images of which two
                // are required yields the plural text for 2; any other error gives no message and
                // so a null error state.
                val required = ImagesStepViewModel.countRequired(getCurrentBlueprint())
                QuantityText(R.plurals.blueprint_images_error_min_required, required, listOf(required))
            } else {
                null
            }
            val errorState = validationMessage?.let { ButtonPadding(ErrorState(null), it) }
            val transform: (ImagePickerState) -> ParcelableMarker = { it.withError(errorState) }
            val mutex = stateHolder.mutex
            // Mutex is not reentrant, so when the context already carries a lock element for this
            // mutex the update runs directly; otherwise the context is marked with that element
            // and the lock is taken.
            if (findLockElement(mutex, coroutineContext) != null) {
                applyPickerUpdate(transform)
            } else {
                withContext(SavedStateFlowMutexElement(mutex)) {
                    mutex.withLock {
                        applyPickerUpdate(transform)
                    }
                }
            }
        } else if (result == UIOptionAvailable) {
            blueprintValidationFlow.emit(BlueprintAction.GoBack)
        }
    }

    // Applies the transform to the picker state, either held directly or as the payload of a link.
    private fun applyPickerUpdate(transform: (ImagePickerState) -> ParcelableMarker) = with(owner) {
        val current = stateHolder.value
        val match = when (current) {
            is ImagePickerState -> current to false
            is ParcelLink -> (current.parentPayload() as? ImagePickerState)?.let { it to true }
            else -> null
        }
        // A state that is neither a picker nor a link with a picker payload is left unchanged. A
        // linked picker is reattached to its link only when the transform yields a ParcelNode;
        // otherwise the result replaces the whole state.
        if (match != null) {
            val (payload, withParent) = match
            val updated = transform(payload)
            stateHolder.value = if (withParent && current is ParcelLink && updated is ParcelNode) {
                current.attach(updated)
            } else {
                updated
            }
        }
    }
}
