/*
 * Reads the signed-in user's pending account deletion request: the query's answer as a flow,
 * mapped by UserFlowCollector's account-deletion-request mode.
 */
package app.user

import ai.leonardo.core.data.graphql.Android_GetAccountDeletionRequestQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

/**
 * Reads the signed-in account's pending deletion request through [repository]'s GraphQL client:
 * the flow it returns emits the mapped request (UserFlowCollector mode 0), or null when none is
 * pending.
 */
class DeletionRequestLambda(
    private val repository: UserRepository

) {
    /** The request as a flow of its mapped answer; nothing is sent until it is collected. */
    suspend fun invoke(scope: CoroutineScope): Any? {
        val raw = repository.graphqlClient
            .query(Android_GetAccountDeletionRequestQuery())

        // 0 matches UserFlowCollector's account deletion request mode.
        val mapped = flow<Any?> { raw.collect(UserFlowCollector(this, raw, repository, 0)) }

        return mapped
    }
}
