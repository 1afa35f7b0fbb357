/*
 * Loads images related to a user's generation by building a query from the user id, a page limit
 * and a filter expression, then wrapping the query flow with retry. The wrapped flow, the
 * repository and the request are combined in a GenerationsLoader. That loader is passed to fx.s_2,
 * and the resulting flow is returned.
 */
package app.generation.remote

import ai.leonardo.core.data.graphql.Android_RelatedGeneratedImagesQuery

import app.common.wrapFlowWithRetry
import app.feed.ParcelableRecord
import app.generation.ErrorRethrowContinuation
import app.guidance3.NavigationCallbacks
import app.model2.UserDetails
import app.core.util.StoreStateWrapper
import com.apollographql.apollo.api.Optional.Present as f0_2

class RelatedImagesFetcher(
    private val repository: GeneratedImageRepository,
    private val request: UserDetails,
    private val limit: Int,
    private val filter: ParcelableRecord,
    private val createdAt: String?
) {
    suspend operator fun invoke(): kotlinx.coroutines.flow.Flow<Any?> {
        // The final true argument marks the difference from the unauthenticated fetcher, which
        // passes false here and has no user id.
        val query = Android_RelatedGeneratedImagesQuery(
            request.userId,
            f0_2(limit),
            StoreStateWrapper.buildBoolExp(
                filter,
                // Without a timestamp the filter is anchored at "now()"
                createdAt ?: "now()",
                repository.fetchSettingsCount()
            ),
            true
        )

        val images = repository.graphqlClient.executeQuery(query)
            .wrapFlowWithRetry(Android_RelatedGeneratedImagesQuery.Data::class, null, NavigationCallbacks(13))
        return fx.s_2(GenerationsLoader(images, images, repository, request, 3), ErrorRethrowContinuation(3, null, 19))
    }
}
