package app.errors

import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.kotlin.core.Amplify
import com.braze.ui.inappmessage.e_2
import app.model2.UserDetails
import io.sentry.u3_2

class AuthSessionFetchJob(
    private val reporter: AuthErrorReporter,
) {
    suspend operator fun invoke(userDetails: UserDetails) {
        // Throws ClassCastException if the current session is not a Cognito session.
        val session = Amplify.Auth.fetchAuthSession() as AWSCognitoAuthSession
        // Passes the session and user details on to Sentry
        u3_2.b().o(e_2(session, userDetails, reporter, 4))
    }
}
