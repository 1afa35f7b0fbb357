/*
 * The two sources the DI graph hands the blueprint execution poller (binding 169): the statuses of
 * pending executions, asked of the GraphQL API, and whether the device can reach the network now.
 */
package app.di

import ai.leonardo.core.data.graphql.Android_GetBlueprintExecutionStatusesQuery
import ai.leonardo.core.data.graphql.type.BlueprintExecutionFilterInput
import ai.leonardo.core.data.graphql.type.UUIDFilterInput
import app.blueprint4.toExecutionStatuses
import app.model2.ConnectivityObserver
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import common.ConnectivityRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import model.ExecutionStatusEntry
import repository.BlueprintRepository

/**
 * Answers the poller's status requests with one execution statuses query over [apolloClient],
 * filtered on the executions' ids, as app.blueprint4.GetBlueprintExecutionStatusesCall builds it.
 */
class ExecutionStatusRepository(
    private val apolloClient: ApolloClient,
) : BlueprintRepository {

    override suspend fun getExecutionStatuses(ids: Set<String>): Set<ExecutionStatusEntry> {
        // With no ids no request is sent.
        if (ids.isEmpty()) return emptySet()
        val filter = BlueprintExecutionFilterInput(
            Optional.Present(UUIDFilterInput(Optional.Absent, Optional.Absent, Optional.Absent, Optional.Present(ids.toList()))),
        )
        return try {
            apolloClient.query(Android_GetBlueprintExecutionStatusesQuery(Optional.Present(filter))).execute()
                .dataOrThrow().toExecutionStatuses()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failed request answers nothing, so every id stays pending until the next round.
            emptySet()
        }
    }
}

/** The poller's view of the connection: data is available while [observer] reports online. */
class NetworkDataAvailability(
    private val observer: ConnectivityObserver,
) : ConnectivityRepository {
    override val dataAvailable: Flow<Boolean> get() = observer.isOnline
}
