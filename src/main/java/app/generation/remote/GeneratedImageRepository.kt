/*
 * Serves image feed data over GraphQL. It bundles itself with paging arguments into an action that
 * Fetcher runs, reads values from the first item of the session flow source, and turns a feed sort
 * mode into the order_by list that GraphQL image queries take. ImageResponseMapper calls the
 * settings readers while converting each response, so each conversion does its own read.
 */
package app.generation.remote

import ai.leonardo.core.data.graphql.type.Generated_images_order_by
import ai.leonardo.core.data.graphql.type.Order_by
import api.GraphqlClient
import app.analytics.MediaStoreWriter
import app.dispatch.ModelHolder
import app.feed.ImageFeedRepository
import app.feed.New
import app.feed.ParcelableModel
import app.feed.Top
import app.feed.Trending
import app.model2.UserDetails
import app.fetch.Fetcher
import app.model2.ConnectionState
import app.feed.HomeFeed
import app.network.ResultNone
import client.request.Delegate
import com.apollographql.apollo.api.Optional.Present as f0_2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

class GeneratedImageRepository(
    val graphqlClient: GraphqlClient,
    val fileLoader: ConnectionState,
    val session: ModelHolder,
    val mediaDataStore: MediaStoreWriter,
    val deletionNotifier: KeyRecord,
    val imageVisibilityNotifier: ButtonVariant,
    val sessionFlowSource: Delegate
) : ImageFeedRepository {

    /**
     * The boolean passed on is true only when the session flow's first item equals ResultNone. If
     * that flow completes without emitting, firstOrNull gives null and the flag is false.
     */
    suspend fun updateImageVisibility(
        fetchMode: HomeFeed,
        userId: UserDetails?,
        paginationKey: String?,
        count: Int
    ) = Fetcher.fetch(AnnotationKind(
        this@GeneratedImageRepository,
        fetchMode,
        count,
        userId,
        paginationKey,
        session.toFlow().firstOrNull() == ResultNone,
        null
    ))

    /**
     * Each call suspends until the flow from awaitValue emits, then reads only that first item, so
     * callers see the value current at call time.
     */
    suspend fun fetchSettingsValue() = sessionFlowSource.awaitValue().first().nsfwExceptions
    suspend fun fetchSettingsCount() = sessionFlowSource.awaitValue().first().supportedGenerationOutputTypes

    /**
     * Top and Trending are matched by type and New by equality. Both ranked modes add createdAt
     * descending as a tie-breaker, so two images with equal like counts come back newest first.
     */
    fun buildImageOrdering(sortMode: ParcelableModel): f0_2<List<Generated_images_order_by?>> {
        return when (sortMode) {
            is Top -> {
                f0_2(listOf(
                    Generated_images_order_by(likeCount = f0_2(Order_by.desc)),
                    Generated_images_order_by(createdAt = f0_2(Order_by.desc))
                ))
            }

            is Trending -> {
                f0_2(listOf(
                    Generated_images_order_by(likeCountLast24hours = f0_2(Order_by.desc)),
                    Generated_images_order_by(createdAt = f0_2(Order_by.desc))
                ))
            }

            New -> {
                f0_2(listOf(Generated_images_order_by(
                    createdAt = f0_2(Order_by.desc)
                )))
            }
        }
    }
}
