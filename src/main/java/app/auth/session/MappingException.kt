/*
 * Data-class exception holding a message and nullable cause; equality compares both.
 */
package app.auth.session

 data class MappingException(
    override val message: String,
    override val cause: Throwable?
) : Exception(message, cause)
