package app.user

import ai.leonardo.core.data.graphql.Android_GetAccountDeletionRequestQuery
import app.common.wrapFlowWithRetry
import coroutine.GraphQlResponse
import kotlinx.coroutines.CoroutineScope

class DeletionRequestLambda(
    private val repository: UserRepository

) : AbstractSuspendLambda(2) {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val raw = repository.graphqlClient
            .query(Android_GetAccountDeletionRequestQuery())
            .wrapFlowWithRetry<GraphQlResponse<Android_GetAccountDeletionRequestQuery.Data?>>()

        // 0 matches UserFlowCollector's account deletion request mode.
        val mapped = UserResponseFlow(raw, raw, repository, 0)

        // Error handling is attached to the mapped flow, not to the raw query.
        return mapped
            .rethrow()
            .effects { repository.withErrorHandling(context) }
    }
}
