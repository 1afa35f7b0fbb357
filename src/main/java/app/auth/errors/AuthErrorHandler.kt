/*
 * Decides what to do with an optional auth exception by looking at its nested cause: it either
 * logs the exception or logs it and signs the user out. Because the entry point is a suspend
 * function, callers must run it in a coroutine.
 */
package app.auth.errors

import app.core.util.logThrowableWithMessage
import com.amplifyframework.auth.AuthException
import com.amplifyframework.core.Amplify
import app.auth.session.signOut
import network.NoConnectivityException as SocketFailure
import timber.log.Timber
import java.net.ConnectException

object AuthErrorHandler {

    // Connection failures and errors without a cause are only logged; any other auth failure forces a sign-out
    suspend fun handleAuthException(
        authException: AuthException?,
        logTag: String,
        logMessage: String
    ) {
        // A null exception does nothing at all.
        authException?.let { ex ->
            val cause = ex.cause
            // The network check looks two levels down, at the cause's own cause. A
            // ConnectException set as the direct cause does not match and leads to a sign-out.
            if (cause == null ||
                cause.cause is ConnectException ||
                cause.cause is SocketFailure
            ) {
                Timber.tag(logTag).logThrowableWithMessage(ex, logMessage)
            } else {
                Timber.tag(logTag).logThrowableWithMessage(ex, "force sign out")
                Amplify.Auth.signOut()
            }
        }
    }
}
