/*
 * Data-class exception wrapping a message and an optional cause, both used in equals.
 */
package app.errors

data class TopUpException(
    override val message: String,
    override val cause: Throwable?,
) : Exception(message, cause)
