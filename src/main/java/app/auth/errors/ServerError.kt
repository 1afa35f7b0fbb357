/*
 * Holds a server-reported error's code, message and path as an ErrorType; all three may be null.
 */
package app.auth.errors

import app.error.ErrorType

data class ServerError(
    val code: String?,
    val message: String?,
    val path: List<String>?,
) : ErrorType
