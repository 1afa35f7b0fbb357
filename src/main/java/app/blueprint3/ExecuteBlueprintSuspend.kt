/*
 * Runs one blueprint version with the caller's node settings through a GraphQL mutation and
 * reduces the retried response flow to its first ExecutionState, either success or failure.
 */
package app.blueprint3

import ai.leonardo.core.data.graphql.Android_ExecuteBlueprintMutation
import ai.leonardo.core.data.graphql.type.BlueprintNodeInput
import ai.leonardo.core.data.graphql.type.ExecuteBlueprintInput
import app.common.wrapFlowWithRetry
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Repository suspend lambda: executes a Blueprint and returns the resulting state.
 */
class ExecuteBlueprintSuspend(
    private val request: app.blueprint4.BlueprintInputsDomain,
    private val repository: app.blueprint3.BlueprintRepository,
) {
    suspend operator fun invoke(): ExecutionState {
        // Each parameter becomes one BlueprintNodeInput in the same order; an empty parameter list
        // sends an empty nodes list.
        val nodes = request.parameters.map { parameter ->
            BlueprintNodeInput(
                nodeId = parameter.nodeId,
                settingName = parameter.settingName,
                value = parameter.value,
            )
        }
        // Priority is sent as Optional.Absent, so Apollo leaves that field out of the input, while
        // trashNulls carries the request's isPublic flag.
        return repository.graphqlClient
            .executeMutation(
                Android_ExecuteBlueprintMutation(
                    blueprintVersionId = request.blueprintVersionId,
                    input = ExecuteBlueprintInput(
                        priority = Optional.Absent,
                        nodes = nodes,
                        trashNulls = request.isPublic,
                    ),
                ),
                null,
            )
            .wrapFlowWithRetry(Android_ExecuteBlueprintMutation.Data::class, null) { response ->
                response.executeBlueprint
            }
            .map<BlueprintExecution, ExecutionState> {
                // Only the first emission is kept by first(); an exception from the mutation, the
                // unwrapping or this mapping is turned into RequestFailed by catch.
                RequestSucceeded(it)
            }
            .catch<ExecutionState> { throwable ->
                emit(RequestFailed(throwable.toAppError()))
            }
            .first()
    }
}
