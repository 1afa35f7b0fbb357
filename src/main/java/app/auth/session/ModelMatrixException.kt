/*
 * Exception whose generated equals and hashCode use message and cause.
 */
package app.auth.session

 data class ModelMatrixException(
    override val message: String,
    override val cause: Throwable?
) : Exception(message, cause)
