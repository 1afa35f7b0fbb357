/*
 * Exception carrying a message and nullable cause, compared by data-class equality.
 */
package app.auth.session

 data class TopUpException(
    override val message: String,
    override val cause: Throwable?
) : Exception(message, cause)
