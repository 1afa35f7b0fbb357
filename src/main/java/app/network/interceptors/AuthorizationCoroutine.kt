/*
 * Resolves the Cognito session, then takes one of three paths: emit an unauthenticated error
 * response without calling the chain, forward the request unchanged, or forward a copy carrying
 * the id token. Problems fetching the session never abort the call; they only leave the token
 * null.
 */
package app.network.interceptors

import app.auth2.AuthErrorHandler
import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.kotlin.core.Amplify
import com.launchdarkly.sdk.android.a1_2
import failure.OperationError
import graphql.EmptyExecutionContext
import graphql.GraphRequest
import graphql.GraphResponse
import java.util.UUID
import pipeline.InterceptorChain
import stream.StreamCollector
import stream.Streams
import timber.log.Timber

/**
 * Fetches the Cognito session and forwards [request] with its id token as a bearer header.
 * Without a token, operations outside [bypassedOperations] get an error response instead.
 */
internal suspend fun AuthorizationCoroutine(
  collector: StreamCollector,
  request: GraphRequest,
  chain: InterceptorChain,
  bypassedOperations: List<String>,
) {
  // Stays null if fetchAuthSession throws AuthException, which leaves idToken null below.
  var authSession: AWSCognitoAuthSession? = null
  try {
    authSession = Amplify.Auth.fetchAuthSession() as AWSCognitoAuthSession
    // Identity-id and AWS-credential errors are only reported here; neither one changes the token
    // check that follows.
    if (authSession.identityIdResult.error != null) {
      Timber.a.k("AuthorizationInterceptor")
      Timber.a.i("Failed to fetch id result: ${authSession.identityIdResult.error?.message}")
    }
    if (authSession.awsCredentialsResult.error != null) {
      Timber.a.k("AuthorizationInterceptor")
      Timber.a.i("Failed to fetch pool result: ${authSession.awsCredentialsResult.error?.message}")
    }
    // The user-pool error goes to the handler even when it is null; only the token value decides
    // which path is taken.
    val result = authSession.userPoolTokensResult.error
    AuthErrorHandler.handleAuthError(err = result, tag = "AuthorizationInterceptor", description = "User pool error")
  } catch (err: AuthException) {
    AuthErrorHandler.handleAuthError(err = err, tag = "AuthorizationInterceptor", description = "User pool error")
  }
  val idToken = authSession?.userPoolTokensResult?.value?.idToken
  val operation = request.operation
  // Example: with no token, a name found in bypassedOperations proceeds, while any other name gets
  // the error response and the chain is never called.
  if (!bypassedOperations.contains(operation.name()) && idToken == null) {
    val message = "User is not authenticated, query = " + operation.name()
    if (a1_2.I()) {
      Timber.a.k("AuthorizationInterceptor")
      Timber.a.c(message)
    }
    val requestUuid = request.requestUuid as UUID
    val error = OperationError(null, UnauthenticatedError(), 1)
    val response =
      GraphResponse(requestUuid, operation, null, null, error, emptyMap(), EmptyExecutionContext, false)
    collector.emit(response)
    return
  }
  // Reached only for a bypassed operation without a token, which proceeds with no Authorization
  // header.
  if (idToken == null) {
    collector.emit(Streams.awaitValue(chain.proceed(request)))
    return
  }
  // Whenever a token exists it is attached, bypassed operations included.
  val builder = request.newBuilder()
  builder.addHeader("Authorization", "Bearer $idToken")
  collector.emit(Streams.awaitValue(chain.proceed(builder.build())))
}
