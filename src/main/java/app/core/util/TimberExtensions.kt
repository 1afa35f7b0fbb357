/*
 * Logging steps that callers write as extensions on Timber (the Forest or a tagged tree): an error
 * with its throwable and a message, a debug message, and a reported message.
 */
package app.core.util

import timber.log.Timber

/** Logs [throwable] with [message] as an error through this tree. */
fun Timber.Tree.logThrowableWithMessage(throwable: Throwable, message: String) {
    e(throwable, message)
}

/** Logs [message] at debug level through this tree. */
fun Timber.Tree.logDebugMessage(message: String) {
    d(message)
}

/** Logs [message], a state the caller did not expect to reach, as an error through this tree. */
fun Timber.Tree.reportMessage(message: String) {
    e(message)
}
