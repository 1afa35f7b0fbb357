/*
 * Sends the delete mutation for one execution, identified by its executionId, and reduces the
 * response flow to a single Result.
 */
package app.blueprint4

import ai.leonardo.core.data.graphql.Android_DeleteBlueprintExecutionMutation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import model.BlueprintExecution
import network.toFlow

/** Direct GraphQL deletion call. */
class DeleteBlueprintExecutionCall(
        private val api: BlueprintSyncManager,
        private val request: BlueprintExecution
) {

    suspend operator fun invoke(scope: CoroutineScope): Result<Boolean?> {
        val mutation = Android_DeleteBlueprintExecutionMutation(recipeExecutionId = request.executionId)

        // Only the first response is taken. Errors from the call or from dataOrThrow are caught
        // and emitted as Result.failure, so the caller gets a failure value instead of an
        // exception.
        return api.graphqlClient
                .executeMutation(mutation, null)
                .toFlow()
                .map { response ->
                    Result.success(response.dataOrThrow().deleteReplicateBlueprintExecution)
                }
                .catch { e ->
                    emit(Result.failure(e))
                }
                .first()
    }
}
