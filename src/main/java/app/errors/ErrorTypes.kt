/*
 * Holds two constant lookup sets: network exception classes kept as KClass values, and exception
 * class names kept as fully qualified strings, so those classes need not be on the compile
 * classpath here.
 */
package app.errors

import java.io.EOFException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException

object ErrorTypes {
    val retryableNetworkExceptions = setOf(
        UnknownHostException::class,
        SocketException::class,
        SocketTimeoutException::class,
        EOFException::class,
        SSLHandshakeException::class
    )

    val authErrorClassNames = setOf(
        "io.ktor.client.plugins.contentnegotiation.ContentConverterException",
        "aws.smithy.kotlin.runtime.http.HttpException",
        "aws.sdk.kotlin.services.cognitoidentityprovider.model.NotAuthorizedException",
        "com.amplifyframework.auth.exceptions.SessionExpiredException",
        "ai.leonardo.core.presentation.LeoAuthError.InvalidCredentials"
    )
}
