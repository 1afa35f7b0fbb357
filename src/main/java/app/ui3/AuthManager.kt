/*
 * Wraps Amplify Auth calls for password reset, sign-up confirmation, code resend, email, automatic
 * and social sign-in, and sign-out, turning each Amplify AuthException into the app's own error
 * through AuthErrors.mapAuthException. Sign-in methods report an analytics event through the
 * injected tracker, and only after the Amplify call has returned without throwing. Both
 * interactive sign-in paths recover from an already-active session by signing out once and
 * retrying. Sign-out inspects the result type rather than relying on exceptions, so partial
 * failures also become thrown errors.
 */
package app.ui3

import android.app.Activity
import analytics.events.LoginEvent
import analytics.events.LogoutEvent
import analytics.events.ModerationReason
import analytics.events.RegisterEvent
import app.model3.EventData
import com.amplifyframework.auth.AuthCodeDeliveryDetails
import com.amplifyframework.auth.cognito.exceptions.invalidstate.SignedInException
import com.amplifyframework.auth.cognito.options.AWSCognitoAuthSignUpOptions
import com.amplifyframework.auth.cognito.result.AWSCognitoAuthSignOutResult
import com.amplifyframework.auth.result.AuthResetPasswordResult
import com.amplifyframework.auth.result.AuthSignInResult
import com.amplifyframework.auth.result.AuthSignUpResult
import com.amplifyframework.core.Amplify
import app.auth.session.autoSignIn
import app.auth.session.confirmResetPassword
import app.auth.session.confirmSignUp
import app.auth.session.resendSignUpCode
import app.auth.session.resetPassword
import app.auth.session.signIn
import app.auth.session.signInWithSocialWebUI
import app.auth.session.signOut
import app.auth.session.signUp
import tracking.AnalyticsTracker
import app.tokens.ui.SocialProvider as SocialSignInProvider
import app.ui3.Text as PlainText

/**
 * Holds no state besides the tracker; every method is a suspend function and must be called from a
 * coroutine.
 */
