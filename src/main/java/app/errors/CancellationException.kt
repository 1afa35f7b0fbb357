/*
 * Gives the coroutine cancellation exception the name callers import it by from this package (they
 * tell a cancelled job from a failed one by it).
 */
package app.errors

/** Thrown into a coroutine when its job is cancelled. */
typealias CancellationException = kotlin.coroutines.cancellation.CancellationException
