/*
 * Loads blueprint executions by id with one GraphQL query, stores them in the sync manager and
 * returns them. It reads the sync state and the user once, builds an id filter, runs the query as
 * a result flow, then turns the responses, user lookup and manager into a list. That list goes to
 * storeExecutions before it is returned.
 */
package app.blueprint4

import ai.leonardo.core.data.graphql.Android_GetBlueprintExecutionsQuery
import ai.leonardo.core.data.graphql.type.BlueprintExecutionFilterInput
import ai.leonardo.core.data.graphql.type.BlueprintExecutionOrderByInput
import ai.leonardo.core.data.graphql.type.BlueprintExecutionSortField
import ai.leonardo.core.data.graphql.type.SortOrder
import ai.leonardo.core.data.graphql.type.UUIDFilterInput
import app.graphql.toResultFlow
import app.scheduling.SyncState
import app.data.mappers.q
import app.data.mappers.z

/**
 * Fetches the blueprint executions with the given ids and hands them to the sync manager.
 * @param ids Ids of the blueprint executions to fetch
 * @param blueprintManager Sync manager that receives the loaded executions
 */
suspend fun BlueprintExecutionsLoader(
    ids: Set<String>,
    blueprintManager: BlueprintSyncManager,
): List<*> {
    // An empty id set returns at once, with no settings read, query or store call.
    if (ids.isEmpty()) return emptyList<Any?>()

    // The query includes metrics only when the sync state equals Enabled.
    val isBlueprintSyncEnabled =
        blueprintManager.syncSettings.observeSyncState().q() == SyncState.Enabled
    val userLookup = blueprintManager.userRepository.observeUser(true).q()
    val filter = BlueprintExecutionFilterInput(
        id = com.apollographql.apollo.api.Optional.Present(
            UUIDFilterInput(
                _in = com.apollographql.apollo.api.Optional.Present(ids.toList()),
            )
        ),
    )

    // first is ids.size, so one page can hold every requested id. The cursor is absent, so the
    // query starts at the first page, and results are sorted newest first by creation time.
    val responses = toResultFlow(
        blueprintManager.graphqlClient.executeOperation(
            Android_GetBlueprintExecutionsQuery(
                cursor = com.apollographql.apollo.api.Optional.Absent.b,
                first = com.apollographql.apollo.api.Optional.Present(ids.size),
                orderBy = com.apollographql.apollo.api.Optional.Present(
                    BlueprintExecutionOrderByInput(
                        direction = SortOrder.DESC,
                        field = BlueprintExecutionSortField.CREATED_AT,
                    )
                ),
                where = com.apollographql.apollo.api.Optional.Present(filter),
                includeMetrics = isBlueprintSyncEnabled,
            )
        ),
        Android_GetBlueprintExecutionsQuery.Data::class,
        null,
        w3.o_2(10),
    )
    val blueprintExecutions = sy.q_2(
        x_2(responses, responses, userLookup, blueprintManager, 0),
        y_2(3, null, 0),
        2,
    ).z() as List<*>
    // Storing happens before the return, so the caller receives the same list object the manager
    // was given.
    blueprintManager.storeExecutions(blueprintExecutions)
    return blueprintExecutions
}
