/*
 * Fetches generated images related to a user. The filter is built from the result flags, a cutoff
 * time and the repository's feature config. The query response is then mapped into a flow whose
 * errors are caught by ErrorHandlingLambda.
 */
package app.creations

import app.creations.CombinedFlow2 as MappedResultFlow
import ai.leonardo.core.data.graphql.Android_RelatedGeneratedImagesQuery
import app.billing2.UserDetails
import app.feed.ParcelableRecord as ApiResult
import com.apollographql.apollo.api.Optional.Present
import app.creations.FetchErrorHandler as ErrorHandlingLambda
import app.network.withCoroutineScope
import kotlinx.coroutines.flow.catch

class RelatedImagesFetcher(
    private val repository: GenerationImagesRepository,
    private val termId: UserDetails,
    private val args: Int,
    private val boolOps: ApiResult,
    private val statusFilter: String?,
) {
    suspend operator fun invoke() = run {
        val client = repository.graphqlClient
        val userId = termId.userId
        val limit = Present(args)
        // With no status filter the cutoff falls back to the literal text now().
        val createdBefore = statusFilter ?: "now()"
        val filter = buildFilter(boolOps, createdBefore, repository.fetchFeatureConfig(), emptyList())
        val response = withCoroutineScope(
            client.executeQuery(Android_RelatedGeneratedImagesQuery(userId, limit, filter, true)),
            Android_RelatedGeneratedImagesQuery.Data::class,
            null,
            RelatedImagesCast(),
        )
        // The result is a flow rather than a value, so the caller must collect it to receive
        // images.
        MappedResultFlow(response, response, repository, termId, 3)
            .catch(ErrorHandlingLambda(3, null, 29))
    }
}
