/*
 * Runs one image-step update for a blueprint id against the view model's saved state holder, with
 * the path chosen by mode. In the non-zero mode the store reducer is consulted first. A failure
 * puts a snackbar error on the images state through a compare-and-set loop, while success commits
 * the reduced store state and then applies a transform. Both transform paths go through
 * updateState, which edits an ImagesUiState found at the top level or inside a WrappedUiState,
 * rewrapping the result so the outer state is kept.
 */
package app.blueprint.images

import ai.leonardo.leonardo.R
import app.blueprint2.BlueprintsStoreState
import app.blueprints.AddImageToGroupAction
import app.blueprints.ReduceFailure
import app.coroutinelambdas.IndexedSuspendFunction
import app.coroutinelambdas.MutexStateUpdate
import app.coroutines.MutexContexts
import app.designsystem.state.SnackbarState
import app.designsystem.text.PlainText
import app.state3.SavedStateFlowHolder
import app.state3.SavedStateFlowMutexElement
import app.state3.UpdateResult
import app.lambdas.IndexedFunction
import app.tokens.ui.UiText
import app.uistate.InnerUiState
import app.uistate.UiState
import app.uistate.WrappedUiState
import com.braze.ui.h_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

/**
 * Holds the mode, the view model whose stores and holder are read on each run, and the blueprint
 * id passed to the action and transforms.
 */
internal class BlueprintImageStepCoroutine(
    private val mode: Int,
    private val viewModel: BlueprintImagesViewModel,
    private val blueprintId: String
) {
    suspend fun run(scope: CoroutineScope) {
        // Mode 0 only applies the image transform; any other mode first runs AddImageToGroupAction for
        // this id through the store reducer.
        if (mode == 0) {
            val vm = viewModel
            val holder = vm.stateHolder
            val transform = IndexedFunction(25, vm, blueprintId)
            val onUpdated = IndexedSuspendFunction(3, null, 11)
            updateState(holder, transform, onUpdated, 9)
        } else {
            val vm = viewModel
            val blueprintsStore = vm.blueprintsStore
            val holder = vm.stateHolder
            val stateSingleton = vm.blueprintsStoreState
            val storeState = stateSingleton.getState()
            val mapped = blueprintsStore.reduce(storeState, AddImageToGroupAction(blueprintId))
            // On a ReduceFailure the store state is left as it was, because setState is only
            // reached on the success branch.
            if (mapped.result is ReduceFailure) {
                // Put the duplicate error on the images state, retrying until the flow accepts it
                val stateFlow = holder.stateFlow
                // Each pass re-reads the flow value, so a change made between the read and
                // compareAndSet is not overwritten; if no images state is found, next stays equal
                // to expected and the loop only ends once the value is unchanged.
                do {
                    val expected = stateFlow.value
                    var next = expected as UiState
                    val target = selectImagesState(next)
                    if (target != null) {
                        val previous = target.first as ImagesUiState
                        val withError = ImagesUiState.withError(
                            previous,
                            SnackbarState(
                                PlainText(null),
                                UiText(
                                    R.string.blueprint_images_error_duplicate,
                                    listOf(*arrayOf<Any>())
                                ),
                                null,
                                null,
                                null,
                                60
                            )
                        )
                        // The result is rewrapped only when the images state came from inside a
                        // WrappedUiState; otherwise the error state replaces the top-level value
                        // directly.
                        next = if (target.second && next is WrappedUiState && withError is InnerUiState) {
                            next.withInner(withError)
                        } else {
                            withError
                        }
                    }
                } while (!stateFlow.compareAndSet(expected, next))
            } else {
                // The reduced store state is committed before the UI state update is started.
                stateSingleton.setState(mapped.state as BlueprintsStoreState)
                val transform = h_2(blueprintId, 13)
                val onUpdated = IndexedSuspendFunction(3, null, 12)
                updateState(holder, transform, onUpdated, 10)
            }
        }
    }

    // Images state to update, and whether it sits inside a wrapping state
    private fun selectImagesState(state: UiState): Pair<UiState, Boolean>? = when (state) {
        is ImagesUiState -> Pair(state, false)
        is WrappedUiState -> {
            val inner = state.inner() as? ImagesUiState
            if (inner != null) Pair(inner, true) else null
        }
        else -> null
    }

    // Updates directly when the holder's mutex is already held by this coroutine, otherwise under the mutex
    private suspend fun updateState(
        holder: SavedStateFlowHolder,
        transform: (Any?) -> Any?,
        onUpdated: suspend (Any?, Any?) -> Unit,
        lockedUpdateIndex: Int
    ) {
        val mutex = holder.mutex
        // When the current context already carries this holder's mutex, the update runs inline
        // instead of entering the locked path again.
        if (MutexContexts.find(mutex, coroutineContext) != null) {
            val current = holder.currentState()
            val target = selectImagesState(current)
            val outcome: Pair<UiState?, UpdateResult?> = if (target == null) {
                Pair(current, null)
            } else {
                val previous = target.first
                val wrapped = target.second
                val updated = transform(previous) as UiState?
                val next = if (wrapped && current is WrappedUiState && updated is InnerUiState) {
                    current.withInner(updated)
                } else {
                    updated
                }
                // A transform that returns null counts as no change, so the current state is kept.
                if (next == null) {
                    Pair(current, null)
                } else {
                    Pair(next, UpdateResult(previous, updated))
                }
            }
            val update = outcome.second
            // update is null when no images state was found or the transform gave null, so
            // setState and onUpdated are both skipped.
            if (update != null) {
                holder.setState(outcome.first)
                onUpdated(update.previous, update.updated)
            }
        } else {
            // Otherwise the transform, callback and index go to MutexStateUpdate, which runs with
            // the mutex element added to the context.
            withContext(
                SavedStateFlowMutexElement(mutex),
                MutexStateUpdate(mutex, null, holder, transform, onUpdated, lockedUpdateIndex)
            )
        }
    }
}
