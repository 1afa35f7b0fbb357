/*
 * The test the polling manager keeps for a failed poll: whether the failure is a cancellation
 * (the poll's job was cancelled) rather than an error. Formerly kind 17 of the merged one-argument
 * function PluginInitializer, its lines moved here; the cancellation is the coroutines one.
 */
package app.dimensions

import kotlinx.coroutines.CancellationException

/**
 * Given a Throwable, answers true only for a cancellation. Formerly kind 17 of
 * [PluginInitializer].
 */
class CancellationCheck : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        val cause = o as Throwable
        // Only a cancellation gives true.
        return cause is CancellationException
    }
}
