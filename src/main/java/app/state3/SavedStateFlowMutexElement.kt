package app.state3

import kotlin.coroutines.CoroutineContext
import app.sync.a_2
import app.sync.c_2

data class SavedStateFlowMutexElement(
    val mutex: a_2,
) : CoroutineContext.Element {
    /**
     * The key is derived from the mutex, so elements for different mutexes can coexist in one
     * context.
     */
    override val key: CoroutineContext.Key<*>
        get() = SavedStateFlowMutexKey(mutex)

    override fun toString(): String = "SavedStateFlowMutexElement(key=$key)"

    companion object {
        fun of(mutex: c_2): SavedStateFlowMutexElement {
            return SavedStateFlowMutexElement(mutex)
        }
    }
}
