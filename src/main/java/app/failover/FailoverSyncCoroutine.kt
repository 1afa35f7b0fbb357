/*
 * Fetches the remote failover config once and either sends FailoverResult when it is invalid or
 * rewrites the held FailoverContent through a kind-0 FlaggedLambda. The rewrite runs directly when
 * the current coroutine already holds the holder's lock, and otherwise goes through withContext
 * with a LockedStateUpdate under that lock. observeRemoteValues instead keeps collecting remote
 * values, with collectLatest cancelling the running handler when a newer value arrives.
 */
package app.failover

import app.ui.components.QuasaLorLambda
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import lambdas.LockedStateUpdate
import lambdas.StateChangeCallback
import locking.findHeldLock
import screenstate.ChildState
import screenstate.ParentState
import app.navigation.StateParcelable
import stateholder.StateChange
import stateholder.StateLockElement

internal suspend fun FailoverViewModel.syncFailoverState() {
    // first() takes only the current emission, so each call works from one snapshot instead of
    // following later updates.
    val config = remoteValues.fetchRemoteValues().first().config
    if (!config.isValid()) {
        sendResult(FailoverResult)
    } else {
        val ongoing = config.isOngoing(timeProvider.now())
        // An ongoing window shows its end time, an upcoming one its start time.
        val time = if (ongoing) config.end else config.start
        val holder = stateHolder
        val transform = FlaggedLambda(ongoing, time, config, 0)
        val onChanged = StateChangeCallback(3, null, 27)
        val lock = holder.lock

        // Updates in place when the context already carries the lock, otherwise runs under it.
        if (findHeldLock(lock, coroutineContext) != null) {
            val current = holder.current()
            // Matches a FailoverContent either at top level or as the child of a ParentState; any
            // other state leaves the holder untouched.
            val match: Pair<StateParcelable, Boolean>? = when (current) {
                is FailoverContent -> Pair(current, false)
                is ParentState -> (current.child() as? FailoverContent)?.let { Pair(it, true) }
                else -> null
            }
            val result: Pair<StateParcelable, StateChange?> = if (match == null) {
                Pair(current, null)
            } else {
                val previous = match.first
                val nested = match.second
                val updated = transform.invoke(previous) as StateParcelable
                val next = if (nested || !nested || current !is ParentState || updated !is ChildState) {
                    updated
                } else {
                    current.withChild(updated)
                }
                Pair(next, StateChange(previous, updated))
            }
            // The holder is updated and the callback run only when a match was found; the callback
            // receives the old and new FailoverContent, not the surrounding parent.
            val change = result.second
            if (change != null) {
                holder.update(result.first)
                onChanged(change.previous, change.current)
            }
        } else {
            withContext(StateLockElement(lock), LockedStateUpdate(lock, null, holder, transform, onChanged, 29))
        }
    }
}

internal suspend fun FailoverViewModel.observeRemoteValues() {
    remoteValues.fetchRemoteValues().collectLatest(QuasaLorLambda(this, null, 14))
}
