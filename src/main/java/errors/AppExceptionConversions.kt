/*
 * Outline helpers that turn a failure into the app's own exception before it leaves a repository:
 * the GraphQL collectors throw what these return (or what they throw) in place of the library's
 * exception.
 */
package errors

import app.coroutines.toDomainException

/**
 * [e] as the app's exception: an AppException or a cancellation stays as it is, anything else is
 * logged and wrapped in an AppException.
 */
fun toAppException(e: Throwable): Throwable = e.toDomainException()

/** Throws [e] converted by [toAppException]. */
fun rethrowAsAppException(e: Throwable): Nothing = throw toAppException(e)
