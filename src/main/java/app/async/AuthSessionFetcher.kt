/*
 * Fetches the current Amplify Cognito session and uses its ID token to run one GraphQL request,
 * emitting the result to the given collector. Identity and credential errors are only logged,
 * while user pool token errors, and any AuthException thrown by the fetch, go to AuthErrorHandler.
 * If the operation is not listed in config.source and there is no ID token, a signed-in session
 * gets an error response instead of a network call. In every other case the request is sent, with
 * a Bearer header only when a token exists.
 */
package app.async

import app.auth.errors.AuthErrorHandler
import app.network.FeatureItem
import app.support.SupportUtils
import app.tasks2.HttpClient
import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.kotlin.core.Amplify
import com.apollographql.apollo.api.ApolloResponse
import coroutine.RequestBuilder
import exceptions.ErrorResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import timber.log.Timber

class AuthSessionFetcher(
    private val config: UnauthenticatedQueryInterceptor,
    private val requestBuilder: RequestBuilder,
    private val httpClient: HttpClient
) {

    /**
     * On each path that returns normally, this emits exactly one response.
     */
    suspend fun fetch(collector: FlowCollector<ApolloResponse<*>>) {
        val operation = requestBuilder.operation

        // Keeps the fetched session even when a later step throws
        var session: AWSCognitoAuthSession? = null
        try {
            session = Amplify.Auth.fetchAuthSession() as AWSCognitoAuthSession
            session.identityIdResult.error?.let {
                Timber.tag("AuthorizationInterceptor").w("Failed to fetch id result: ${it.message}")
            }
            session.awsCredentialsResult.error?.let {
                Timber.tag("AuthorizationInterceptor").w("Failed to fetch pool result: ${it.message}")
            }

            val error = session.userPoolTokensResult.error
            AuthErrorHandler.handleAuthException(error, "AuthorizationInterceptor", "User pool error")
        } catch (error: AuthException) {
            AuthErrorHandler.handleAuthException(error, "AuthorizationInterceptor", "User pool error")
        }

        // If fetchAuthSession threw an AuthException, session is still null here, so idToken is
        // null and the request goes out without a header.
        val userPoolTokensResult = session?.userPoolTokensResult
        val idToken = userPoolTokensResult?.value?.idToken
        // Operations listed in the config may run without an ID token
        if (operation.name() !in config.source && idToken == null) {
            val message = "User is not authenticated, query = ${operation.name()}"
            if (SupportUtils.isLoggingEnabled()) {
                Timber.tag("AuthorizationInterceptor").d(message)
            }
            if (session != null && session.isSignedIn) {
                val error = ErrorResult(FeatureItem("Signed in without an ID token"))
                collector.emit(ApolloResponse(requestBuilder.id, operation, error = error))
                return
            }
        }

        val response = if (idToken == null) {
                // first() takes only the first emission of the client's flow.
                httpClient.execute(requestBuilder).first()
            } else {
                httpClient.execute(requestBuilder.toBuilder()
                    .addHeader("Authorization", "Bearer $idToken")
                    .build())
                    .first()
            }

        collector.emit(response)
    }
}
