/*
 * Loads the current user's details once and publishes them into the repository's user state.
 */
package app.user

import ai.leonardo.core.data.graphql.Android_CurrentUserDetailsQuery
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

internal suspend fun UserRepository.initUserState() {
    val userFlow = switchAll {
        graphqlClient.query(Android_CurrentUserDetailsQuery(currentUserSub()))
            .preData(Android_CurrentUserDetailsQuery.Data::class, null) { data ->
                with(UserRepository) { data.toUserDetails() }
            }
            .onEach { userMutableState.value = it }
    }
    // first suspends until one value has passed through onEach and then stops collecting, so later
    // emissions do not update the state.
    userFlow.first()
}
