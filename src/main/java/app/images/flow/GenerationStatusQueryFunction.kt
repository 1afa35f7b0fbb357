/*
 * Builds a GraphQL query for generations whose id is in the given id list and whose status is
 * among the states read from the given items, runs it through the repository's GraphQL client, and
 * returns the wrapped flow. The coroutine scope passed to invoke is not used by the body.
 */
package app.images.flow

import ai.leonardo.core.data.graphql.Android_GenerationsStatusQuery
import ai.leonardo.core.data.graphql.type.Generations_bool_exp
import ai.leonardo.core.data.graphql.type.Job_status_comparison_exp
import ai.leonardo.core.data.graphql.type.Uuid_comparison_exp
import app.data.mappers.catching
import app.generation2.GenerationState
import app.pipeline.ResultMapper
import kotlinx.coroutines.CoroutineScope

internal class GenerationStatusQueryFunction(
    private val client: GenerationRepository,
    private val items: List<GenerationState>,
    private val generationIds: List<String>
) : suspend (CoroutineScope) -> Any? {

    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        // The query result goes through catching with the query's Data class and ResultMapper(15)
        // before any mapping.
        val queryFlow = client.graphqlClient.b(
            Android_GenerationsStatusQuery(
                com.apollographql.apollo.api.Optional.Present(
                    Generations_bool_exp(
                        status = com.apollographql.apollo.api.Optional.Present(
                            Job_status_comparison_exp(
                                _in = com.apollographql.apollo.api.Optional.Present(hx.n_2.k1(hx.n_2.u0(items).map { it.lazyState.value }))
                            )
                        ),
                        id = com.apollographql.apollo.api.Optional.Present(Uuid_comparison_exp(_in = com.apollographql.apollo.api.Optional.Present(generationIds)))
                    )
                )
            )
        ).catching(Android_GenerationsStatusQuery.Data::class, null, ResultMapper(15))
        // The same query flow is passed as both MappedFlow sources, and QueryErrorHandler is
        // attached to the mapped flow before the result is returned.
        return sy.n_2.q(sy.q_2(MappedFlow(queryFlow, queryFlow, 4), QueryErrorHandler(3, null, 9), 2))
    }
}
