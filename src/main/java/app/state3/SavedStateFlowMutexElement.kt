/*
 * Wraps a Mutex as a coroutine context element, keyed by a SavedStateFlowMutexKey built from that
 * mutex.
 */
package app.state3

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex

data class SavedStateFlowMutexElement(
    val mutex: Mutex,
) : CoroutineContext.Element {
    /**
     * Because the key is built from the mutex, a context keeps one element for each distinct
     * mutex.
     */
    override val key: CoroutineContext.Key<*>
        get() = SavedStateFlowMutexKey(mutex)

    override fun toString(): String = "SavedStateFlowMutexElement(key=$key)"

    companion object {
        fun of(mutex: Mutex): SavedStateFlowMutexElement {
            return SavedStateFlowMutexElement(mutex)
        }
    }
}
