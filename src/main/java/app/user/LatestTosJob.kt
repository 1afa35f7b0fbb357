package app.user

import ai.leonardo.core.data.graphql.Android_LatestTosQuery
import api.RethrowSuspendLambda
import app.async.ResponseMapper
import app.common.wrapFlowWithRetry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion

class LatestTosJob(private val repository: UserRepository) {

    fun run(): Flow<*> {
        // The query takes no arguments.
        val query = Android_LatestTosQuery()
        val result = repository.graphqlClient.executeQuery(query)
            .wrapFlowWithRetry(Android_LatestTosQuery.Data::class, null, ResponseMapper(15))

        // Mirrors DeleteAccountJob, but uses ResultFlow kind 1 and a different
        // RethrowSuspendLambda argument.
        return ResultFlow(result, result, 1).onCompletion(RethrowSuspendLambda(3, null, 3))
    }
}
