/*
 * A coroutine context element that carries a Mutex and is keyed by a SavedStateFlowMutexKey
 * wrapping that same mutex. Two elements holding the same Mutex therefore take the same slot in a
 * context, so adding one replaces the other.
 */
package app.flow6

import app.text.Strings
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.CoroutineContext

class SavedStateFlowMutexElement(val mutex: Mutex) : CoroutineContext.Element {

    /**
     * A new key is built on each access. Lookups still match because SavedStateFlowMutexKey
     * equality compares only the mutex.
     */
    override val key: CoroutineContext.Key<*>
        get() = SavedStateFlowMutexKey(mutex)

    override fun equals(other: Any?): Boolean {
        return other is SavedStateFlowMutexElement && mutex == other.mutex
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        // A single element folds by applying the operation once, to itself.
        return operation(initial, this)
    }

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        return super.get(key)
    }

    override fun hashCode(): Int {
        return mutex.hashCode()
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return super.minusKey(key)
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return super.plus(context)
    }

    override fun toString(): String {
        return Strings.concat("SavedStateFlowMutexElement(key=", "SavedStateFlowMutexKey(mutex=" + mutex + ")", ")")
    }
}
