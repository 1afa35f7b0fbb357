/*
 * Runs one of several suspend jobs chosen by variant. Variant 0 collects the selection flow into
 * GuidanceLoadLambda variant 0. Variant 1 checks READ_STORAGE permission and reduces the granted
 * flag into the GuidanceMaskPrompt state. Variant 2 requests that permission and then applies
 * SharedLambda(29) to the same state. Variants 1 and 2 use the same lock-aware update as
 * GuidanceLoadLambda: directly if the mutex is already held here, otherwise through
 * LockedUpdateTask. Variants 0 to 2 return Unit, and the rest return the result of fetching a
 * CoroutineTask.
 */
package app.generation4

import app.billing3.CoroutineTask
import app.callbacks.UpdateCallback
import app.config.domain.StoragePermission
import app.dispatch3.StateReducer
import app.lambdas.SharedLambda
import app.locking.LockedUpdateTask
import app.permissions.core.PermissionTask
import app.state.layers.Layer
import app.state.layers.LayeredState
import app.state.layers.ScreenState
import app.state3.SavedStateFlowMutexElement
import app.state3.UpdateResult
import app.support.SharedHelpers
import app.tasks.Fetcher
import app.tracking.SelectionStateHolder
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

public class StorageCheckLambda(
  private val viewModel: EditSession,
  private val variant: Int,
) : suspend (CoroutineScope) -> Any? {

  override suspend fun invoke(scope: CoroutineScope): Any? {
    when (variant) {
      0 -> {
        // This cast throws a ClassCastException if the controller's holder is not a
        // SelectionStateHolder.
        val selection = (viewModel.selectionController.holder as SelectionStateHolder).selection
        // Each new selection cancels any GuidanceLoadLambda call still running for the previous
        // one, so this suspends until the selection flow completes.
        selection.collectLatest(GuidanceLoadLambda(viewModel, 0))
        return Unit
      }
      1 -> {
        // The fetched result must be a Boolean, otherwise the cast throws.
        val granted = Fetcher.fetch(
          PermissionTask(viewModel.checkStoragePermission.manager, StoragePermission.READ_STORAGE, null, 0)
        ) as Boolean
        val store = viewModel.stateStore
        // The reducer captures granted, so the prompt is reduced with the permission state read
        // just above.
        val reducer = StateReducer(5, granted)
        val onUpdated = UpdateCallback(3, null, 20)
        val mutex = store.mutex
        // When this coroutine already holds the store mutex, the update is done inline.
        if (SharedHelpers.lockHeldIn(mutex, coroutineContext) != null) {
          // The store lock is already held by this coroutine: update the state directly.
          val current = store.currentState()
          // The reducer targets the prompt itself or, in a LayeredState, its top layer if that is
          // a GuidanceMaskPrompt.
          val target: Pair<ScreenState, Boolean>? = if (current is GuidanceMaskPrompt) {
            Pair(current, false)
          } else if (current is LayeredState) {
            val top = current.topLayer() as? GuidanceMaskPrompt
            if (top != null) Pair(top, true) else null
          } else {
            null
          }
          // If neither matches, the state is left as it is and onUpdated is not called.
          val update: Pair<ScreenState, UpdateResult?> = if (target == null) {
            Pair(current, null)
          } else {
            val previous = target.first
            val isLayered = target.second
            val updated = reducer.invoke(previous) as ScreenState
            // The top layer is replaced in place only for a layered prompt whose reduced value is
            // still a Layer; otherwise the reduced value becomes the whole state.
            val replaced = if (!isLayered || current !is LayeredState || updated !is Layer) {
              updated
            } else {
              current.replaceTopLayer(updated)
            }
            Pair(replaced, UpdateResult(previous, updated))
          }
          val newState = update.first
          val result = update.second
          if (result != null) {
            store.setState(newState)
            onUpdated(result.previous, result.updated)
          }
        } else {
          // Without the lock held, LockedUpdateTask performs the update under the mutex.
          withContext(
            SavedStateFlowMutexElement(mutex),
            LockedUpdateTask(mutex, null, store, reducer, onUpdated, 12)
          )
        }
        return Unit
      }
      2 -> {
        // The request's result is discarded, so the following update runs whatever the user
        // answers.
        Fetcher.fetch(
          PermissionTask(viewModel.requestStoragePermission.manager, StoragePermission.READ_STORAGE, null, 1)
        )
        val store = viewModel.stateStore
        // The fixed SharedLambda(29) reducer takes no input from the permission request.
        val reducer = SharedLambda(29)
        val onUpdated = UpdateCallback(3, null, 22)
        val mutex = store.mutex
        if (SharedHelpers.lockHeldIn(mutex, coroutineContext) != null) {
          // The store lock is already held by this coroutine: update the state directly.
          val current = store.currentState()
          // This uses the same target rule as variant 1: the prompt itself, or the top layer of a
          // LayeredState.
          val target: Pair<ScreenState, Boolean>? = if (current is GuidanceMaskPrompt) {
            Pair(current, false)
          } else if (current is LayeredState) {
            val top = current.topLayer() as? GuidanceMaskPrompt
            if (top != null) Pair(top, true) else null
          } else {
            null
          }
          val update: Pair<ScreenState, UpdateResult?> = if (target == null) {
            Pair(current, null)
          } else {
            val previous = target.first
            val isLayered = target.second
            val updated = reducer.invoke(previous) as ScreenState
            // Layered prompts keep the rest of the stack and only have their top layer replaced.
            val replaced = if (!isLayered || current !is LayeredState || updated !is Layer) {
              updated
            } else {
              current.replaceTopLayer(updated)
            }
            Pair(replaced, UpdateResult(previous, updated))
          }
          val newState = update.first
          val result = update.second
          if (result != null) {
            store.setState(newState)
            onUpdated(result.previous, result.updated)
          }
        } else {
          withContext(
            SavedStateFlowMutexElement(mutex),
            LockedUpdateTask(mutex, null, store, reducer, onUpdated, 14)
          )
        }
        return Unit
      }
      3 -> {
        // Variant 3 returns whatever Fetcher produces for a CoroutineTask on remoteDataSource.
        return Fetcher.fetch(
          CoroutineTask(
            viewModel.remoteDataSource,
            null,
            12
          ))
      }
      else -> {
        // Any variant above 3 fetches from billingRepository in the same way.
        return Fetcher.fetch(
          CoroutineTask(
            viewModel.billingRepository,
            null,
            13
          ))
      }
    }
  }
}
