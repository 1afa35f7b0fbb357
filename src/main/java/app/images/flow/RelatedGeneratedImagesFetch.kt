/*
 * Requests one page of images related to a given generation and returns the wrapped response flow.
 * invoke builds the where filter from the generation, a creation cutoff and the current user
 * session, then sends the query with pageSize as the limit. The response flow is wrapped in
 * RepositoryMappedFlow, which also receives the repository, and then in FlowErrorHandler.
 */
package app.images.flow

import ai.leonardo.core.data.graphql.Android_RelatedGeneratedImagesQuery
import ai.leonardo.core.data.graphql.Android_RelatedGeneratedImagesQuery_UnauthenticatedQuery
import app.actions.Action2
import app.feed.model.ParcelableState
import app.filters.relatedImagesWhere
import app.pipeline.ResultMapper
import kotlinx.coroutines.CoroutineScope

class RelatedGeneratedImagesFetch(
    private val repository: GenerationRepository,
    private val pageSize: Int,
    private val generation: ParcelableState,
    private val date: String?
) {

    suspend operator fun invoke(scope: CoroutineScope): Any {
        val client = repository.graphqlClient
        val limit = com.apollographql.apollo.api.Optional.Present(pageSize)
        // When date is null, the string "now()" is passed on as the cutoff in its place.
        val createdBefore = date ?: "now()"
        val where = relatedImagesWhere(generation, createdBefore, repository.fetchUserSession(), emptyList())
        val response = Action2.toResponseFlow(
            client.fetch(Android_RelatedGeneratedImagesQuery_UnauthenticatedQuery(limit, where, false)),
            Android_RelatedGeneratedImagesQuery.Data::class,
            null,
            ResultMapper(19)
        )
        // Unlike the other fetches here, the result is returned as built, with no reduction to a
        // single value.
        return sy.q_2(RepositoryMappedFlow(response, response, repository, 2), FlowErrorHandler(3, null, 13), 2)
    }
}
