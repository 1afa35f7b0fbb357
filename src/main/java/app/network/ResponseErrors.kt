/*
 * The check a GraphQL response passes before its data is read: a transport exception is rethrown
 * after mapping, and the first GraphQL error becomes an exception whose message the app can show
 * (moved here from SuspendableTask.kt, whose other lambdas stay out of the build).
 */
package app.network

import app.auth.errors.ServerError
import app.error.ErrorType
import app.error.DetailedError as ServerFailure
import app.error.UserFacingError as MessageError
import app.error2.AppException as DisplayableException
import app.util2.mapApolloException
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.network.http.HttpInfo
import java.io.IOException

// Turns the first GraphQL error of a response into an exception that can be shown to the user.
internal fun throwOnResponseErrors(
    errorMapper: ((Error) -> RuntimeException?)?,
): suspend (ApolloResponse<*>) -> Unit = { response ->
    val operation = response.operation
    val exception = response.exception
    if (exception != null) {
        // A transport-level exception takes precedence over GraphQL errors and is rethrown after
        // mapping.
        throw mapApolloException(exception)
    }
    val errors = response.errors
    if (!errors.isNullOrEmpty()) {
        val error = errors.first()
        // Only the first error is considered, and a non-null result from errorMapper replaces all
        // the default handling below.
        val mapped = errorMapper?.invoke(error)
        if (mapped != null) {
            throw mapped
        }
        var message = error.message
        if (!message.isBlank()) {
            // A non-blank message is capitalised, so "invalid prompt" becomes "Invalid prompt". A
            // message containing "502 Bad Gateway", in any case, is replaced with a fixed notice
            // instead.
            message = if (!message.contains("502 Bad Gateway", ignoreCase = true)) {
                message.replaceFirstChar { it.titlecaseChar() }
            } else {
                "We\u2019re experiencing technical difficulties right now. Please try again later."
            }
            throw DisplayableException(MessageError(message), IOException(operation.name()))
        }
        val statusCode = response.executionContext[HttpInfo]?.statusCode
        val path = error.path
        // This is reached only when the message is blank. The status code comes from
        // HttpInfo and may be null, and if the error has no path, no ServerError is
        // built.
        val failure = if (path != null) {
            ServerFailure(ServerError(statusCode?.toString(), message, path.map { it.toString() }))
        } else {
            ServerFailure(null as ErrorType?)
        }
        throw DisplayableException(failure, IOException(operation.name()))
    }
}
