package app.auth.session

import android.content.Context
import android.util.Base64
import app.di.ApplicationBuildConfigFieldsProvider
import app.mapping.MappingUtils
import app.net.tls.AppUtils
import app.payment.PlanRepository
import app.payment.UserDetails
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.core.Amplify
import io.sentry.Hint
import io.sentry.Sentry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import org.json.JSONObject
import timber.log.Timber

class AuthSessionManager(
    private val scope: CoroutineScope,
    private val context: Context,
    private val applicationBuildConfigFieldsProvider: ApplicationBuildConfigFieldsProvider,
    private val dispatcherProvider: PlanRepository
) {

    /**
     * Extract a claim value from a JWT token payload.
     * Format: header.payload.signature
     * The claim is read from the object nested under "https://hasura.io/jwt/claims"
     *
     * @param token The JWT token string
     * @param claimName The name of the claim to extract
     * @return The claim value, or null if the token is null, has not three parts or its payload cannot be parsed
     */
    fun extractJwtClaim(token: String?, claimName: String): String? {
        if (token == null) {
            return null
        }

        // JWT format: header.payload.signature
        val parts = token.split(".")
        // Anything other than exactly three dot-separated parts is not treated as a JWT.
        if (parts.size != 3) {
            return null
        }

        // Decode the payload (second part)
        val payload = parts[1]

        // Base64 decode (URL-safe, no padding)
        val decodedBytes = Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        val payloadJson = String(decodedBytes, Charsets.UTF_8)

        // Try to parse as JSON and extract the claim
        return try {
            // A missing key or malformed JSON throws here and ends in the catch, returning null.
            val json = JSONObject(payloadJson)
            // getString returns a nested object as its JSON text, so the claims parse whether sent
            // as an object or an encoded string.
            val hasuraClaims = json.getString("https://hasura.io/jwt/claims")
            JSONObject(hasuraClaims).getString(claimName)
        } catch (e: Exception) {
            Timber.e("Failed to parse JWT role with payload $payloadJson")
            null
        }
    }

    // Runs the flow returned by the repository to completion
    suspend fun refreshSessionFlow() {
        dispatcherProvider.c(false).collect()
    }

    // Refreshes the auth session for every user the repository emits
    suspend fun refreshSession() {
        // collectLatest cancels an unfinished fetchSession when a new user arrives, so Sentry
        // keeps only the latest user's values.
        dispatcherProvider.b().collectLatest { user ->
            fetchSession(user)
        }
    }

    private suspend fun fetchSession(user: UserDetails?) {
        // Throws ClassCastException if the session is not a Cognito one.
        val authSession =
            Amplify.Auth.fetchAuthSession() as AWSCognitoAuthSession

        Sentry.configureScope { sentryScope ->
            val idToken = authSession.userPoolTokensResult.value?.idToken
            // A missing token or claim sets the role tag to an empty string.
            sentryScope.setTag("role", extractJwtClaim(idToken, "x-hasura-default-role") ?: "")
            sentryScope.setExtra("user", user.toString())
        }
    }

    fun logFailure(t: MappingUtils) {
        reportIfFailed(t)
        val exception: Exception by lazy { exceptionOf(t) }
        Timber.e(exception.cause, exception.message ?: "")
    }

    fun reportIfFailed(t: AppUtils) {
        val result by lazy {
            val error = exceptionOf(t)
            // Network errors match by instance, subclasses included; auth errors match by exact
            // class name only.
            AuthErrorTypes.RETRYABLE_SOCKET_EXCEPTIONS.none { it.isInstance(error) } &&
                error::class.qualifiedName !in AuthErrorTypes.AUTH_ERROR_CLASS_NAMES
        }
        if (result) {
            val value: Exception by lazy { exceptionOf(t) }
            Sentry.captureException(value, Hint()) { sentryScope ->
                sentryScope.setTag("exception", value.javaClass.name)
            }
        }
    }

}

/**
 * Each call wraps a non-Exception in a new RuntimeException carrying its text.
 */
private fun exceptionOf(t: AppUtils): Exception =
    t as? Exception ?: RuntimeException(t.toString())
