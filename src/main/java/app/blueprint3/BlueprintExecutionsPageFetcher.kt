/*
 * Loads one page of blueprint executions for a user, sorted by creation time with the newest
 * first, and maps it to an ExecutionPage. The caller supplies the cursor, page size and refresh
 * flag. The blueprintFilter's userId filters the executions, and its showNSFW flag is passed to
 * toExecutionPage along with repository.fetchFromRemote(). Errors from the response, a null data
 * field or the mapping all go through reportAndThrow, and single() requires the flow to emit
 * exactly one result.
 */
package app.blueprint3

import ai.leonardo.core.data.graphql.Android_GetBlueprintExecutionsQuery
import ai.leonardo.core.data.graphql.type.BlueprintExecutionFilterInput
import ai.leonardo.core.data.graphql.type.BlueprintExecutionOrderByInput
import ai.leonardo.core.data.graphql.type.BlueprintExecutionSortField
import ai.leonardo.core.data.graphql.type.SortOrder
import app.common.reportAndThrow
import app.common.toErrorResult
import app.common.wrapFlowWithRetry
import app.mapper.toExecutionPage
import app.model2.UserDetails
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single

class BlueprintExecutionsPageFetcher(
    private val repository: BlueprintRepository, private val pageSize: Int, private val cursor: String?,
    private val blueprintFilter: UserDetails, private val forceRefresh: Boolean
) {
    suspend operator fun invoke(): ExecutionPage {
        // A null cursor leaves the first argument out of the query entirely. Only the fifth filter
        // slot, userId, is set, and forceRefresh goes in as the last argument.
        val response = wrapFlowWithRetry(
            repository.graphqlClient.query(
                Android_GetBlueprintExecutionsQuery(
                    if (cursor == null) Optional.Absent else Optional.Present(cursor),
                    Optional.Absent,
                    Optional.Present(pageSize),
                    Optional.Absent,
                    Optional.Present(
                        BlueprintExecutionOrderByInput(
                            SortOrder.DESC,
                            BlueprintExecutionSortField.CREATED_AT
                        )
                    ),
                    Optional.Present(
                        BlueprintExecutionFilterInput(
                            Optional.Absent,
                            Optional.Absent,
                            Optional.Absent,
                            Optional.Absent,
                            Optional.Present(blueprintFilter.userId)
                        )
                    ),
                    forceRefresh
                )
            ),
            Android_GetBlueprintExecutionsQuery.Data::class,
            null
        ) { }
        return response
            .map { executions ->
                executions.exception?.let { throw it.toErrorResult() }
                // A response with neither an exception nor data fails with an
                // IllegalStateException whose message includes the whole result.
                val data = executions.data ?: throw IllegalStateException("Response data is null: $executions")
                val page = data.blueprintExecutions
                runCatching {
                    page.toExecutionPage(blueprintFilter.showNSFW, repository.fetchFromRemote())
                }.getOrElse { it.reportAndThrow() }
            }
            .catch { it.reportAndThrow() }
            .single()
    }
}
