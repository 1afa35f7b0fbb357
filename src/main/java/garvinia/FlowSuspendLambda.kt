/*
 * Acts as a suspending callback whose behaviour is fixed by kind. Kind 0 applies a nullable
 * selection to the detail state held in the model's store. Any other kind collects the model's
 * update stream inside the given scope. The selection path either reduces the state inline, when
 * the store lock is already in the coroutine context, or switches into that lock's context first.
 * The update path chains two ModelFlow stages before collecting.
 */
package garvinia

import callbacks.ChangeCallback
import callbacks.LockedUpdate
import flows.ModelFlow
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import locks.LockContexts
import reducers.StateReducer
import screen.ChildState
import screen.ParentState
import screen.ScreenState
import store.LockElement
import store.StateChange

class FlowSuspendLambda(val model: GarviNiaModel, val kind: Int) : suspend (Any?) -> Unit {

	/**
	 * The argument is cast according to kind, so a value of the wrong type throws
	 * ClassCastException.
	 */
	override suspend fun invoke(value: Any?) {
		when (kind) {
			0 -> applySelection(value as fx.t_2?)
			else -> collectUpdates(value as CoroutineScope)
		}
	}

	private suspend fun applySelection(selection: fx.t_2?) {
		// A null selection leaves both the state and the change callback untouched.
		if (selection == null) return
		val store = model.stateStore
		val reducer = StateReducer(14, selection, model)
		val onChange = ChangeCallback(3, null, 5)
		val lock = store.lock
		// Update directly when the lock is already found in the current context
		if (LockContexts.find(lock, coroutineContext) != null) {
			val current = store.currentState()
			// The detail state is either the whole state or the child of a parent state
			val target = when (current) {
				is DetailState -> Pair(current, false)
				is ParentState -> (current.child() as? DetailState)?.let { Pair(it, true) }
				else -> null
			}
			val update: Pair<ScreenState, StateChange?> = if (target == null) {
				Pair(current, null)
			} else {
				val previous = target.first
				val nested = target.second
				val updated = reducer(previous)
				val next = if (!nested || current !is ParentState || updated !is ChildState) updated else current.withChild(updated)
				Pair(next, StateChange(previous, updated))
			}
			val change = update.second
			// Only a found detail state yields a change, so the store is written and the callback
			// fired just then, with the old and the reduced detail state.
			if (change != null) {
				store.setState(update.first)
				onChange(change.previous, change.current)
			}
		} else {
			// Without the lock in context, the same reducer and callback are handed to
			// LockedUpdate, run under a LockElement for that lock instead of inline.
			withContext(LockElement(lock), LockedUpdate(lock, null, store, reducer, onChange, 5))
		}
	}

	private suspend fun collectUpdates(scope: CoroutineScope) {
		val updates = model.updateSource.updates()
		val first = ModelFlow(updates, model, 1)
		val second = ModelFlow(first, model, 2)
		// collectLatest cancels the collector's work on an older value as soon as a newer one
		// arrives.
		second.collectLatest(UpdateCollector(scope, model, null))
	}
}
