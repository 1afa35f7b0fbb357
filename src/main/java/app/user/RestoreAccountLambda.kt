package app.user

import ai.leonardo.core.data.graphql.Android_RestoreAccountMutation
import app.common.wrapFlowWithRetry
import coroutine.GraphQlResponse
import kotlinx.coroutines.CoroutineScope

class RestoreAccountLambda(
    private val repository: UserRepository,

    ) : AbstractSuspendLambda(2) {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val raw = repository.graphqlClient
            .mutate(Android_RestoreAccountMutation())
            .wrapFlowWithRetry<GraphQlResponse<Android_RestoreAccountMutation.Data?>>()
            .mapData { it.restoreAccount }
            .rethrow()
            .effects { repository.userState.emit(null) }
        return raw
    }
}
