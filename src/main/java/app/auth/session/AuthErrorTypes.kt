/*
 * Holds two sets of error types that AuthSessionManager.reportIfFailed treats as expected, so
 * matching errors are not sent to Sentry.
 */
package app.auth.session

import java.io.EOFException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException

object AuthErrorTypes {
    /**
     * Checked with isInstance, so subclasses of these types also match.
     */
    val RETRYABLE_SOCKET_EXCEPTIONS = setOf(
        UnknownHostException::class,
        SocketException::class,
        SocketTimeoutException::class,
        EOFException::class,
        SSLHandshakeException::class
    )

    /**
     * Compared with the error's exact qualified class name, so subclasses never match.
     */
    val AUTH_ERROR_CLASS_NAMES = setOf(
        "io.ktor.client.plugins.contentnegotiation.ContentConverterException",
        "aws.smithy.kotlin.runtime.http.HttpException",
        "aws.sdk.kotlin.services.cognitoidentityprovider.model.NotAuthorizedException",
        "com.amplifyframework.auth.exceptions.SessionExpiredException",
        "ai.leonardo.core.presentation.LeoAuthError.InvalidCredentials"
    )
}
