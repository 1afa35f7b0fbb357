/*
 * Debug log lines written through Timber, under the names the view models and event collectors
 * import from this package.
 */
package app.logging

import timber.log.Timber

/** Logs [message] at debug level through Timber, as the project's other logMessage helpers do. */
fun Timber.Forest.logMessage(message: String) {
    d(message)
}

/** Logs [message] at debug level through [tree]. */
fun logDebugMessage(tree: Timber.Forest, message: String) {
    tree.d(message)
}
