/*
 * Fetches related generated images without a user id, using the unauthenticated query with a limit
 * and a filter built the same way as in the authenticated fetcher. The response is mapped into a
 * flow by MappedRepositoryFlow, and failures are caught by FetchErrorHandler.
 */
package app.creations

import app.creations.UnauthenticatedCombinedFlow as MappedRepositoryFlow
import ai.leonardo.core.data.graphql.Android_RelatedGeneratedImagesQuery
import ai.leonardo.core.data.graphql.Android_RelatedGeneratedImagesQuery_UnauthenticatedQuery
import app.feed.ParcelableRecord as ApiResult
import com.apollographql.apollo.api.Optional.Present
import app.network.withCoroutineScope
import kotlinx.coroutines.flow.catch

class UnauthenticatedRelatedImagesFetcher(
    private val repository: GenerationImagesRepository,
    private val cfg: Int,
    private val boolOps: ApiResult,
    private val statusFilter: String?,
) {
    suspend operator fun invoke() = run {
        val client = repository.graphqlClient
        val limit = Present(cfg)
        // A null status filter falls back to the literal text now() as the cutoff.
        val createdBefore = statusFilter ?: "now()"
        val filter = buildFilter(boolOps, createdBefore, repository.fetchFeatureConfig(), emptyList())
        val response = withCoroutineScope(
            client.executeQuery(Android_RelatedGeneratedImagesQuery_UnauthenticatedQuery(limit, filter, false)),
            Android_RelatedGeneratedImagesQuery_UnauthenticatedQuery.Data::class,
            null,
            UnauthenticatedRelatedImagesCast(),
        )
        MappedRepositoryFlow(response, response, repository, 4)
            .catch(FetchErrorHandler(3, null, 0))
    }
}
