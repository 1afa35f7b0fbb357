package app.auth2

import app.error.NetworkError
import app.util2.logThrowableWithMessage
import com.amplifyframework.auth.AuthException
import com.amplifyframework.core.Amplify
import app.auth.session.signOut
import timber.log.Timber
import java.net.ConnectException

object AuthErrorHandler {
    suspend fun handleAuthError(
        exception: AuthException?,
        tag: String,
        errorMessage: String,
    ) {
        // If there is no internet connection or the server is down we don't force sign out the user
        if (exception != null) {
            if (exception.cause != null && (exception.cause?.cause is ConnectException || exception.cause?.cause is NetworkError).not()) {
                Timber.tag(tag)
                Timber.logThrowableWithMessage(exception, "force sign out")
                Amplify.Auth.signOut()
            } else {
                Timber.tag(tag)
                Timber.logThrowableWithMessage(exception, errorMessage)
            }
        }
    }
}
