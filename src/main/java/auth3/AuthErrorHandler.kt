/*
 * Decides how to react to an auth failure. A null exception is ignored; otherwise the code looks
 * two levels down the cause chain and either signs out through Amplify or only logs.
 */
package auth3

import com.amplifyframework.auth.AuthException
import com.amplifyframework.core.Amplify
import app.auth.session.signOut
import app.util2.AppUtils
import network.NoConnectivityException
import java.net.ConnectException
import timber.log.Timber

object AuthErrorHandler {

    // Errors caused by a missing connection are only logged; any other auth error forces a sign-out.
    suspend fun handleAuthError(exception: AuthException?, logMessageForSignOut: String, logMessageForIgnored: String) {
        exception?.let { authException ->
            val cause = authException.cause
            // A null direct cause also takes the logging-only branch. Both branches tag the log
            // with logMessageForSignOut.
            if (cause != null && cause.cause !is ConnectException && cause.cause !is NoConnectivityException) {
                Timber.tag(logMessageForSignOut)
                AppUtils.logThrowableWithMessage(Timber.Forest, exception, "force sign out")
                Amplify.Auth.signOut()
            } else {
                Timber.tag(logMessageForSignOut)
                AppUtils.logThrowableWithMessage(Timber.Forest, exception, logMessageForIgnored)
            }
        }
    }
}
