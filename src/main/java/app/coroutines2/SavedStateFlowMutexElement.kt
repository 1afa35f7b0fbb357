/*
 * Coroutine context element whose key wraps a Mutex, so elements built from the same mutex share
 * one key.
 */
package app.coroutines2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex

@JvmInline
value class SavedStateFlowMutexElement(override val key: SavedStateFlowMutexKey) : CoroutineContext.Element {

    companion object {
        fun of(mutex: Mutex) : SavedStateFlowMutexElement {
            return SavedStateFlowMutexElement(SavedStateFlowMutexKey(mutex))
        }
    }
}
