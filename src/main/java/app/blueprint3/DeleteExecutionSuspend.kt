/*
 * Deletes one blueprint execution through a GraphQL mutation and reduces the retried response flow
 * to its first DeletionState, either success or failure.
 */
package app.blueprint3

import ai.leonardo.core.data.graphql.Android_DeleteBlueprintExecutionMutation
import app.common.wrapFlowWithRetry
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Repository suspend lambda: deletes a blueprint execution and returns the resulting state.
 */
class DeleteExecutionSuspend(
    private val repository: app.blueprint3.BlueprintRepository,
    private val input: app.blueprint4.BlueprintExecutionGroup,
) {
    suspend operator fun invoke(): DeletionState {
        return repository.graphqlClient
            .executeMutation(Android_DeleteBlueprintExecutionMutation(executionId = input.executionId), null)
            .wrapFlowWithRetry(Android_DeleteBlueprintExecutionMutation.Data::class, null) { response ->
                response.deleteBlueprintExecution
            }
            .map<BlueprintExecution, DeletionState> { execution ->
                repository.removeExecution(input)
                // The local copy is removed only after the server returns the deleted execution;
                // an exception thrown upstream of catch, including one from removeExecution,
                // becomes RequestFailed.
                RequestSucceeded(execution)
            }
            .catch<DeletionState> { cause -> emit(RequestFailed(cause.toAppError())) }
            .first()
    }
}
