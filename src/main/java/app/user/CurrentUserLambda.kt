/*
 * Produces the signed-in user's details as a flow. It first fetches the Amplify Cognito session
 * and requires a user sub from it. Only after that, when useCache is set, can it answer with the
 * repository's held user in a one-item flow. Otherwise it sends the current-user details query
 * through wrapFlowWithRetry and UserResponseFlow in mode 1, then applies rethrow(). A failed
 * session fetch or a missing sub ends in a FailureException carrying SilentError.
 */
package app.user

import ai.leonardo.core.data.graphql.Android_CurrentUserDetailsQuery
import app.auth.errors.AuthErrorHandler
import app.common.wrapFlowWithRetry
import app.error.SilentError
import app.error2.FailureException
import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.core.Amplify
import app.auth.session.fetchAuthSession
import com.apollographql.apollo.api.ApolloResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf
import timber.log.Timber

class CurrentUserLambda(
    private val useCache: Boolean,
    private val repository: UserRepository
) : AbstractSuspendLambda(2) {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The state holder is taken here, but its value is read only after a user sub is found, so
        // a cached user is never returned without one.
        val cached = repository.userState
        val session = try {
            Amplify.Auth.fetchAuthSession() as AWSCognitoAuthSession
        } catch (e: AuthException) {
            AuthErrorHandler.handleAuthException(
                e,
                "UserRepositoryImpl",
                "User sub error"
            )
            throw FailureException(SilentError.instance)
        }
        try {
            if (session.identityIdResult.error != null) {
                Timber.tag("UserRepositoryImpl")
                    .w("Failed to fetch id result: ${session.identityIdResult.error?.message}")
            }
            if (session.awsCredentialsResult.error != null) {
                Timber.tag("UserRepositoryImpl")
                    .w("Failed to fetch pool result: ${session.awsCredentialsResult.error?.message}")
            }
            val e = session.userSubResult.error
            AuthErrorHandler.handleAuthException(
                e,
                "UserRepositoryImpl",
                "User sub error"
            )

        } catch (e: AuthException) {
            // An AuthException raised in this block is only reported, not rethrown, so the sub
            // check below still decides whether to fail.
            AuthErrorHandler.handleAuthException(
                e,
                "UserRepositoryImpl",
                "User sub error"
            )
        }

        val userId = session.userSubResult?.value
            ?: throw FailureException(SilentError.instance)

        if (useCache && cached.value != null) {
            return flowOf(cached.value)
        }

        val raw = repository.graphqlClient
            .query(Android_CurrentUserDetailsQuery(userId))
            .wrapFlowWithRetry<ApolloResponse<Android_CurrentUserDetailsQuery.Data?>>()

        val mapped = UserResponseFlow(raw, raw, repository, 1)

        return mapped
            .rethrow()
    }
}
