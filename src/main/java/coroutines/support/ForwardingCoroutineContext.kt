/*
 * Wraps a CoroutineContext and forwards lookups, fold, equality and hashing to it, while plus and
 * minusKey return a new wrapper around the delegate's result. Before wrapping, both compare the
 * element stored under the FlagContinuation key before and after the change. If the old element
 * was a FlagCounter and the result holds a different element or none, that counter's count is
 * reset to zero.
 */
package coroutines.support

import continuation.FlagContinuation
import kotlin.coroutines.CoroutineContext

class ForwardingCoroutineContext(val delegate: CoroutineContext) : CoroutineContext {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        return delegate[key]
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        val result = delegate.minusKey(key)
        val previousFlag = this[FlagContinuation]
        val currentFlag = result[FlagContinuation]
        // The counter restarts once the tracked element is no longer the same
        if (previousFlag is FlagCounter && previousFlag != currentFlag) {
            previousFlag.count = 0
        }
        return ForwardingCoroutineContext(result)
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        val result = delegate.plus(context)
        val previousFlag = this[FlagContinuation]
        val currentFlag = result[FlagContinuation]
        // Same reset as in minusKey: adding a context that puts another element under
        // FlagContinuation zeroes the replaced counter, while re-adding the same counter leaves
        // its count alone.
        if (previousFlag is FlagCounter && previousFlag != currentFlag) {
            previousFlag.count = 0
        }
        return ForwardingCoroutineContext(result)
    }

    override fun <R> fold(
        initial: R,
        operation: (R, CoroutineContext.Element) -> R
    ): R {
        return delegate.fold(initial, operation)
    }

    override fun equals(other: Any?): Boolean {
        // Equality depends only on the wrapped delegate, so a wrapper never equals the bare
        // delegate context itself.
        return this === other || (other is ForwardingCoroutineContext && delegate == other.delegate)
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }

    override fun toString(): String {
        return "ForwardingCoroutineContext(delegate=$delegate)"
    }
}
