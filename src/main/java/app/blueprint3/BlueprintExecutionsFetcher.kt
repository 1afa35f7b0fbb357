/*
 * Loads blueprint executions for a given set of ids and returns the items of the mapped page. It
 * first reads one value from the repository's data source and one from the auth provider's user
 * details. It then sends one GraphQL query, sorted by creation time with the newest first. The
 * response is mapped through toExecutionPage with the user's showNSFW flag and
 * repository.fetchFromRemote(), and any failure is routed through reportAndThrow.
 */
package app.blueprint3

import ai.leonardo.core.data.graphql.Android_GetBlueprintExecutionsQuery
import ai.leonardo.core.data.graphql.type.BlueprintExecutionFilterInput
import ai.leonardo.core.data.graphql.type.BlueprintExecutionOrderByInput
import ai.leonardo.core.data.graphql.type.BlueprintExecutionSortField
import ai.leonardo.core.data.graphql.type.SortOrder
import ai.leonardo.core.data.graphql.type.UUIDFilterInput
import app.common.reportAndThrow
import app.common.toErrorResult
import app.common.wrapFlowWithRetry
import app.mapper.toExecutionPage
import app.network.Item
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single

class BlueprintExecutionsFetcher(
    private val executionIds: Set<String>,
    private val repository: BlueprintRepository
) {
    suspend operator fun invoke(): List<*> {
        // With no ids the method returns before reading the data source or user details, so no
        // query is sent.
        if (executionIds.isEmpty()) {
            return emptyList<Any>()
        }
        val dataSourceFindAll = repository.dataSource.observe()
        // Only the first emitted value is used, and it sets the query's last argument, which is
        // true only when that value equals Item.
        val result = dataSourceFindAll.first()
        val userDetails = repository.authProvider.getUserDetails(true).first()
        // The third argument is set to the id count so that a single page can hold every requested
        // execution. The fourth slot of UUIDFilterInput carries the ids themselves.
        val response = wrapFlowWithRetry(
            repository.graphqlClient.query(
                Android_GetBlueprintExecutionsQuery(
                    Optional.Absent,
                    Optional.Absent,
                    Optional.Present(executionIds.size),
                    Optional.Absent,
                    Optional.Present(
                        BlueprintExecutionOrderByInput(
                            SortOrder.DESC,
                            BlueprintExecutionSortField.CREATED_AT
                        )
                    ),
                    Optional.Present(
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
                    ),
                    result == Item
                )
            ),
            Android_GetBlueprintExecutionsQuery.Data::class,
            null
        ) { }
        return response
            .map { executions ->
                executions.exception?.let { throw it.toErrorResult() }
                val data = executions.data ?: throw IllegalStateException("Response data is null: $executions")
                runCatching {
                    // Only the items of the page are returned, and any other page data built by
                    // the mapper is dropped.
                    data.blueprintExecutions.toExecutionPage(userDetails.showNSFW, repository.fetchFromRemote()).items
                }.getOrElse {
                    it.reportAndThrow()
                }
            }
            .catch { it.reportAndThrow() }
            .single()
    }
}
