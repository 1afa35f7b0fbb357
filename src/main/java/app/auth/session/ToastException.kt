/*
 * Data-class exception; two instances are equal when message and cause match.
 */
package app.auth.session

 data class ToastException(
    override val message: String,
    override val cause: Throwable?
) : Exception(message, cause)
