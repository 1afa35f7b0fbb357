/*
 * Exception wrapping a required message and optional cause, with data-class equality.
 */
package app.auth.session

 data class SubscriptionException(
    override val message: String,
    override val cause: Throwable?
) : Exception(message, cause)
