/*
 * Tells a cancellation apart from other failures, for the generation repository's sync work.
 */
package app.creations

import kotlin.coroutines.cancellation.CancellationException

/**
 * True when the value (a Throwable) is a CancellationException; formerly tag 5 of [ResultMapper].
 */
class CancellationCheck : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
            // Returns true only when the throwable is a CancellationException, so callers can tell
            // cancellation apart from other failures.
            return (value as Throwable) is CancellationException
    }
}
