/*
 * The polling loop's error conversion: a failed fetch or check becomes the app's AppException
 * (the error the manager's retry check accepts), cancellation passing through unchanged.
 */
package app.blueprint.store

/** Converts this error to the app's domain error through app.continuation.toDomainException. */
internal fun Throwable.toDomainException(): Throwable = app.continuation.toDomainException(this)
