/*
 * Wraps the Amplify Auth suspend calls for password reset, sign-up and its confirmation, sign-in
 * and sign-out. Each call catches AuthException and hands it to TokenUiHelpers.throwAuthError, so
 * callers get that helper's error instead of the raw Amplify one. Successful sign-up, each sign-in
 * path and a complete sign-out record an event through the injected analytics tracker. Password
 * and social sign-in recover from an already active session by signing out and retrying once. The
 * only state held is the tracker.
 */
package app.tokens.ui

import android.app.Activity
import com.amplifyframework.auth.AuthCodeDeliveryDetails
import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.cognito.exceptions.invalidstate.SignedInException
import com.amplifyframework.auth.cognito.result.AWSCognitoAuthSignOutResult
import com.amplifyframework.auth.result.AuthResetPasswordResult
import com.amplifyframework.auth.result.AuthSignInResult
import com.amplifyframework.auth.result.AuthSignUpResult
import com.amplifyframework.core.Amplify
import app.auth.session.confirmResetPassword
import app.auth.session.confirmSignUp
import app.auth.session.resendSignUpCode
import app.auth.session.resetPassword
import app.auth.session.signIn
import app.auth.session.signInWithSocialWebUI
import app.auth.session.signOut
import app.auth.session.signUp
import app.auth.session.autoSignIn
import analytics.AccountAction
import analytics.LogoutEvent
import analytics.LoginEvent
import analytics.RegisterEvent
import analytics2.AnalyticsTracker
import app.model3.Metadata
import app.ui3.Text