class AuthManager(
    private val analyticsTracker: AnalyticsTracker
) {

    suspend fun confirmPasswordReset(username: String, newPassword: String, confirmationCode: String) {
        try {
            Amplify.Auth.confirmResetPassword(username, newPassword, confirmationCode)
        } catch (e : com.amplifyframework.auth.AuthException) {
            throw AuthErrors.mapAuthException(e)
        }
    }

    suspend fun confirmSignUp(username: String, confirmationCode: String) : AuthSignUpResult {
        try {
            return Amplify.Auth.confirmSignUp(username, confirmationCode)
        } catch (e : com.amplifyframework.auth.AuthException) {
            throw AuthErrors.mapAuthException(e)
        }
    }

    suspend fun resendSignUpCode(username: String) : AuthCodeDeliveryDetails {
        return try {
            Amplify.Auth.resendSignUpCode(username)
        } catch (e : com.amplifyframework.auth.AuthException) {
            throw AuthErrors.mapAuthException(e)
        }
    }

    suspend fun resetPassword(username: String): AuthResetPasswordResult {
        try {
            return Amplify.Auth.resetPassword(username);
        } catch (e : com.amplifyframework.auth.AuthException) {
            throw AuthErrors.mapAuthException(e)
        }
    }

    /**
     * Records LoginEvent("email") on either the first or the retried success; a failed attempt
     * records nothing.
     */
    suspend fun signInWithEmail(username: String, password: String) : AuthSignInResult {
        // The SignedInException handler is listed before the general AuthException handler, so
        // Kotlin picks it first for that case; every other AuthException goes straight to the
        // mapper.
        return try {
            val authResult = Amplify.Auth.signIn(username, password)
            analyticsTracker.track(LoginEvent("email"))
            authResult
        } catch (e: SignedInException) {
            // A session is still active: end it and sign in again
            Amplify.Auth.signOut()
            // Retries only once; if the second attempt also fails, its error is mapped and thrown,
            // and no login event is tracked.
            val authResult = try {
                Amplify.Auth.signIn(username, password)
            } catch (retryError : com.amplifyframework.auth.AuthException) {
                throw AuthErrors.mapAuthException(retryError)
            }
            analyticsTracker.track(LoginEvent("email"))
            authResult
        } catch (e : com.amplifyframework.auth.AuthException) {
            throw AuthErrors.mapAuthException(e)
        }
    }

    /**
     * Tracks LoginEvent("auto") only when Amplify.Auth.autoSignIn returns; on failure the mapped
     * error is thrown and nothing is tracked.
     */
    suspend fun autoSignIn() : AuthSignInResult {
        try {
            val result = Amplify.Auth.autoSignIn()
            analyticsTracker.track(LoginEvent("auto"))
            return result
        } catch (e : com.amplifyframework.auth.AuthException ) {
            throw AuthErrors.mapAuthException(e)
        }
    }

    /**
     * Same single sign-out-and-retry pattern as signInWithEmail, but the caller supplies the
     * analytics event, which is tracked once on success; provider.authProvider and activity are
     * passed straight to Amplify.
     */
    suspend fun signInWithSocialWebUI(provider: SocialSignInProvider, activity: Activity, analyticsEvent: EventData): AuthSignInResult {
        return try {
            val authResult = Amplify.Auth.signInWithSocialWebUI(provider.authProvider, activity)
            analyticsTracker.track(analyticsEvent)
            authResult
        } catch (e: SignedInException) {
            // A session is still active: end it and sign in again
            Amplify.Auth.signOut()
            val authResult = try {
                Amplify.Auth.signInWithSocialWebUI(provider.authProvider, activity)
            } catch (retryError : com.amplifyframework.auth.AuthException) {
                throw AuthErrors.mapAuthException(retryError)
            }
            analyticsTracker.track(analyticsEvent)
            authResult
        } catch (e : com.amplifyframework.auth.AuthException) {
            throw AuthErrors.mapAuthException(e)
        }
    }

    /**
     * Only a complete sign-out logs LogoutEvent with the given reason; every other outcome throws,
     * so a normal return means a full sign-out.
     */
    suspend fun signOut(moderationReason: ModerationReason) {
        val result = Amplify.Auth.signOut();
        when (result) {
            is AWSCognitoAuthSignOutResult.CompleteSignOut -> {
                analyticsTracker.track(LogoutEvent(moderationReason))
            }
            is AWSCognitoAuthSignOutResult.FailedSignOut -> {
                throw AuthErrors.mapAuthException(result.exception)
            }
            is AWSCognitoAuthSignOutResult.PartialSignOut -> {
                // A partial sign-out can carry up to three sub-errors; they are checked in a fixed
                // order, hosted UI, then global sign-out, then token revocation, and only the
                // first non-null one is thrown.
                val hostedUiError = result.hostedUIError
                if (hostedUiError != null) {
                    // Uses the message of the hosted UI exception's cause, not of the exception
                    // itself, wrapped as PlainText; when the cause or its message is null, a
                    // generic FallbackException is thrown instead.
                    val message = hostedUiError.exception.cause?.message
                    if (message != null) {
                        throw AmplifyAuthException.CustomDetailsException(
                            PlainText(message),
                        )
                    } else {
                        throw AmplifyAuthException.FallbackException()
                    }
                }
                val globalSignOutError = result.globalSignOutError
                if (globalSignOutError != null) {
                    throw AuthErrors.mapAuthException(globalSignOutError.exception)
                }
                val revokeTokenError = result.revokeTokenError
                if (revokeTokenError != null) {
                    throw AuthErrors.mapAuthException(revokeTokenError.exception)
                }
                // should not get here. Else we need to check new case
                throw AmplifyAuthException.FallbackException()
            }
            else -> throw AmplifyAuthException.FallbackException()
        }
    }

}
