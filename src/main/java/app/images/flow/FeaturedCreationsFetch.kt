/*
 * Builds the featured-creations query from the repository's client and the feed settings, turns it
 * into a response flow, then wraps that flow for mapping and error handling. The wrapped flow is
 * returned from invoke without being collected, so nothing here waits for a response.
 */
package app.images.flow

import ai.leonardo.core.data.graphql.Android_FeaturedCreationsQuery
import ai.leonardo.core.data.graphql.type.Generated_images_bool_exp
import app.feed.model.HomeFeed
import app.payment.UserDetails
import callbacks.ResponseCallback
import flows.QueryFlows
import kotlinx.coroutines.CoroutineScope

/** Builds the flow of featured creations for the given feed settings. */
class TransformerRelatedImages(
    val repository: GenerationRepository,
    val user: UserDetails,
    val limit: Int,
    val feed: HomeFeed,
    val searchText: String,
    val filterEnabled: Boolean,
) : suspend (CoroutineScope) -> sy.q_2 {

    override suspend fun invoke(scope: CoroutineScope): sy.q_2 {
        val client = repository.graphQlClient
        val userId = user.userId
        // Optional.Present makes the query carry the limit as an explicit value, whatever number
        // it is, rather than leaving the argument unset.
        val limitInput = com.apollographql.apollo.api.Optional.Present(limit)
        // The filter combines the feed's settings with the search text.
        val filter: Generated_images_bool_exp = repository.buildImageFilter(feed, searchText)
        val sortInput = repository.toOptionalInput(feed.sort)
        // The query's result type is given as Android_FeaturedCreationsQuery.Data so responses can
        // be decoded into that type.
        val responses = QueryFlows.toResponseFlow(
            client.query(Android_FeaturedCreationsQuery(userId, limitInput, filter, sortInput, filterEnabled)),
            Android_FeaturedCreationsQuery.Data::class,
            null,
            ResponseCallback(13),
        )
        val mapped = MappedResponseFlow(responses, responses, repository, user, 0)
        val handler = FlowErrorHandler(3, null, 5)
        return sy.q_2(mapped, handler, 2)
    }
}
