/*
 * Assembles the query for a page of featured creations from the user id, page size, filter and
 * sort key, then wraps it with mapping and an error handler.
 */
package app.creations

import ai.leonardo.core.data.graphql.Android_FeaturedCreationsQuery
import app.billing.subscription.ErrorHandlingLambda
import app.billing2.UserDetails
import app.blueprints.ScriptUtils
import app.filters.FilterParams
import app.velvevio.TransformFlow
import app.graphql.response.GraphQlVariables
import app.json.PluginConfigurator

/**
 * Builds the featured creations flow: runs the query, maps the responses and handles errors.
 */
class FeaturedCreationsLambda(private val repository: GenerationImagesRepository, private val scope: UserDetails, private val pageSize: Int, private val filter: FilterParams, private val sortKey: String, private val includePrivate: Boolean) {
    suspend fun invoke(): TransformFlow<*> {
        val it = ErrorHandlingLambda(3, null, 20)
        // The where clause comes from fetchSortedImages using both the filter and the sort key,
        // while order_by is built from filter.sort alone. pageSize is wrapped in GraphQlVariables
        // as the limit.
        val queryFlow = ScriptUtils.withCoroutineScope(
            flow = repository.graphqlClient.executeQuery(
            query = Android_FeaturedCreationsQuery(
                userId = scope.userId,
                limit = GraphQlVariables(value = pageSize),
                where = repository.fetchSortedImages(filterParams = filter, sortKey = sortKey),
                order_by = repository.buildOrderBy(filterParams = filter.sort),
                includePrivate = includePrivate
            )),
            `class` = Android_FeaturedCreationsQuery.Data::class,
            null,
            mapper = PluginConfigurator(kind = 23)
        )
        val flow = TransformFlow(
            flow = CombinedFlow2(
                flow = queryFlow,
                transform = queryFlow,
                repository, scope, kind = 0
            ),
            onError = it,
            minActiveSubscribers = 2
        )
        // The flow is returned without being collected here, unlike the upscale lookup, so the
        // caller decides when to collect it.
        return flow
    }
}
