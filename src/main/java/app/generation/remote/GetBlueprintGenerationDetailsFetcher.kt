/*
 * Fetches the details of one blueprint generation with a query whose filter requires the id to
 * equal the given generation id. The query flow is wrapped with retry and typed to the query's
 * Data class. It then goes through fx.s_2 with a TransformFlow before invoke returns.
 */
package app.generation.remote

import ai.leonardo.core.data.graphql.Android_GetBlueprintGenerationDetailsQuery
import ai.leonardo.core.data.graphql.type.BlueprintExecutionGenerationFilterInput
import ai.leonardo.core.data.graphql.type.UUIDFilterInput

import app.common.wrapFlowWithRetry
import app.generation.ErrorRethrowContinuation
import app.guidance3.NavigationCallbacks
import app.user.TransformFlow
import com.apollographql.apollo.api.Optional.Present as f0_2

class GetBlueprintGenerationDetailsFetcher(
    private val generationId: String,
    private val repository: GeneratedImageRepository
) {
    suspend operator fun invoke(): Any? {
        // Every level of the nested filter is wrapped as Present, so each field is sent as an
        // explicit value rather than left absent.
        val query = Android_GetBlueprintGenerationDetailsQuery(
            filter = f0_2(
                BlueprintExecutionGenerationFilterInput(
                    id = f0_2(
                        UUIDFilterInput(
                            eq = f0_2(generationId)
                        )
                    )
                )
            )
        )

        val details = repository.graphqlClient.executeQuery(query)
            .wrapFlowWithRetry(Android_GetBlueprintGenerationDetailsQuery.Data::class, null, NavigationCallbacks(7))
        // The result passes through fx.n_2.x, so invoke returns Any? rather than Flow.
        return fx.n_2.x(fx.s_2(TransformFlow(details, details, 27), ErrorRethrowContinuation(3, null, 11)))
    }
}
