/*
 * Fetches one blueprint and its versions by id, with the versions filtered by order number, and
 * returns the blueprint as a Result.
 */
package app.blueprint4

import ai.leonardo.core.data.graphql.Android_GetBlueprintByIdQuery
import ai.leonardo.core.data.graphql.type.BigIntFilterInput
import ai.leonardo.core.data.graphql.type.BlueprintVersionsFilterInput
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import network.toFlow

/** Direct GraphQL fetch call. */
class GetBlueprintByIdCall(
    private val api: BlueprintSyncManager,
    private val id: String
) {

    suspend operator fun invoke(scope: CoroutineScope): Result<BlueprintWithVersions?> {
        return api.graphqlClient
            .executeQuery(
                Android_GetBlueprintByIdQuery(
                    id = id,
                    blueprintVersionFilters = BlueprintVersionsFilterInput(
                        orderNumber = Optional.Present(
                            BigIntFilterInput(
                                Optional.Absent,
                                Optional.Absent,
                                Optional.Present(21.0),
                                Optional.Absent,
                                Optional.Absent,
                                Optional.Present(25.0)
                            )
                        )
                    )
                )
            )
            .toFlow()
            .map { response ->
                Result.success(response.dataOrThrow().getBlueprintById)
            }
            .catch { emit(Result.failure(it)) }
            .first()
    }
}
