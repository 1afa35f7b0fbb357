/*
 * Context key wrapping a Mutex; as a value class it compares by that mutex, giving one key per
 * mutex.
 */
package app.coroutines2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex

@JvmInline
value class SavedStateFlowMutexKey(val mutex: Mutex) : CoroutineContext.Key<SavedStateFlowMutexElement> {

    companion object {
        fun of(mutex: Mutex) : SavedStateFlowMutexKey {
            return SavedStateFlowMutexKey(mutex)
        }
    }
}
