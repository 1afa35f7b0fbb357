/*
 * Loads related images without any user id by using the unauthenticated variant of the
 * related-images query. It takes the same limit and the same timestamp-anchored filter expression
 * as the authenticated fetcher. The wrapped result is combined with the repository in an
 * ActionResult and passed through fx.s_2, and that flow is returned.
 */
package app.generation.remote

import ai.leonardo.core.data.graphql.Android_RelatedGeneratedImagesQuery
import ai.leonardo.core.data.graphql.Android_RelatedGeneratedImagesQuery_UnauthenticatedQuery

import app.common.wrapFlowWithRetry
import app.feed.ParcelableRecord
import app.generation.ErrorRethrowContinuation
import app.guidance3.NavigationCallbacks
import app.core.util.StoreStateWrapper
import com.apollographql.apollo.api.Optional.Present as f0_2

class UnauthenticatedRelatedImagesFetcher(
    private val repository: GeneratedImageRepository,
    private val limit: Int,
    private val filter: ParcelableRecord,
    private val timestamp: String?
) {
    suspend operator fun invoke(): kotlinx.coroutines.flow.Flow<Any?> {
        // The arguments match the authenticated query except that there is no user id and the last
        // argument is false instead of true.
        val query = Android_RelatedGeneratedImagesQuery_UnauthenticatedQuery(
            f0_2(limit),
            StoreStateWrapper.buildBoolExp(
                filter,
                // Without a timestamp the filter is anchored at "now()"
                timestamp ?: "now()",
                repository.fetchSettingsCount()
            ),
            false
        )

        // The unauthenticated query is read with the data type of the authenticated one
        val images = repository.graphqlClient.executeQuery(query)
            .wrapFlowWithRetry(Android_RelatedGeneratedImagesQuery.Data::class, null, NavigationCallbacks(14))
        return fx.s_2(ActionResult(images, images, repository, 2), ErrorRethrowContinuation(3, null, 20))
    }
}
