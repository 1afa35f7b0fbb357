/*
 * Server error carrying optional code, message and path, usable as ErrorType.
 */
package app.auth2

import app.error.ErrorType

internal data class ServerError(val code: String?, val message: String?, val path: List<*>?) : ErrorType
