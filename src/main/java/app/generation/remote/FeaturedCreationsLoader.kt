/*
 * Runs one GraphQL query for featured creations and returns the mapped result flow. load builds
 * the filter from the feed parameters, a start time and the repository's settings count, and takes
 * the ordering from the feed's filter type. It then turns the Apollo response into a result flow,
 * maps it through the repository and catches failures with a fallback handler.
 */
package app.generation.remote

import ai.leonardo.core.data.graphql.Android_FeaturedCreationsQuery_UnauthenticatedQuery
import ai.leonardo.core.data.graphql.type.Generated_images_bool_exp
import app.common.toResultFlow
import app.core.util.StoreStateWrapper
import app.feed.HomeFeed
import app.guidance3.FallbackHandlers
import app.mappers.ResultHandlers
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * Builds the flow of featured creations for a home feed.
 * Without a timestamp the query filters relative to "now()".
 */
internal class FeaturedCreationsLoader(
    private val dataSource: GeneratedImageRepository,
    private val limit: Int,
    private val params: HomeFeed,
    private val timestamp: String?
) {
    suspend fun load(
        scope: CoroutineScope
    ): Flow<*> {
        val client = dataSource.graphqlClient
        // Optional.Present marks the limit as a value that is always sent with the query.
        val limitValue = Optional.Present(limit)
        // A null timestamp becomes the literal string now(), which the where builder receives as
        // the start point.
        val from = timestamp ?: "now()"
        val where: Generated_images_bool_exp = StoreStateWrapper.buildWhere(
            params,
            from,
            dataSource.fetchSettingsCount()
        )
        val orderBy = dataSource.buildImageOrdering(params.filterType)
        val results = client.query(
            Android_FeaturedCreationsQuery_UnauthenticatedQuery(limitValue, where, orderBy, false)
        ).toResultFlow(
            Android_FeaturedCreationsQuery_UnauthenticatedQuery.Data::class,
            null,
            ResultHandlers(9)
        )
        // The same result flow is passed twice to the mapping flow. catch only handles failures
        // raised upstream of it, so errors from operators that callers add later are not handled
        // here.
        return RepositoryMappedFlow(results, results, dataSource, 0)
            .catch(FallbackHandlers(3, null, 13))
    }
}
