package app.state3

import kotlin.coroutines.CoroutineContext
import app.sync.a_2
import app.sync.c_2

/**
 * Data class equality means keys built from the same mutex are equal and find the same element.
 */
data class SavedStateFlowMutexKey(
    val mutex: a_2,
) : CoroutineContext.Key<SavedStateFlowMutexElement> {
    companion object {
        fun of(mutex: c_2): SavedStateFlowMutexKey {
            return SavedStateFlowMutexKey(mutex)
        }
    }
}
