/*
 * Turns the constructor's image id, filter parameters and query name into one featured-creations
 * query, then wraps the response flow with mapping and error handling; every call builds a fresh
 * query from the same fixed values.
 */
package app.creations

import ai.leonardo.core.data.graphql.Android_FeaturedCreationsQuery_UnauthenticatedQuery
import app.auth2.FilterParams
import app.billing.subscription.ErrorHandlingLambda
import app.blueprints.ScriptUtils
import app.graphql.QueryCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Builds the featured creations flow: runs the query and maps each response
// through ResponseMappingFlow (mapping state 0).

class ImageQueryLambda(
    private val repository: GenerationRepository,
    private val imageId: Int,
    private val params: FilterParams,
    private val queryName: String
) {
    suspend operator fun invoke(flowCollector: CoroutineScope): Flow<*> {
        val client = repository.graphqlClient
        val first = xn.d0_2(imageId)
        // params is used twice: fetchSortedImages with queryName gives the filter, and its
        // sortOrder gives the ordering below.
        val where = repository.fetchSortedImages(params, queryName)

        // Build the typed GraphQL query
        val query = Android_FeaturedCreationsQuery_UnauthenticatedQuery(
            first,
            where,
            repository.buildOrderBy(params.sortOrder),
            false
        )

        val responses = ScriptUtils.withCoroutineScope(
            client.b(query),
            Android_FeaturedCreationsQuery_UnauthenticatedQuery.Data::class,
            null,
            QueryCallback(24)
        )
        // The same response flow fills both of the first two arguments.
        val mapped = ResponseMappingFlow(responses, responses, repository, 0)
        return ry.q_2(mapped, ErrorHandlingLambda(3, null, 21), 2)
    }
}
