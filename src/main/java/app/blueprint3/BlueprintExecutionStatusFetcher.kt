/*
 * Fetches blueprint executions whose ids are in a given set with one GraphQL query and returns
 * them as a set. The query flow from wrapFlowWithRetry is mapped to the result's
 * blueprintExecutions. Any error along the way goes through reportAndThrow, and single() requires
 * exactly one emission.
 */
package app.blueprint3

import ai.leonardo.core.data.graphql.Android_GetBlueprintExecutionStatusesQuery
import ai.leonardo.core.data.graphql.type.BlueprintExecutionFilterInput
import ai.leonardo.core.data.graphql.type.UUIDFilterInput
import app.common.reportAndThrow
import app.common.toErrorResult
import app.common.wrapFlowWithRetry
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single

class BlueprintExecutionStatusFetcher(
    private val executionIds: Set<String>,
    private val repository: BlueprintRepository
) {
    suspend operator fun invoke(): Set<*> {
        // An empty id set returns at once, so no query is built or sent with an empty id list.
        if (executionIds.isEmpty()) {
            return emptySet<Any>()
        }
        val response = wrapFlowWithRetry(
            repository.graphqlClient.query(
                Android_GetBlueprintExecutionStatusesQuery(
                    filter = Optional.Present(
                        BlueprintExecutionFilterInput(
                            Optional.Present(
                                UUIDFilterInput(
                                    Optional.Absent,
                                    Optional.Absent,
                                    Optional.Absent,
                                    Optional.Present(
                                        executionIds.toList()
                                    )
                                )
                            )
                        )
                    )
                )
            ),
            Android_GetBlueprintExecutionStatusesQuery.Data::class,
            null
        ) { }
        return response
            .map { result ->
                result.exception?.let { throw it.toErrorResult() }
                val data = result.data ?: throw IllegalStateException("Response data is null: $result")
                // toSet drops entries that are equal to one another; the set holds the response
                // items, not the ids.
                data.blueprintExecutions.toSet()
            }
            .catch { it.reportAndThrow() }
            .single()
    }
}
