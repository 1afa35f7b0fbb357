/*
 * Error detail that only carries a message string.
 */
package app.error

data class SimpleErrorDetail(val message: String) : ErrorType
