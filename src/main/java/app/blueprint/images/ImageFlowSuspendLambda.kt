/*
 * Drives the blueprint image step from validation events. Each event re-checks the blueprints
 * store option and then either shows an error snackbar or emits ModelOption to
 * blueprintValidationFlow. Every state change goes through applyUpdate, which runs a
 * NavigationReducer on the step's current Content, whether that Content is held directly or inside
 * a NavigationRoute. The step state is written only when the reducer returns a new parcelable
 * value. Writes happen under the step state's mutex; a caller that does not hold it is routed
 * through a SuspendStepCoroutine.
 */
package app.blueprint.images

import ai.leonardo.leonardo.R

import app.coroutines2.findMutexElement
import app.dispatch.CaseDispatcher
import app.designsystem.state.SnackbarState
import app.flow.CoroutineLambda
import app.flow.IndexedFlow
import app.flow.SuspendStepCoroutine
import app.flow2.ModelOption
import app.imagegen.state.MissingRequiredField
import app.blueprint2.UIOptionAvailable
import app.blueprint2.UIOptionAvailable.INSTANCE as UIOptionAvailable
import app.blueprint2.UIOptionUpdateRejected
import app.nav.NavigationParcelable
import app.nav.NavigationRoute
import app.nav.NavigationTarget
import app.options.updateActiveOption
import app.options.updateInactiveOption
import app.state3.SavedStateFlowMutexElement
import app.state3.UpdateResult
import app.tokens.ui.Resource
import app.ui.components.ErrorResult

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.withContext

/**
 * Chooses updateActiveOption or updateInactiveOption depending on whether the stored state is
 * active.
 */
private suspend fun BlueprintImagesViewModel.refreshImageState() {
    val state = blueprintsStore
    val s = blueprintsStoreState
    val snapshot: UIOption =
        if (s.state.isActive()) state.updateActiveOption(s.state) else state.updateInactiveOption(s.state)
    if (snapshot is UIOptionUpdateRejected) {
        // Only a MissingRequiredField rejection gets the empty-image error text; any other
        // rejection still goes through applyUpdate, but with a null snackbarState.
        val resource = if (snapshot.copy is MissingRequiredField) {
            Resource(resId = R.string.blueprint_image_error_empty, args = emptyList())
        } else {
            null
        }
        applyUpdate(
            reducer = ReducerAction(
                snackbarState = resource?.let { SnackbarState(ErrorResult(null), it) },
                0
            ),
            lambdaVariant = 9,
            stepVariant = 7
        )
    } else if (snapshot == UIOptionAvailable) {
        // Only the UIOptionAvailable instance triggers the emit; any other result that is not a
        // rejection does nothing.
        blueprintValidationFlow.emit(ModelOption)
    }
}

private suspend fun BlueprintImagesViewModel.observeValidation() {
    // Each collected event re-runs refreshImageState against the latest store state.
    IndexedFlow(blueprintValidationFlow.eventFlow, index = 12).collect { refreshImageState() }
}

private suspend fun BlueprintImagesViewModel.applyCurrentState() {
    // When currentState is null, no update is attempted at all.
    val reducer = currentState
    if (reducer != null) {
        applyUpdate(
            reducer = CaseDispatcher(24, this, reducer),
            lambdaVariant = 10,
            stepVariant = 8
        )
    }
}

// Applies the reducer directly when this coroutine already holds the step state's mutex,
// otherwise switches into a context that holds it.
private suspend fun BlueprintImagesViewModel.applyUpdate(
    reducer: NavigationReducer,
    lambdaVariant: Int,
    stepVariant: Int
) {
    val stepState = imageStepUiState
    val mutex = stepState.mutex
    // The callback is built up front so that the direct path and the SuspendStepCoroutine path
    // receive the same lambda.
    val lambda = CoroutineLambda(3, null, lambdaVariant)
    if (findMutexElement(mutex, coroutineContext) != null) {
        val currentContent = stepState.currentValue
        val result: Pair<NavigationParcelable?, UpdateResult?>?
        if (currentContent is Content) {
            val updated = reducer(currentContent)
            // A reducer result that is not a NavigationParcelable gives a null result, so nothing
            // is written.
            result = (updated as? NavigationParcelable)?.let { updatedValue ->
                Pair(
                    first = updatedValue as NavigationParcelable,
                    second = UpdateResult(
                        original = currentContent as NavigationParcelable,
                        current = updatedValue
                    )
                )
            }
        } else if (currentContent is NavigationRoute) {
            val destination = currentContent.destination
            result = if (destination is Content) {
                val updated = reducer(destination)
                val updatedModel = (updated as? NavigationParcelable)?.let { updatedValue ->
                    if (updated is NavigationTarget) {
                        currentContent.withDestination(updated) as NavigationParcelable
                    } else {
                        updatedValue
                    }
                }
                if (updatedModel != null) {
                    Pair(
                        first = updatedModel,
                        second = UpdateResult(
                            original = destination as NavigationParcelable,
                            current = updated as NavigationParcelable
                        )
                    )
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            result = null
        }
        // With no result, the current value is kept and updateResult is null, so the guard below
        // skips both the write and the callback.
        val (state, updateResult) = result ?: Pair(currentContent as NavigationParcelable?, null)
        if (updateResult != null) {
            // The new value is stored before the lambda is told about the original and current
            // values.
            stepState.currentValue = state
            lambda.invoke(updateResult.original, updateResult.current)
        }
    } else {
        // This coroutine does not hold the mutex, so the same reducer and lambda go to
        // SuspendStepCoroutine under a context carrying the mutex element, with stepVariant passed
        // along.
        withContext(
            SavedStateFlowMutexElement(mutex),
            SuspendStepCoroutine(mutex, null, stepState, reducer, lambda, stepVariant)
        )
    }
}
