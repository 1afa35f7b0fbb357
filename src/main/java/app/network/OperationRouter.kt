/*
 * Two Apollo interceptors decide where a GraphQL request goes. OperationRouter hands queries and
 * mutations to flagClient.c and rejects every other kind of operation. AuthorizationInterceptor
 * fetches the Amplify Cognito session and, when the session has an ID token, attaches it as a
 * Bearer header. It lets allowlisted operation names through without a token. Every other request
 * without a token gets a failed response built locally, and the chain is never called.
 */
package app.network

import app.logging.isDebugLoggingEnabled
import auth3.AuthErrorHandler
import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.core.Amplify
import app.auth.session.fetchAuthSession
import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import com.apollographql.apollo.network.NetworkTransport
import com.apollographql.apollo.exception.DefaultApolloException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import timber.log.Timber

internal class OperationRouter(
    private val flagClient: NetworkTransport,
    networkClient: NetworkTransport,
) : ApolloInterceptor {

    /**
     * Dispatch depends only on the operation type, so a subscription or any other Operation
     * subtype throws IllegalStateException when this runs.
     */
    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain,
    ): Flow<ApolloResponse<D>> =
        when (request.operation) {
            is Query<*> -> flagClient.execute(request)
            is Mutation<*> -> flagClient.execute(request)
            else -> throw IllegalStateException("")
        }
}

internal class AuthorizationInterceptor : ApolloInterceptor {
    /**
     * These are operation names, compared exactly and case-sensitively with operation.name(), that
     * may be sent with no ID token.
     */
    private val allowedUnauthenticatedGraphQLOps = listOf(
        "android_GeneratedImageQuery_Unauthenticated",
        "android_FeaturedCreationsQuery_Unauthenticated",
        "android_RelatedGeneratedImagesQuery_Unauthenticated",
        "android_GetCustomModels",
        "android_GetImageMotionVariations",
        "android_GetRelease",
        "android_GetBlueprintSummaries",
        "android_IssueDeviceAttestationChallenge",
        "android_IssueRestoreCredentialChallenge",
        "android_VerifyDeviceAttestation",
    )

    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain,
    ): Flow<ApolloResponse<D>> = flow {
        // This stays null when fetching the session throws AuthException, which in turn leaves
        // idToken null.
        var authSession: AWSCognitoAuthSession? = null
        try {
            val session = Amplify.Auth.fetchAuthSession() as AWSCognitoAuthSession
            authSession = session
            // Identity and credentials errors are only logged, while the user pool token error
            // goes to AuthErrorHandler, because the ID token is read from that result.
            if (session.identityIdResult.error != null) {
                Timber.tag(TAG).i("Failed to fetch id result: ${session.identityIdResult.error?.message}")
            }
            if (session.awsCredentialsResult.error != null) {
                Timber.tag(TAG).i("Failed to fetch pool result: ${session.awsCredentialsResult.error?.message}")
            }
            AuthErrorHandler.handleAuthError(session.userPoolTokensResult.error, TAG, "User pool error")
        } catch (error: AuthException) {
            AuthErrorHandler.handleAuthError(error, TAG, "User pool error")
        }

        val idToken = authSession?.userPoolTokensResult?.value?.idToken

        // This is true when the name is allowlisted or a token exists. For example,
        // android_GetRelease with no token is sent without an Authorization header, while
        // android_GenerateMutation with no token gets the local failure.
        val authRequired = request.operation.name() in allowedUnauthenticatedGraphQLOps || idToken != null

        if (authRequired) {
            if (idToken != null) {
                val authorizedRequest = request.newBuilder()
                    .addHttpHeader("Authorization", "Bearer $idToken")
                    .build()
                // Only the first response of the downstream flow is emitted, so each request
                // yields exactly one response.
                emit(chain.proceed(authorizedRequest).first())
            } else {
                emit(chain.proceed(request).first())
            }
        } else {
            val operationName = request.operation.name()
            val message = "User is not authenticated, query = $operationName"
            if (isDebugLoggingEnabled()) {
                Timber.tag(TAG).d(message)
            }
            // Answer locally with a failed response instead of sending the operation.
            val response = ApolloResponse.Builder(request.operation, request.requestUuid)
                .exception(DefaultApolloException(cause = UnauthenticatedException()))
                .build()
            emit(response)
        }
    }

    companion object {
        private const val TAG = "AuthorizationInterceptor"
    }
}
