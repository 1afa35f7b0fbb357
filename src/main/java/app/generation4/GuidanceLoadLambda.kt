/*
 * Runs one of two suspend jobs chosen by variant, on the given value. Variant 0 applies a
 * CapturedReducer built from the value to the store's GuidanceMaskPrompt state. It does this
 * directly when the current coroutine already holds the store mutex, or through a LockedUpdateTask
 * under that mutex otherwise. Every other variant treats the value as a CoroutineScope. It then
 * collects the repository's change flow, passed through two SessionFlowTransform stages, into a
 * SessionCollector.
 */
package app.generation4

import app.callbacks.UpdateCallback
import app.flow.SessionFlowTransform
import app.locking.LockedUpdateTask
import app.reducers.CapturedReducer
import app.session.SessionCollector
import app.state.layers.Layer
import app.state.layers.LayeredState
import app.state.layers.ScreenState
import app.state3.SavedStateFlowMutexElement
import app.state3.UpdateResult
import app.support.SharedHelpers
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

public class GuidanceLoadLambda(
  private val viewModel: EditSession,
  private val variant: Int,
) : suspend (Any?) -> Unit {

  override suspend fun invoke(value: Any?) {
    when (variant) {
      0 -> {
        // A null value is ignored, so no update and no callback happen.
        if (value != null) {
          val store = viewModel.stateStore
          val reducer = CapturedReducer(13, value, viewModel)
          val onUpdated = UpdateCallback(3, null, 17)
          val mutex = store.mutex
          if (SharedHelpers.lockHeldIn(mutex, coroutineContext) != null) {
            // The store lock is already held by this coroutine: update the state directly.
            val current = store.currentState()
            // The prompt is either the whole state, marked false, or the top layer of a
            // LayeredState, marked true; any other state gives null.
            val target: Pair<ScreenState, Boolean>? = if (current is GuidanceMaskPrompt) {
              Pair(current, false)
            } else if (current is LayeredState) {
              val top = current.topLayer() as? GuidanceMaskPrompt
              if (top != null) Pair(top, true) else null
            } else {
              null
            }
            // Without a target the state stays as it is and the result is null, so the store is
            // not written.
            val update: Pair<ScreenState, UpdateResult?> = if (target == null) {
              Pair(current, null)
            } else {
              val previous = target.first
              val isLayered = target.second
              val updated = reducer.invoke(previous) as ScreenState
              // The top layer is swapped only when the prompt came from a layer and the reducer
              // still returns a Layer. For example, a LayeredState whose top is a
              // GuidanceMaskPrompt becomes current.replaceTopLayer(updated). In all other cases
              // updated replaces the whole state.
              val replaced = if (!isLayered || current !is LayeredState || updated !is Layer) {
                updated
              } else {
                current.replaceTopLayer(updated)
              }
              Pair(replaced, UpdateResult(previous, updated))
            }
            val newState = update.first
            val result = update.second
            // setState and onUpdated run only when a prompt was found and reduced, and onUpdated
            // gets the prompt before and after the reducer.
            if (result != null) {
              store.setState(newState)
              onUpdated(result.previous, result.updated)
            }
          } else {
            // The same update runs inside LockedUpdateTask with the mutex recorded in the context
            // element.
            withContext(
              SavedStateFlowMutexElement(mutex),
              LockedUpdateTask(mutex, null, store, reducer, onUpdated, 9)
            )
          }
        }
      }
      else -> {
        // This cast throws a ClassCastException if the value is not a CoroutineScope.
        val scope = value as CoroutineScope
        val changes = viewModel.editRepository.observeChanges()
        val sessionFlow = SessionFlowTransform(changes, viewModel, 2)
        val resultFlow = SessionFlowTransform(sessionFlow, viewModel, 3)
        // collectLatest cancels the collector still handling an older emission when a newer one
        // arrives.
        resultFlow.collectLatest(SessionCollector(scope, viewModel, null))
      }
    }
  }
}
