/*
 * Fetches the current Amplify auth session and installs a UserDetailsScope for the given user
 * details on Sentry's scope. The cast throws ClassCastException if the session is not an
 * AWSCognitoAuthSession.
 */
package app.errors

import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.core.Amplify
import app.auth.session.fetchAuthSession
import app.billing2.UserDetails
import io.sentry.Sentry

class AuthSessionFetchJob(
    private val reporter: AuthErrorReporter,
) {
    suspend operator fun invoke(userDetails: UserDetails) {
        val session = Amplify.Auth.fetchAuthSession() as AWSCognitoAuthSession
        // Passes the session and user details on to Sentry
        Sentry.configureScope(AuthErrorReporter.UserDetailsScope(session, userDetails))
    }
}
