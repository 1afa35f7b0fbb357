/*
 * The two log calls of CredentialRestorer: a debug line, and a warning with the exception.
 */
package app.auth

import timber.log.Timber

/** Logs [message] at debug level. */
internal fun Timber.Tree.logDebug(message: String) = d(message)

/** Logs [message] with [throwable] as a warning. */
internal fun Timber.Tree.logException(throwable: Throwable, message: String) = w(throwable, message)
