/*
 * Error shape with optional code, message and mixed-type path, exposed as an ApiError.
 */
package auth3

import app.errors.ApiError

data class ServerError(
    val code: String?,
    val message: String?,
    val path: List<Any>?
) : ApiError
