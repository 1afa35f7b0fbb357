/*
 * Carries the client's dispatcher and its cancellable scope together as one context element; every
 * instance returns the single companion key, so all instances are looked up under the same key.
 */
package apollo.client

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * The apollo-specific coroutine context element and a corresponding accessible key
 */
class DispatcherContext(
        /**
         * The coroutine dispatcher
         */
        val dispatcher: CoroutineDispatcher,
        /**
         * The coroutine scope that is cancelled when the client closes
         */
        val cacheFactory: CoroutineScope
) : xn.t_2 {
    companion object {
        @JvmField
        val key = qi.e_2(21)
    }

    override fun getKey(): xn.u_2<*> = key
}
