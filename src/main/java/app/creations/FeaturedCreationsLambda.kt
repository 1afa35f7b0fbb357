/*
 * Assembles the query for a page of featured creations from the user id, page size, filter and
 * sort key, then wraps it with mapping and an error handler.
 */
package app.creations

import ai.leonardo.core.data.graphql.Android_FeaturedCreationsQuery
import app.billing.subscription.ErrorHandlingLambda
import app.billing2.UserDetails
import app.blueprints.ScriptUtils
import app.feed.HomeFeed as FilterParams
import app.velvevio.TransformFlow
import com.apollographql.apollo.api.Optional.Present
import app.json.FeaturedCreationsCast

/**
 * Builds the featured creations flow: runs the query, maps the responses and handles errors.
 */
class FeaturedCreationsLambda(private val repository: GenerationImagesRepository, private val scope: UserDetails, private val pageSize: Int, private val filter: FilterParams, private val sortKey: String, private val includePrivate: Boolean) {
    suspend fun invoke(): TransformFlow<*> {
        val it = ErrorHandlingLambda(3, null, 20)
        // The where clause comes from fetchSortedImages using both the filter and the sort key,
        // while order_by is built from filter.sort alone. pageSize is wrapped in Present
        // as the limit.
        val queryFlow = ScriptUtils.withCoroutineScope(
            flow = repository.graphqlClient.executeQuery(
            myQuery = Android_FeaturedCreationsQuery(
                currentUserId = scope.userId,
                limit = Present(value = pageSize),
                where = repository.fetchSortedImages(filterParams = filter, sortKey = sortKey),
                orderBy = repository.buildOrderBy(filterParams = filter.sort),
                isUserAuthenticated = includePrivate
            )),
            `class` = Android_FeaturedCreationsQuery.Data::class,
            null,
            mapper = FeaturedCreationsCast()
        )
        val flow = TransformFlow(
            flow = CombinedFlow2(
                queryFlow,
                queryFlow,
                repository, scope, 0
            ),
            onError = it,
            kind = 2
        )
        // The flow is returned without being collected here, unlike the upscale lookup, so the
        // caller decides when to collect it.
        return flow
    }
}
