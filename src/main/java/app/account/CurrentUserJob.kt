/*
 * Resolves the signed-in user's details as a flow. It fetches the Amplify Cognito auth session,
 * logs identity and credential errors, and passes user sub errors to handleAuthError. It then
 * either returns the cached repository.userDetailsState or queries GraphQL by user sub, sending
 * each response through UserFlowCollector. Without a user sub it throws an AppException.
 */
package app.account

import ai.leonardo.core.data.graphql.Android_CurrentUserDetailsQuery
import app.error.SilentErrorType
import app.error2.AppException
import app.payment.UserDetails
import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.core.Amplify
import app.auth.session.fetchAuthSession
import com.apollographql.apollo.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transform
import timber.log.Timber

class CurrentUserJob(
    private val forceRefresh: Boolean,
    private val repository: UserRepository,
) {
    suspend fun run(): Flow<UserDetails?> {
        val userDetailsState = repository.userDetailsState
        var authSession: AWSCognitoAuthSession? = null
        try {
            // The cast assumes Cognito auth; errors inside the session results do not throw here,
            // they are only read from the result fields below.
            authSession = Amplify.Auth.fetchAuthSession() as AWSCognitoAuthSession
            if (authSession.identityIdResult.error != null) {
                val idResultError = authSession.identityIdResult.error
                Timber.tag("UserRepositoryImpl")
                    .i("Failed to fetch id result: ${idResultError?.message}")
            }
            if (authSession.awsCredentialsResult.error != null) {
                val awsCredentialsResultError = authSession.awsCredentialsResult.error
                Timber.tag("UserRepositoryImpl")
                    .i("Failed to fetch pool result: ${awsCredentialsResultError?.message}")
            }

            // Only the user sub error goes to handleAuthError; identity and credential errors
            // above are just logged.
            handleAuthError(
                throwable = authSession.userSubResult.error,
                tag = "UserRepositoryImpl",
                message = "User sub error",
            )
        } catch (error: AuthException) {
            handleAuthError(
                throwable = error,
                tag = "UserRepositoryImpl",
                message = "User sub error",
            )
        }
        // If fetchAuthSession threw, authSession is still null here, so userSub is null and the
        // job ends in the else branch.
        val userSub = authSession?.userSubResult?.value
        if (userSub != null) {
            if (forceRefresh &&
                userDetailsState.value != null
            ) {
                return flowOf(userDetailsState.value)
            } else {
                // Each query response is converted by UserFlowCollector, which stores the details
                // in userDetailsState before emitting them downstream.
                return repository.graphqlClient
                    .query(
                        query =
                        Android_CurrentUserDetailsQuery(
                            userSub = userSub,
                        ),
                    ).mapErrorToException()
                    .transform<ApolloResponse<Android_CurrentUserDetailsQuery.Data>, UserDetails> { response ->
                        UserFlowCollector(this, repository).emit(response)
                    }
                    .rethrow()
            }
        } else {
            // A missing sub, whether from a failed fetch or an empty result, becomes an
            // AppException carrying SilentErrorType.
            throw AppException(SilentErrorType)
        }
    }
}
