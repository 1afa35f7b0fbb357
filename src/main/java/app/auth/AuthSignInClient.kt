/*
 * Signs a user in through Amplify Auth with Cognito's custom auth flow without SRP. The username
 * starts sign-in and the password is sent as the answer to the custom challenge, giving whether
 * the user ended up signed in.
 */
package app.auth

import com.amplifyframework.auth.cognito.options.AWSCognitoAuthSignInOptions
import com.amplifyframework.auth.cognito.options.AuthFlowType
import com.amplifyframework.auth.exceptions.NotAuthorizedException
import com.amplifyframework.auth.result.step.AuthSignInStep
import com.amplifyframework.core.Amplify
import app.auth.session.confirmSignIn
import app.auth.session.signIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/** Signs in with Cognito's custom auth flow: a username, then a password as the challenge answer. */
class AuthSignInClient(private val applicationScope: CoroutineScope) {
    private val auth = Amplify.Auth

    // Signs in within the application scope; a failure is rethrown to the caller.
    suspend fun runInApplicationScope(username: String, password: String): Boolean =
        applicationScope.async { runCatching { signInWithCustomAuth(username, password) } }.await().getOrThrow()

    private suspend fun signInWithCustomAuth(username: String, password: String): Boolean {
        val result = auth.signIn(
            username,
            null,
            options = AWSCognitoAuthSignInOptions.builder().authFlowType(AuthFlowType.CUSTOM_AUTH_WITHOUT_SRP)
                .build(),
        )
        if (result.nextStep.signInStep == AuthSignInStep.CONFIRM_SIGN_IN_WITH_CUSTOM_CHALLENGE) {
            return try {
                auth.confirmSignIn(password).isSignedIn
            } catch (e: NotAuthorizedException) {
                false
            }
        }

        return result.isSignedIn
    }
}
