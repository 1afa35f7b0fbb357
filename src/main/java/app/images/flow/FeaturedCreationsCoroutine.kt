/*
 * Fetches one page of featured images. It asks the repository for a client, a where clause built
 * from the feed filter and cursor, and an ordering, then runs the query as a result flow. Each
 * emitted result is mapped through the repository's toFeaturedCreations.
 */
package app.images.flow

import ai.leonardo.core.data.graphql.Android_FeaturedCreationsQuery_UnauthenticatedQuery
import ai.leonardo.core.data.graphql.type.Generated_images_bool_exp
import app.feed.model.HomeFeed
import app.util2.asResultFlow
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import timber.log.Timber

class FeaturedCreationsCoroutine(

    private val repository: ImageRemoteDataSource,

    private val pageSize: Int,

    private val filter: HomeFeed,

    private val cursor: String?

) {

    private lateinit var apolloClient: ApolloClient

    /**
     * Both lateinit fields are assigned at the start of each execute call, before anything reads
     * them.
     */
    private lateinit var pageParams: Optional.Present<Int>

    suspend fun execute(): Flow<*> {

        apolloClient = repository.graphqlClient

        pageParams = Optional.Present(pageSize)

        val where: Generated_images_bool_exp = repository.imagesFilter(filter, cursor)

        val orderBy = repository.orderBy(filter.orderType)

        val query = Android_FeaturedCreationsQuery_UnauthenticatedQuery(pageParams, where, orderBy, false)

        val resultFlow = apolloClient.query(
            query = query
        ).asResultFlow(Android_FeaturedCreationsQuery_UnauthenticatedQuery.Data::class, null) { it }

        return resultFlow
            .map { result -> repository.toFeaturedCreations(result) }
            .catch { error ->
                Timber.e(error)
                // Rethrowing after logging keeps the failure visible to collectors; without the
                // throw the flow would end quietly.
                throw error
            }
    }
}
