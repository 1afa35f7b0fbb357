/*
 * A coroutine context key that is equal to another only when their mutexes are equal, since it is
 * a data class.
 */
package app.state3

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex

data class SavedStateFlowMutexKey(
    val mutex: Mutex,
) : CoroutineContext.Key<SavedStateFlowMutexElement> {
    companion object {
        fun of(mutex: Mutex): SavedStateFlowMutexKey {
            return SavedStateFlowMutexKey(mutex)
        }
    }
}
