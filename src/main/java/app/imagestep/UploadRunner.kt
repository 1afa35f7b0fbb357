/*
 * Runs one of three upload-step jobs chosen by a case index. Case 0 validates the current
 * blueprint and either emits completion or writes a snackbar update into the image-step UI state.
 * Case 1 reruns case 0 on every validation request, and case 2 applies a pending result to the
 * UI state. UI changes go through runWithState, which expects the holder's mutex to be held: it
 * runs directly when this coroutine already owns the mutex, otherwise under the mutex, with the
 * mutex marked as held in the coroutine context. The stored state may be bare upload
 * content or a wrapper owning it, and the wrapper is kept around the new content.
 */
package app.imagestep

import ai.leonardo.leonardo.R
import app.api.SnackbarState
import app.blueprint.steps.ValidationPassed as ImageStepCompleted
import app.blueprint.steps.ImageStep as PendingResult
import app.blueprints.BlueprintsReducer as BlueprintsStore
import app.blueprints.UiOptionAvailable
import app.blueprints.UiOptionUpdateRejected
import app.core2.ResourceText
import app.blueprint.steps.ImageValidationRequested
import app.blueprints.RequiredValueMissing as MissingImage
import kotlinx.coroutines.sync.withLock
import app.callbacks.HashUtils as MutexContext
import app.navigation.Owned
import app.navigation.Owner
import app.imagestep.Connection as ScreenState
import app.imagestep.ImageStepStateHolder as ModelConfigFlowHolder
import app.coroutines2.SavedStateFlowMutexElement
import app.coroutines2.UpdateResult
import app.text.listOfElements
import app.text.resolveValidation
import app.text.validateIfPresent
import app.ui.components.ErrorState as PasteErrorAction
import app.blueprints.SliderState as z0_2
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharedFlow as u0
import kotlinx.coroutines.flow.filterIsInstance

class UploadRunner(private val caseIndex: Int, private val viewModel: BlueprintViewModel) {

    suspend fun run() {
        // Any index other than 0 or 1, negatives included, runs case 2.
        when (caseIndex) {
            0 -> runCase0()
            1 -> runCase1()
            else -> runCase2()
        }
    }

    private suspend fun runCase0() {
        val store: BlueprintsStore = viewModel.blueprintsStore
        val storeState = viewModel.blueprintsStoreStateSingleton
        // Custom and default blueprints are checked by different helpers against the same current
        // store state.
        val result: z0_2 = (if (storeState.state.isOnLastStep) validateIfPresent(store, storeState.state) else resolveValidation(store, storeState.state))
        if (result is UiOptionUpdateRejected) {
            // Only a MissingImage reason gets a message; any other rejection gives a null
            // snackbar, which is still passed to SnackbarUpdate.
            val message = if (result.copy is MissingImage) {
                ResourceText(R.string.blueprint_image_error_empty, listOfElements())
            } else null
            val snackbar = message?.let { SnackbarState(
                PasteErrorAction(null),
                message
            ) }
            val holder: ModelConfigFlowHolder = viewModel.imageStepUiState
            val transform = SnackbarUpdate(snackbar, 0)
            val onChanged: suspend (Any?, Any?) -> Unit = { _, _ -> }
            val mutex: Mutex = holder.mutex
            val currentContext = coroutineContext
            // kotlinx Mutex is not reentrant, so locking again from a coroutine that already owns
            // it would suspend forever; the direct call avoids that.
            if (MutexContext.findMutexElement(mutex, currentContext) != null) {
                runWithState(holder, transform, onChanged)
            } else {
                withContext(SavedStateFlowMutexElement.of(mutex)) { mutex.withLock { runWithState(holder, transform, onChanged) } }
            }
        } else {
            // Results that are neither rejected nor available end the case with no UI change and
            // no emission.
            if (result != UiOptionAvailable.instance) {
                return
            }
            val validationFlow = viewModel.blueprintValidationFlow
            validationFlow.emit(ImageStepCompleted)
        }
    }

    private suspend fun runCase1() {
        val events: u0<*> = viewModel.blueprintValidationFlow.events
        val flow = events.filterIsInstance<ImageValidationRequested>()
        val runner = UploadRunner(0, viewModel)
        // Each event runs case 0 on a fresh runner; collectLatest cancels a run still in progress
        // when a newer event arrives.
        flow.collectLatest { runner.run() }
    }

    private suspend fun runCase2() {
        // With no pending result the case returns before touching the UI state.
        val pending: PendingResult = (viewModel.pendingResult ?: return)
        val holder: ModelConfigFlowHolder = viewModel.imageStepUiState
        val transform = PendingStepUpdate(pending)
        val onChanged: suspend (Any?, Any?) -> Unit = { _, _ -> }
        val mutex: Mutex = holder.mutex
        val currentContext = coroutineContext
        // Same ownership check as case 0, so the update never waits on a mutex this coroutine
        // holds.
        if (MutexContext.findMutexElement(mutex, currentContext) != null) {
            runWithState(holder, transform, onChanged)
        } else {
            withContext(SavedStateFlowMutexElement.of(mutex)) { mutex.withLock { runWithState(holder, transform, onChanged) } }
        }
    }

    // Applies the transform to the current upload content (unwrapping a loading state),
    // stores the result and reports the old and new content.
    private suspend fun runWithState(holder: ModelConfigFlowHolder, transform: (Any?) -> Any?, onChanged: suspend (Any?, Any?) -> Unit) {
        val state: ScreenState = holder.value()
        // Bare UploadContent is used as is (flag false); an Owned state whose owner is
        // UploadContent yields that owner (flag true); any other state leaves extracted null and
        // nothing is stored.
        var extracted = if (state is UploadContent) {
            Pair(state, false)
        } else if (state is Owned) {
            val owner = state.owner
            val ownedContent = owner as? UploadContent
            if (ownedContent != null) {
                Pair(ownedContent, true)
            } else null
        } else null
        val n_next: Pair<ScreenState, UpdateResult<ScreenState?>?> = if (extracted == null) {
            Pair(state, null)
        } else {
            val oldContent = extracted.first as ScreenState
            val nextBoolean = extracted.second
            // A null result from the transform leaves the state untouched and skips onChanged.
            val f_next = transform.invoke(oldContent) as ScreenState?

            var resultState: ScreenState? = f_next
            // For wrapped content, an Owner result goes back into the wrapper, so
            // UploadLoading(old) becomes UploadLoading(new); a non-Owner result replaces the
            // wrapper outright.
            if (nextBoolean) {
                if (state !is Owned) resultState = f_next
                else if (f_next !is Owner) resultState = f_next
                else resultState = state.withOwner(f_next) as ScreenState
            }
            if (resultState == null) {
                Pair(state, null)
            } else {
                // The update pairs the bare old and new content, not the wrapper.
                Pair(resultState, UpdateResult(oldContent, f_next))
            }
        }
        val a_outer: ScreenState = n_next.first
        val update = n_next.second
        if (update == null) {
            return
        }
        // onChanged runs only after the new state is stored.
        holder.update(a_outer)
        val a_update = update.original
        val b_update = update.current
        onChanged.invoke(a_update, b_update)
    }
}
