package app.generation5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import navigation.NavEntry
import navigation.NavNode
import navigation.NavStack
import app.flow6.SavedStateFlowHolder
import app.flow6.UpdateResult

/**
 * Builds a coroutine that, under [source], applies [block] to the current content state
 * (either the held state itself or the top entry of a held stack), stores the new state
 * and passes the old and new content to [action].
 * Returns the change, or null when there was no content state to update.
 */
internal fun stateUpdateCoroutine(
    source: Mutex,
    holder: SavedStateFlowHolder,
    block: (NavNode) -> NavNode,
    action: suspend (NavNode, NavNode) -> Unit
): suspend CoroutineScope.() -> UpdateResult? = {
    source.withLock {
        // Reading, transforming and storing all under the lock keeps concurrent callers sharing
        // the mutex from overwriting each other's updates.
        val current = holder.current()
        // The content to transform, and whether it was taken from the top of a stack.
        val target: Pair<NavNode, Boolean>? = when (current) {
            is ContentState -> current to false
            is NavStack -> (current.top() as? ContentState)?.let { it to true }
            else -> null
        }
        val (newState, result) = if (target == null) {
            current to null
        } else {
            val node = target.first
            val nested = target.second
            val transformed = block(node)
            val updated = if (!nested || current !is NavStack || transformed !is NavEntry) {
                transformed
            } else {
                current.replaceTop(transformed)
            }
            updated to UpdateResult(node, transformed)
        }
        // With no content state, nothing is stored and action is not called.
        if (result == null) {
            return@withLock null
        }
        // The state is stored before action runs, and action still runs under the lock, so it sees
        // the new state.
        holder.update(newState)
        action(result.before, result.after)
        result
    }
}
