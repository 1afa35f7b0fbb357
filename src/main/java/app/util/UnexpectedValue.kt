/*
 * The failure that merged lambdas throw when their selector names no branch: an exception that
 * names the value they were given.
 */
package app.util

/** An IllegalStateException naming this value as one the caller has no branch for. */
fun Any?.unexpectedValue(): IllegalStateException = IllegalStateException("Unexpected value: $this")
