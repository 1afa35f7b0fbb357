/*
 * Error log lines written through Timber, under the name the coroutine dispatchers and the review
 * task import from this package.
 */
package util

import timber.log.Timber

/** Logs [throwable] as an error through Timber. */
fun Timber.Forest.logError(throwable: Throwable) {
    e(throwable)
}

/** Logs [throwable] with [message] as an error through Timber. */
fun Timber.Forest.logError(throwable: Throwable, message: String) {
    e(throwable, message)
}
