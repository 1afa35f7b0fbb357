/*
 * Logging steps that callers import from this package as extensions on Timber (the Forest or a
 * tagged tree).
 */
package app.util2

import timber.log.Timber

/** Logs [throwable] with [message] as an error through this tree. */
fun Timber.Tree.logThrowableWithMessage(throwable: Throwable, message: String) {
    e(throwable, message)
}
