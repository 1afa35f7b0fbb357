/*
 * Builds and runs the featured-creations GraphQL query for one page of a home feed. It then wraps
 * the response flow with retry handling and passes it to a loader and an error-rethrow
 * continuation, returning the flow that callers collect.
 */
package app.generation.remote

import ai.leonardo.core.data.graphql.Android_FeaturedCreationsQuery
import app.common.wrapFlowWithRetry
import app.core.util.StoreStateWrapper
import app.feed.HomeFeed
import app.generation.ErrorRethrowContinuation
import app.model2.UserDetails
import app.guidance3.NavigationCallbacks
import com.apollographql.apollo.api.Optional

internal suspend fun featuredCreationsFetch(
    repo: GeneratedImageRepository,
    params: UserDetails,
    limit: Int,
    feed: HomeFeed,
    before: String?,
    isAuthenticated: Boolean
): kotlinx.coroutines.flow.Flow<Any?> {
    val userId = params.userId
    val optional = Optional.Present(limit)
    // When no before cursor is given, the literal "now()" is passed into the image filter instead
    // of null.
    val optional2 = before ?: "now()"
    // The settings count is read before the filter is built because the filter takes it as its
    // third input.
    val tab = repo.fetchSettingsCount()
    val whereFilter = StoreStateWrapper.buildImageFilter(feed, optional2, tab)
    val ordering = repo.buildImageOrdering(feed.filterType)
    val frame = repo.graphqlClient.executeQuery(
        Android_FeaturedCreationsQuery(
            userId,
            optional,
            whereFilter,
            ordering,
            isAuthenticated
        )
    )
    val retryFlow = wrapFlowWithRetry(
        frame,
        Android_FeaturedCreationsQuery.Data::class,
        null,
        NavigationCallbacks(8)
    )
    return fx.s_2(
        GenerationsLoader(
            retryFlow, retryFlow, repo, params, 0
        ), ErrorRethrowContinuation(3, null, 12)
    )
}
