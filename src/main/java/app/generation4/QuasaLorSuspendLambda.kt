/*
 * Reports the image of a ContentState to the generated-image repository. For each value the report
 * flow emits, it logs an analytics event and applies a ContentState transform to the view model's
 * state store. The class is a suspend function of CoroutineScope whose scope argument goes unused.
 * Updates depend on the store's mutex. If the running coroutine already holds it, the state is
 * read, transformed and written directly. Otherwise TransformCoroutine runs as the withContext
 * block, under a context that holds the mutex, with the same store, transform and callback.
 */
package app.generation4

import app.callbacks.HashUtils
import app.fetching.Fetcher
import app.flow5.TransformCoroutine
import app.generation.events.GeneratedOptionEvent
import app.generation.events.MediaAction
import app.generation.remote.GeneratedImageRepository
import app.generation.remote.ReportGenerationAction
import app.home2.CoroutineLambda
import app.nav.NavigationParcelable
import app.nav.NavigationRoute
import app.nav.NavigationTarget
import app.state3.SavedStateFlowMutexElement
import app.state3.UpdateResult
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

internal class QuasaLorSuspendLambda(
    private val guidanceState: ContentState,
    private val viewModel: EditSession,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast requires the fetcher's repository to be a GeneratedImageRepository; any other
        // type throws ClassCastException.
        val repository = viewModel.generationFetcher.repository as GeneratedImageRepository
        // Reports by the image id and the generation's source id; the last argument is passed as
        // null.
        val statusFlow: Flow<Boolean> = Fetcher.fetch(
            ReportGenerationAction(
                repository,
                guidanceState.image.id,
                guidanceState.generation.source.id,
                null
            )
        )
        // collectLatest cancels the handling of an earlier emission when a new one arrives. The
        // Boolean itself is ignored, so every emission tracks and updates.
        statusFlow.collectLatest {
            viewModel.analyticsTracker.track(
                GeneratedOptionEvent(
                    action = MediaAction.Report,
                    withMask = guidanceState.generation.maskUrl != null,
                )
            )
            val stateStore = viewModel.stateStore
            val transform = ContentStateTransform(3)
            val onUpdated = CoroutineLambda(3, null, 28)
            val stateMutex = stateStore.stateMutex
            // The state is updated in place when the mutex is already held by this coroutine
            if (HashUtils.findMutexElement(stateMutex, coroutineContext) != null) {
                val current: NavigationParcelable = stateStore.currentState()
                // Finds the ContentState to transform. It is either the current state itself
                // (nested false) or a NavigationRoute's destination (nested true). Anything else
                // yields null.
                val found: Pair<Any, Boolean>? = when (current) {
                    is ContentState -> Pair(current, false)
                    is NavigationRoute -> {
                        val contentState = current.destination as? ContentState
                        if (contentState != null) {
                            Pair(contentState, true)
                        } else {
                            null
                        }
                    }
                    else -> null
                }
                // When nothing is found the state is kept and updateResult is null, so neither
                // setState nor onUpdated runs.
                val update: Pair<NavigationParcelable, UpdateResult?> = if (found == null) {
                    Pair(current, null)
                } else {
                    val original = found.first as NavigationParcelable
                    val nested = found.second
                    val transformed = transform.invoke(original) as NavigationParcelable
                    // A nested result goes back into its route through withDestination only if it
                    // is a NavigationTarget; otherwise the transformed value replaces the whole
                    // state. Example: a route whose destination is a ContentState becomes the same
                    // route holding the transformed destination.
                    val newState = if (
                        !nested ||
                        current !is NavigationRoute ||
                        transformed !is NavigationTarget
                    ) {
                        transformed
                    } else {
                        current.withDestination(transformed)
                    }
                    Pair(newState, UpdateResult(original, transformed))
                }
                val newState = update.first
                val updateResult = update.second
                // The callback gets the state before the transform and the state after it.
                if (updateResult != null) {
                    stateStore.setState(newState)
                    onUpdated.invoke(updateResult.original, updateResult.current)
                }
            } else {
                withContext(
                    SavedStateFlowMutexElement(stateMutex),
                    TransformCoroutine(stateMutex, null, stateStore, transform, onUpdated, 20)
                )
            }
        }
    }
}
