/*
 * Handles the report action for a generation. One invoke collects the results of the report
 * request, and for each result it tracks an analytics event and writes the reported flag into the
 * content state held by the view model. The state write runs under the holder's mutex, and reuses
 * it when the current coroutine already holds it. It finds the ContentState either as the current
 * screen or as the parent of a screen view.
 */
package app.generation5

import app.adapter.LoadGenerationsUseCase
import app.analytics3.GeneratedOptionEvent
import app.analytics3.OptionType
import app.flow6.SavedStateFlowMutexElement
import app.flow6.UpdateResult
import app.navigation.ScreenNode
import app.navigation.ScreenState
import app.navigation.ScreenView
import app.util.CommonUtils
import app.util.runOnDefault
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

class GuidanceFlowLambda(
    private val flowState: ContentState,
    private val viewModel: GarviNiaViewModel,
) {
    suspend operator fun invoke(reported: Boolean) {
        // The event records whether the generation already has a report attached.
        val reasonSelected = flowState.generation.report != null
        viewModel.analytics.track(GeneratedOptionEvent(OptionType.Report, reasonSelected))
        val holder = viewModel.stateHolder
        val transform: (ContentState) -> ScreenState = { it.copy(isReportedGeneration = reported) }
        val onUpdated: suspend (ScreenState, ScreenState) -> Unit = { _, _ -> }
        val lock = holder.mutex

        // Replaces the content state, whether it is the current screen or nested inside it.
        suspend fun update() {
            // The state is read inside the lock, so no other locked update can run between this
            // read and setState.
            val currentState = holder.currentState()
            val target = when (currentState) {
                is ContentState -> currentState to false
                is ScreenView -> (currentState.getParent() as? ContentState)?.let { it to true }
                else -> null
            }
            val (newState, result) = if (target == null) {
                currentState to null
            } else {
                val (state, isSubState) = target
                val updatedState = transform(state)
                val newState = if (!isSubState || currentState !is ScreenView || updatedState !is ScreenNode) {
                    updatedState
                } else {
                    currentState.attach(updatedState)
                }
                newState to UpdateResult(state, updatedState)
            }
            // When no ContentState is found, nothing is written.
            if (result != null) {
                holder.setState(newState)
                onUpdated(result.original, result.current)
            }
        }

        // Taking the mutex again while already holding it would suspend forever, because a kotlinx
        // Mutex is not reentrant.
        if (CommonUtils.heldLock(lock, coroutineContext) != null) {
            update()
        } else {
            withContext(SavedStateFlowMutexElement(lock)) {
                lock.withLock { update() }
            }
        }
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        val source = viewModel.cacheKey.source as LoadGenerationsUseCase
        runOnDefault {
            source.reportContent(
                reason = flowState.reportFieldState.text,
                details = flowState.generation.details.value,
            )
        }.collectLatest {
            // collectLatest cancels an unfinished update when a newer result arrives.
            invoke(it)
        }
    }
}
