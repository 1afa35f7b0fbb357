/*
 * Restores the signed-in user's account that is pending deletion: the restore mutation's answer as
 * a flow, which clears the held user details when it arrives.
 */
package app.user

import ai.leonardo.core.data.graphql.Android_RestoreAccountMutation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Sends the restore-account mutation through [repository]'s GraphQL client; the flow it returns
 * emits the mutation's restoreAccount answer (a failed response throws) and clears the user
 * details, so they are loaded again.
 */
class RestoreAccountLambda(
    private val repository: UserRepository,

    ) {
    /** The restore request as a flow of its answer; nothing is sent until it is collected. */
    suspend fun invoke(scope: CoroutineScope): Any? {
        val raw = repository.graphqlClient
            .mutate(Android_RestoreAccountMutation(), null)
            .preData(Android_RestoreAccountMutation.Data::class, null) { it }
            .map { it.restoreAccount }
            .onEach { repository.userMutableState.emit(null); repository.reloadUserDetails() }
        return raw
    }
}
