/*
 * Fetches a blueprint by id together with its versions numbered 21 to 25, flattens those versions
 * into basic domain models and reduces the retried response flow to a single BlueprintState.
 */
package app.blueprint3

import ai.leonardo.core.data.graphql.Android_GetBlueprintByIdQuery
import ai.leonardo.core.data.graphql.type.BigIntFilterInput
import ai.leonardo.core.data.graphql.type.BlueprintVersionsFilterInput
import app.common.wrapFlowWithRetry
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Repository suspend lambda: fetches a blueprint by ID.
 */
class GetBlueprintByIdSuspend(
    private val repository: app.blueprint3.BlueprintRepository,
    private val blueprintId: String,
) {
    /**
     * An exception from the query or the mapping becomes BlueprintFetchFailed, and first() returns
     * the first state that reaches it.
     */
    suspend operator fun invoke(): BlueprintState {
        // A null blueprint or version list collapses to an empty list, so a missing result still
        // yields BlueprintFetchSucceeded with no blueprints, and versions whose toBasicDomain
        // returns null are dropped. For example, two blueprints with versions [a, b] and [c] give
        // [a, b, c].
        return repository.graphqlClient
            .executeQuery(
                Android_GetBlueprintByIdQuery(
                    id = blueprintId,
                    filter = BlueprintVersionsFilterInput(
                        versionNumber = Optional.Present(
                            BigIntFilterInput(
                                gte = Optional.Present(21.toDouble()),
                                lte = Optional.Present(25.toDouble()),
                            ),
                        ),
                    ),
                ),
            )
            .wrapFlowWithRetry(Android_GetBlueprintByIdQuery.Data::class, null) { response ->
                response.blueprints
                    ?.nodes
                    ?.flatMap { it.blueprintVersions?.nodes.orEmpty() }
                    ?.mapNotNull { it.toBasicDomain() } ?: emptyList()
            }
            .map<List<app.model2.BasicBlueprintDomain>, BlueprintState> { blueprints ->
                BlueprintFetchSucceeded(
                    blueprintId = blueprintId,
                    blueprints = blueprints,
                )
            }
            .catch<BlueprintState> { error ->
                emit(
                    BlueprintFetchFailed(
                        error = error.toAppError(),
                    ),
                )
            }
            .first()
    }
}
