/*
 * Starts a blueprint run by sending the execute mutation built from a BlueprintInputsDomain, and
 * returns one mapped result or error value.
 */
package app.async

import ai.leonardo.core.data.graphql.Android_ExecuteBlueprintMutation
import ai.leonardo.core.data.graphql.type.BlueprintNodeInput
import ai.leonardo.core.data.graphql.type.ExecuteBlueprintInput
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import app.blueprint.BlueprintInputsDomain

class ExecuteBlueprintCall(
    private val input: BlueprintInputsDomain,
    private val repository: AppScope,
) {
    suspend operator fun invoke(): Any? {
        // Each parameter is destructured as node index, setting name and value, and becomes one
        // BlueprintNodeInput in the same order.
        val parametersMap = input.parameters.map { (nodeIndex, settingName, value) ->
            BlueprintNodeInput(nodeIndex, settingName, value)
        }
        // modelCategory is sent as Absent, so the field is left out of the request. Exceptions
        // from upstream are emitted as toErrorResult values, so first() always has an item.
        return repository.graphQlService.executeMutation(
            Android_ExecuteBlueprintMutation(
                blueprintVersionId = input.blueprintVersionId,
                input = ExecuteBlueprintInput(
                    parameters = parametersMap,
                    isPublic = input.isPublic,
                    modelCategory = Optional.Absent,
                )
            ),
            null
        ).safeMap(Android_ExecuteBlueprintMutation.Data::class, null) { it.executeBlueprint }
            .map { it.transformBlueprintExecutionResponse() }
            .catch { emit(it.toErrorResult()) }
            .first()
    }
}
