/*
 * The auth repository that the DI graph's activity component builds for the view models: signs in
 * with email and password or a social provider, signs up with email, and signs out for a reason,
 * through Amplify's Auth category (app.auth.session's coroutine forms of its Java API). Amplify's failures come out
 * as the app's AmplifyAuthException types (AuthErrorMapper's throwMappedException), and an
 * analytics event is tracked only after a call succeeds.
 */
package app.core2

import analytics.AnalyticsTracker
import analytics.events.LoginEvent
import analytics.events.LogoutEvent
import analytics.events.ModerationReason
import analytics.events.RegisterEvent
import android.app.Activity
import app.auth.session.signIn
import app.auth.session.signInWithSocialWebUI
import app.auth.session.signOut
import app.auth.session.signUp
import com.amplifyframework.auth.cognito.options.AWSCognitoAuthSignUpOptions
import com.amplifyframework.auth.result.AuthSignUpResult
import app.model3.EventData
import app.tokens.ui.SocialProvider
import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.cognito.exceptions.invalidstate.SignedInException
import com.amplifyframework.auth.cognito.result.AWSCognitoAuthSignOutResult
import com.amplifyframework.auth.result.AuthSignInResult
import com.amplifyframework.core.Amplify
import app.ui3.Text as ErrorMessage

/**
 * Signs in, up and out through Amplify for the auth screens and tracks each success on
 * [analyticsTracker].
 */
class AuthInterceptor(private val analyticsTracker: AnalyticsTracker) {

    /**
     * Signs in with [email] and [password]. A session that is still active is signed out and the
     * sign-in tried once more.
     */
    suspend fun signIn(email: String, password: String): AuthSignInResult {
        return try {
            val result = Amplify.Auth.signIn(email, password)
            analyticsTracker.track(LoginEvent("email"))
            result
        } catch (e: SignedInException) {
            Amplify.Auth.signOut()
            val result = try {
                Amplify.Auth.signIn(email, password)
            } catch (retryError: AuthException) {
                retryError.throwMappedException()
            }
            analyticsTracker.track(LoginEvent("email"))
            result
        } catch (e: AuthException) {
            e.throwMappedException()
        }
    }

    /**
     * Signs in through the hosted web UI of [provider], started from [context], and tracks [event]
     * on success. A session that is still active is signed out and the sign-in tried once more.
     */
    suspend fun signInWithProvider(provider: SocialProvider, context: Activity, event: EventData): AuthSignInResult {
        return try {
            val result = Amplify.Auth.signInWithSocialWebUI(provider.authProvider, context)
            analyticsTracker.track(event)
            result
        } catch (e: SignedInException) {
            Amplify.Auth.signOut()
            val result = try {
                Amplify.Auth.signInWithSocialWebUI(provider.authProvider, context)
            } catch (retryError: AuthException) {
                retryError.throwMappedException()
            }
            analyticsTracker.track(event)
            result
        } catch (e: AuthException) {
            e.throwMappedException()
        }
    }

    /**
     * Signs out for [action], the reason the logout event reports. Only a complete sign-out
     * returns (and tracks a LogoutEvent); a failed or partial one throws its first error.
     */
    suspend fun signOut(action: ModerationReason) {
        when (val result = Amplify.Auth.signOut()) {
            is AWSCognitoAuthSignOutResult.CompleteSignOut -> {
                analyticsTracker.track(LogoutEvent(action))
                return
            }
            is AWSCognitoAuthSignOutResult.FailedSignOut -> result.exception.throwMappedException()
            is AWSCognitoAuthSignOutResult.PartialSignOut -> {
                // Checked in this order: hosted UI, then global sign-out, then token revocation.
                result.hostedUIError?.let { error ->
                    error.exception.cause?.message?.let { throw AmplifyAuthException.WrappedError(ErrorMessage(it)) }
                    throw AmplifyAuthException.FallbackError()
                }
                result.globalSignOutError?.let { it.exception.throwMappedException() }
                result.revokeTokenError?.let { it.exception.throwMappedException() }
            }
        }
        throw AmplifyAuthException.FallbackError()
    }

    /**
     * Signs up [username] with [password], sending [attributes] as client metadata, and tracks a
     * RegisterEvent once Amplify's signUp returns (moved unchanged from app.ui3.AuthManager).
     */
    suspend fun signUp(username: String, password: String, attributes : Map<String, String>?) : AuthSignUpResult {
        try {
            // The attributes are sent as client metadata. Null sends no options at all, while an
            // empty map still builds options.
            val signUpResult = if (attributes != null) {
                val awsOptions = AWSCognitoAuthSignUpOptions.builder()
                    .clientMetadata(attributes)
                    .build()
                Amplify.Auth.signUp(username, password, awsOptions)
            }
            else {
                Amplify.Auth.signUp(username, password)
            }
            // Tracked as soon as signUp returns, regardless of any later confirmSignUp.
            analyticsTracker.track(RegisterEvent("email"))
            return signUpResult
        } catch (e : com.amplifyframework.auth.AuthException) {
            throw AuthErrors.mapAuthException(e)
        }
    }
}
