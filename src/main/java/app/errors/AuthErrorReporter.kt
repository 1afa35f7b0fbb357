/*
 * Sends errors to Sentry and Timber, and supplies the Sentry scope callback that records the
 * signed-in user's state. reportError checks each error's shouldReport before it builds the
 * exception and captures it with an ErrorDetailsScope callback. logError runs that same path and
 * then always logs to Timber. UserDetailsScope reads the Cognito id token and pulls the Hasura
 * claims out of it through extractJwtClaim in the companion.
 */
package app.errors

import android.content.Context
import android.util.Base64
import kotlinx.coroutines.CoroutineScope
import app.errors2.ModelMatrixError
import app.di.BuildConfigFieldsProvider
import app.model2.ConnectionState
import app.runnable.dispatch.ErrorDetailsScope
import io.sentry.Hint as d0_2
import io.sentry.Sentry
import io.sentry.IScope
import io.sentry.ScopeCallback
import app.billing2.ManualReason
import app.billing2.PermanentReason
import app.billing2.UserDetails
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import org.json.JSONObject
import timber.log.Timber

class AuthErrorReporter(
    val scope: CoroutineScope,
    context: Context,
    private val applicationBuildConfigFieldsProvider: BuildConfigFieldsProvider,
    val sessionRepository: ConnectionState,
) : interop.ExceptionLogger(context) {

    /**
     * The lazy delegates hold off shouldReport and asException until their values are first read,
     * so asException runs only when shouldReport returned true.
     */
    fun reportError(error: ReportableError) {
        val shouldReportError by lazy {
            error.run { shouldReport() }
        }
        if (shouldReportError) {
            val throwable by lazy {
                error.run { asException() }
            }
            val task = ErrorDetailsScope(throwable)
            // Each capture gets a new empty Hint, and the ErrorDetailsScope callback changes the
            // scope for this one event only.
            Sentry.captureException(throwable, d0_2(), task)
        }
    }

    fun logError(error: ModelMatrixError) {
        reportError(error)
        val exception by lazy {
            error.asException()
        }
        // This logs whether or not reportError sent the error to Sentry; asException is called
        // here on its own, and a null message is logged as an empty string.
        Timber.e(exception.cause, exception.message ?: "")
    }

    /**
     * The Sentry scope callback that records the signed-in user's state as the scope's "User
     * Details" context: signed in, banned, and the id token's user id and roles. Without user
     * details it clears the scope. Formerly kind 4 of com.braze.ui.inappmessage.TaggedDispatcher,
     * which AuthSessionFetchJob hands to Sentry.
     */
    class UserDetailsScope(
        private val session: AWSCognitoAuthSession,
        private val userDetails: UserDetails?,
    ) : ScopeCallback {
        override fun run(scope: IScope) {
            // idToken stays null when the session holds no user pool tokens, and every claim below
            // then comes out null.
            val value = session.userPoolTokensResult.value
            val idToken: String? = if (value != null) value.idToken else null
            val userDetails = userDetails
            if (userDetails != null) {
                val signedIn = Pair("Signed In", session.isSignedIn)
                var banned = userDetails.isBlocked
                val banStatus = userDetails.suspensionStatus
                if (banStatus != null) {
                    // A ban counts only with a permanent or manual lock status; a null status keeps
                    // the blocked flag as it is.
                    banned = banned && (banStatus == PermanentReason || banStatus == ManualReason)
                }
                // Each claim is null when the token is missing or malformed or lacks that claim,
                // and it is then stored as null in the context map.
                val jwtId = extractJwtClaim(idToken, "x-hasura-user-id")
                val jwtDefaultRole = extractJwtClaim(idToken, "x-hasura-default-role")
                val jwtAllowedRoles = extractJwtClaim(idToken, "x-hasura-allowed-roles")
                scope.setContexts(
                    "User Details",
                    mapOf(
                        signedIn,
                        Pair("Banned", banned),
                        Pair("JWT ID", jwtId),
                        Pair("JWT Default Role", jwtDefaultRole),
                        Pair("JWT Allowed Roles", jwtAllowedRoles)
                    ) as Any
                )
                return
            }
            // Sentry's clear resets the whole scope, not only the User Details context.
            scope.clear()
        }
    }

    companion object {
        private fun extractJwtClaim(token: String?, claimName: String): String? {
            // A JWT is header, payload and signature joined by dots. Only a token with exactly
            // three parts passes, so "a.b" gives null. The middle part is decoded as unpadded
            // URL-safe Base64.
            val jwtPayload = token?.split(".")
                ?.takeIf { it.size == 3 }
                ?.let {
                    String(
                        Base64.decode(it[1], Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING),
                        Charsets.UTF_8
                    )
                }
            return jwtPayload?.let {
                try {
                    // The claims entry is read as a string and parsed again as its own JSON object
                    // before the named claim is taken from it.
                    val roleClaims = JSONObject(jwtPayload).getString("https://hasura.io/jwt/claims")
                    JSONObject(roleClaims).getString(claimName)
                } catch (e: Exception) {
                    // A missing key or malformed JSON ends up here; the decoded payload is logged
                    // as a warning and the result is null.
                    Timber.w("Failed to parse JWT role with payload $jwtPayload")
                    null
                }
            }
        }
    }
}
