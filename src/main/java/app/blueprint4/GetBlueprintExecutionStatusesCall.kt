/*
 * Fetches the statuses of several executions with a single query filtered by their ids and returns
 * them as a set of ExecutionStatusEntry values.
 */
package app.blueprint4

import ai.leonardo.core.data.graphql.Android_GetBlueprintExecutionStatusesQuery
import ai.leonardo.core.data.graphql.type.BlueprintExecutionFilterInput
import ai.leonardo.core.data.graphql.type.UUIDFilterInput
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import model.ExecutionStatusEntry
import network.toFlow

/**
 * Direct GraphQL call fetching the statuses of several executions in one query.
 */
class GetBlueprintExecutionStatusesCall(
    private val ids: Set<String>,
    private val api: BlueprintSyncManager
) {

    suspend operator fun invoke(scope: CoroutineScope): Set<ExecutionStatusEntry> {
        // An empty id set returns at once, without sending a request.
        if (ids.isEmpty()) return emptySet()

        // The ids go into the fourth UUIDFilterInput field as a list. The other fields stay
        // absent, so the query matches only executions whose id is in the set.
        val filters = BlueprintExecutionFilterInput(
            Optional.Present(
                UUIDFilterInput(
                    Optional.Absent,
                    Optional.Absent,
                    Optional.Absent,
                    Optional.Present(ids.toList()),
                    Optional.Absent,
                    Optional.Absent
                )
            )
        )

        // toExecutionStatuses converts the query data into entries, and first() takes the first
        // result.
        return api
            .graphqlClient
            .executeQuery(Android_GetBlueprintExecutionStatusesQuery(filters = Optional.Present(filters)))
            .toFlow()
            .map { response ->
                response.dataOrThrow().toExecutionStatuses()
            }
            .catch {
                // Any failure gives an empty set, so callers cannot tell a failed request from one
                // that reported no statuses.
                emit(emptySet())
            }
            .first()
    }
}
