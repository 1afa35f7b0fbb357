/*
 * Converts each current-user GraphQL response into UserDetails, stores the result in the
 * repository's userDetailsState, and then passes it to the downstream collector. A missing user
 * signs the session out and fails.
 */
package app.account

import ai.leonardo.core.data.graphql.Android_CurrentUserDetailsQuery
import app.payment.UserDetails
import com.amplifyframework.core.Amplify
import app.auth.session.signOut
import com.apollographql.apollo.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class UserFlowCollector(
    private val downstream: FlowCollector<UserDetails>,
    private val repository: UserRepository,
) : FlowCollector<ApolloResponse<Android_CurrentUserDetailsQuery.Data>> {
    override suspend fun emit(value: ApolloResponse<Android_CurrentUserDetailsQuery.Data>) {
        val graphqlValue = value.data
        val graphqlUser = graphqlValue
            .runCatching {
                // Null data or an empty users list signs out through Amplify, then error() throws.
                // getOrElse turns that into an AppException.
                if (this == null ||
                    this.users.isEmpty()
                ) {
                    Timber.tag("UserRepositoryImpl").i("User not found, signing out")
                    Amplify.Auth.signOut()
                    error(message = "No user found")
                }
                return@runCatching with(UserRepository) { this@runCatching.toUserDetails() }
                    .also {
                        // The state is updated before the downstream emit, so userDetailsState
                        // already holds the value when downstream receives it.
                        repository.userDetailsState.emit(it)
                    }
            }
            .getOrElse {
                rethrowAsAppException(it)
            }
        downstream.emit(graphqlUser)
    }
}
