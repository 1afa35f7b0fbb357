/*
 * Fetches the statuses of the given execution ids in one GraphQL query.
 */
package app.async

import ai.leonardo.core.data.graphql.Android_GetBlueprintExecutionStatusesQuery
import ai.leonardo.core.data.graphql.type.BlueprintExecutionFilterInput
import ai.leonardo.core.data.graphql.type.UUIDFilterInput
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class GetExecutionStatusesCall(
    private val ids: Set<String>,
    private val repository: AppScope,
) {
    suspend operator fun invoke(): Any? {
        // An empty set returns an empty map without a network call, so callers get a non-null
        // value for no ids.
        if (ids.isEmpty()) return emptyMap<String, Any>()

        // The ids go into a UUID "in" filter, so one request covers the whole set. Any upstream
        // exception is emitted as a toErrorResult value before first() takes the single item.
        return repository.graphQlService.executeQuery(
            Android_GetBlueprintExecutionStatusesQuery(
                filter = Optional.Present(
                    BlueprintExecutionFilterInput(
                        id = Optional.Present(
                            UUIDFilterInput(
                                `in` = Optional.Present(ids.toList()),
                            )
                        )
                    )
                )
            )
        ).safeMap(Android_GetBlueprintExecutionStatusesQuery.Data::class, null) { it.blueprintExecutions }
            .map { it.transformBlueprintExecutionResponse() }
            .catch { emit(it.toErrorResult()) }
            .first()
    }
}
