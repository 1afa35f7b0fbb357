/*
 * Builds the execute-blueprint mutation from an ExecuteBlueprintRequest and returns the created
 * execution wrapped in a Result, with errors returned as Result.failure.
 */
package app.blueprint4

import ai.leonardo.core.data.graphql.Android_ExecuteBlueprintMutation
import ai.leonardo.core.data.graphql.type.BlueprintNodeInput
import ai.leonardo.core.data.graphql.type.ExecuteBlueprintInput
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import model.ExecuteBlueprintRequest
import network.toFlow

/** Direct GraphQL execution call. */
class ExecuteBlueprintCall(
    private val request: ExecuteBlueprintRequest,
    private val api: BlueprintSyncManager
) {

    suspend operator fun invoke(scope: CoroutineScope): Result<RecipeExecution?> {
        // Each node input in the request is copied field by field into the GraphQL input type,
        // keeping the same order; an empty list stays empty.
        val nodeInputs: List<BlueprintNodeInput> = request.nodeInputs.map {
            BlueprintNodeInput(
                nodeId = it.nodeId,
                inputKey = it.inputKey,
                valueJson = it.valueJson,
            )
        }

        // The arguments are positional. The first field is passed as Optional.Absent, so it is
        // left out of the request, followed by the node inputs and the public flag.
        val input = ExecuteBlueprintInput(
            Optional.Absent,
            nodeInputs,
            request.isPublic,
        )

        val mutation = Android_ExecuteBlueprintMutation(
            blueprintId = request.blueprintId,
            input = input
        )

        // first() takes the single emitted item. A failure in the call or in dataOrThrow arrives
        // as Result.failure rather than being thrown.
        return api.graphqlClient
            .executeMutation(mutation, null)
            .toFlow()
            .map { response ->
                val execution = response.dataOrThrow().executeBlueprint

                Result.success(execution)
            }
            .catch { e ->
                emit(Result.failure(e))
            }
            .first()
    }
}