/**
 * Auth service
*/
class AuthService(
    private val analyticsTracker: AnalyticsTracker
) {
    /**
     * Confirm reset password
    */
    suspend fun confirmPasswordReset(
        username: String,
        newPassword: String,
        confirmationCode: String
    ) {
        // The Amplify result is discarded. Only AuthException is converted; any other exception
        // reaches the caller unchanged.
        try {
            Amplify.Auth.confirmResetPassword(
                username,
                newPassword,
                confirmationCode
            )
        } catch (exception: AuthException) {
            TokenUiHelpers.throwAuthError(exception)
        }
    }

    /**
     * Confirm sign up
    */
    suspend fun confirmSignUp(
        username: String,
        confirmationCode: String
    ): AuthSignUpResult {
        // Confirming the code records no analytics event. Only signUp tracks registration.
        return try {
            Amplify.Auth.confirmSignUp(
                username,
                confirmationCode
            )
        } catch (exception: AuthException) {
            TokenUiHelpers.throwAuthError(exception)
        }
    }

    /**
     * Resend sign up code
    */
    suspend fun resendSignUpCode(
        username: String
    ): AuthCodeDeliveryDetails {
        return try {
            Amplify.Auth.resendSignUpCode(username)
        } catch (exception: AuthException) {
            TokenUiHelpers.throwAuthError(exception)
        }
    }

    /**
     * Reset password
    */
    suspend fun resetPassword(
        username: String
    ): AuthResetPasswordResult {
        return try {
            Amplify.Auth.resetPassword(username)
        } catch (exception: AuthException) {
            TokenUiHelpers.throwAuthError(exception)
        }
    }

    /**
     * Sign in
    */
    suspend fun signIn(
        username: String,
        password: String
    ): AuthSignInResult {
        // The SignedInException clause comes before the general AuthException clause, so an active
        // session takes the sign-out-and-retry path instead of being reported as an error.
        return try {
            val authSignInResult = Amplify.Auth.signIn(username, password)

            // Tracked whenever signIn returns, whether or not the result says the user is fully
            // signed in or needs a further step.
            analyticsTracker.trackEvent(event = LoginEvent("email"))

            authSignInResult
        } catch (exception: SignedInException) {
            // A session is still active: sign out and retry once
            Amplify.Auth.signOut()
            // A sibling catch clause does not cover exceptions thrown inside this one, so the
            // retry converts its own AuthException through throwAuthError.
            val authSignInResult = try {
                // Only one retry is made. The signOut result above is ignored, so if it did not
                // end the session this call can raise SignedInException again, and that goes to
                // throwAuthError like any other AuthException.
                Amplify.Auth.signIn(username, password)
            } catch (retryException: AuthException) {
                TokenUiHelpers.throwAuthError(retryException)
            }

            // Uses the same "email" label as the first attempt, so analytics cannot tell a retried
            // sign-in from a direct one.
            analyticsTracker.trackEvent(event = LoginEvent("email"))

            authSignInResult
        } catch (exception: AuthException) {
            TokenUiHelpers.throwAuthError(exception)
        }
    }

    /**
     * Auto sign in
    */
    suspend fun autoSignIn(): AuthSignInResult {
        return try {
            val authSignInResult = Amplify.Auth.autoSignIn()

            // The "auto" label separates this path from password sign-in, which records "email".
            analyticsTracker.trackEvent(event = LoginEvent("auto"))

            authSignInResult
        } catch (exception: AuthException) {
            TokenUiHelpers.throwAuthError(exception)
        }
    }

    /**
     * Sign in with social web UI
    */
    suspend fun signInWithSocialWebUI(
        authProvider: SocialProvider,
        activity: Activity,
        event: Metadata
    ): AuthSignInResult {
        return try {
            // The caller passes the analytics event, so it picks the label for each provider.
            // SocialProvider.authProvider supplies the Amplify provider value.
            val authSignInResult = Amplify.Auth.signInWithSocialWebUI(
                provider = authProvider.authProvider,
                activity
            )

            analyticsTracker.trackEvent(event = event)

            authSignInResult
        } catch (exception: SignedInException) {
            // A session is still active: sign out and retry once
            Amplify.Auth.signOut()
            // Same single retry as in signIn. The event is tracked only once, by whichever attempt
            // succeeds.
            val authSignInResult = try {
                Amplify.Auth.signInWithSocialWebUI(
                    provider = authProvider.authProvider,
                    activity
                )
            } catch (retryException: AuthException) {
                TokenUiHelpers.throwAuthError(retryException)
            }

            analyticsTracker.trackEvent(event = event)

            authSignInResult
        } catch (exception: AuthException) {
            TokenUiHelpers.throwAuthError(exception)
        }
    }

    /**
     * Sign out
    */
    suspend fun signOut(
        accountAction: AccountAction
    ) {
        // This call is not wrapped in try, because Amplify reports sign-out failures through the
        // returned result type. Only CompleteSignOut returns normally and logs a LogoutEvent.
        when (val authSignOutResult = Amplify.Auth.signOut()) {
            is AWSCognitoAuthSignOutResult.CompleteSignOut -> {
                analyticsTracker.trackEvent(event = LogoutEvent(accountAction))
                return
            }
            is AWSCognitoAuthSignOutResult.FailedSignOut -> TokenUiHelpers.throwAuthError(authSignOutResult.exception)
            is AWSCognitoAuthSignOutResult.PartialSignOut -> {
                // A partial sign-out is checked in a fixed order: hosted UI error, then global
                // sign-out error, then token revocation error. The first one present decides the
                // exception.
                val hostedUIError = authSignOutResult.hostedUIError
                if (hostedUIError != null) {
                    // The message is taken from the cause of the hosted UI exception. If the cause
                    // or its message is null, a plain AmplifyFallbackException is thrown.
                    val message = hostedUIError.exception.cause?.message
                    if (message != null) throw AmplifyFallbackException(Text(message))
                    throw AmplifyFallbackException()
                }
                if (authSignOutResult.globalSignOutError != null) {
                    // The property is read again with !! because the null check above cannot
                    // smart-cast it.
                    TokenUiHelpers.throwAuthError(authSignOutResult.globalSignOutError!!.exception)
                }
                if (authSignOutResult.revokeTokenError != null) {
                    TokenUiHelpers.throwAuthError(authSignOutResult.revokeTokenError!!.exception)
                }
            }
        }

        // Reached when a partial sign-out records no error, or if throwAuthError returns. As a
        // result, every outcome except CompleteSignOut ends in an exception.
        throw AmplifyFallbackException()
    }

    /**
     * Sign up
    */
    suspend fun signUp(
        username: String,
        password: String
    ): AuthSignUpResult {
        return try {
            val authSignUpResult = Amplify.Auth.signUp(username, password)

            // Registration is tracked as soon as signUp returns, before the code is confirmed.
            analyticsTracker.trackEvent(event = RegisterEvent("email"))

            authSignUpResult
        } catch (exception: AuthException) {
            TokenUiHelpers.throwAuthError(exception)
        }
    }
}
