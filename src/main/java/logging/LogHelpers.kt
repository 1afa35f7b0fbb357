/*
 * Warning log lines written through Timber, under the name the generate screen's view model
 * calls them by.
 */
package logging

import timber.log.Timber

/** Log helpers that take the Timber forest to write through. */
object LogHelpers {
    /** Logs [message] at warning level through [tree]. */
    fun warn(tree: Timber.Forest, message: String) {
        tree.w(message)
    }
}
