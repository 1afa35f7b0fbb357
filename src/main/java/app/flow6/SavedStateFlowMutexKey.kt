/*
 * A context key identified only by the Mutex it wraps, so separately created keys for the same
 * Mutex are equal and hash alike.
 */
package app.flow6

import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.CoroutineContext

class SavedStateFlowMutexKey(val mutex: Mutex) :
    CoroutineContext.Key<SavedStateFlowMutexElement> {

    override fun equals(other: Any?): Boolean {
        return other is SavedStateFlowMutexKey && mutex == other.mutex
    }

    override fun hashCode(): Int {
        return mutex.hashCode()
    }

    override fun toString(): String {
        return "SavedStateFlowMutexKey(mutex=$mutex)"
    }

}
