/*
 * Deletes one blueprint execution through a GraphQL mutation and returns a single result value.
 */
package app.async

import ai.leonardo.core.data.graphql.Android_DeleteBlueprintExecutionMutation
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import app.blueprint.BlueprintExecutionGroup

class DeleteBlueprintExecutionCall(
    private val repository: AppScope,
    private val onParamsUpdated: BlueprintExecutionGroup,
) {
    /**
     * Sends the mutation for the group's executionId and maps the data through
     * transformEmptyResponse. catch turns any exception thrown upstream into toErrorResult's
     * value, so first() returns either outcome.
     */
    suspend operator fun invoke(): Any? {
        return repository.graphQlService.executeMutation(
            Android_DeleteBlueprintExecutionMutation(onParamsUpdated.executionId),
            null
        ).safeMap(Android_DeleteBlueprintExecutionMutation.Data::class, null) { it.deleteBlueprintExecution }
            .map { it.transformEmptyResponse(onParamsUpdated.executionId, repository) }
            .catch { emit(it.toErrorResult()) }
            .first()
    }
}
