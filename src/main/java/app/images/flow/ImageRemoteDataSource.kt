/*
 * Provides the remote data behind the generations feed. getGenerations hands an ImageItem, built
 * from this instance, its arguments and whether the scheduling status is ACTIVE, to
 * CommonUtils.runIo. queryImageList builds a feed query from the feed, a cursor timestamp, the
 * supported output types and the curated-feed user-ID flag. awaitSession and fetchUserSession each
 * read the first emission of the remote-values flow, so they suspend until that flow emits.
 */
package app.images.flow

import ai.leonardo.core.data.graphql.type.Generated_images_order_by
import ai.leonardo.core.data.graphql.type.Order_by
import app.api.GraphqlMutationClient
import app.drm.DrmSessionHolder
import app.engagement.FlagSourceManager
import app.engagement.MediaSaver
import app.feed.model.Featured
import app.feed.model.GenerationBlueprintRepository
import app.feed.model.GenerationsRepository
import app.feed.model.HomeFeed
import app.feed.model.New
import app.feed.model.ParcelableModel
import app.feed.model.Top
import app.feed.model.Trending
import app.images.query.ImageQueryBuilder
import app.payment.PlanRepository
import app.payment.UserDetails
import app.scheduling.SchedulingResult
import app.tracks.TrackFormatHelper
import app.usecase.RemoteValuesUseCase
import app.util.CommonUtils
import featureflags.CuratedFeedUserIdsFlag
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import omni.DeletionNotifier
import com.apollographql.apollo.api.Optional.Present

/**
 * Holds no mutable state of its own, so every result is derived from the injected dependencies at
 * the time of the call.
 */
class ImageRemoteDataSource(
    val graphqlClient: GraphqlMutationClient,
    val sessionStore: PlanRepository,
    val scope: DrmSessionHolder,
    val mediaDataStore: MediaSaver,
    val deletionNotifier: DeletionNotifier,
    val imageVisibilityNotifier: BlueprintViewModel,
    val dataLoader: RemoteValuesUseCase,
    val requestExecutor: TrackFormatHelper,
    val generationBlueprintRepository: GenerationBlueprintRepository
) : GenerationsRepository {

    /**
     * firstOrNull takes one status value, so the ACTIVE check is a snapshot at call time and does
     * not follow later changes.
     */
    suspend fun getGenerations(
        userDetails: UserDetails,
        feed: HomeFeed,
        lastTimestamp: String?,
        limit: Int
    ) =
        CommonUtils.runIo(
            ImageItem(
                this,
                userDetails,
                limit,
                feed,
                lastTimestamp,
                // Only an active scheduling status counts; no status counts as inactive
                scope.statusFlow().firstOrNull() == SchedulingResult.ACTIVE
            )
        )

    /**
     * first() throws NoSuchElementException if the remote-values flow completes without emitting.
     */
    suspend fun awaitSession(): Set<String> =
        this.dataLoader.fetchRemoteValues().first().nsfwExceptions

    /**
     * The flag is read through a cast to FlagSourceManager, so a flagSource of any other type
     * makes this call throw ClassCastException.
     */
    suspend fun queryImageList(
        generationsFeed: HomeFeed,
        lastTimestamp: String?
    ) =
        ImageQueryBuilder.build(
            // A missing timestamp means the current time on the server
            generationsFeed, lastTimestamp ?: "now()", fetchUserSession(),
            (this@ImageRemoteDataSource.requestExecutor.flagSource as FlagSourceManager)
                .evaluate(CuratedFeedUserIdsFlag).first()
        )

    /**
     * Sort order for the given feed: the feed's own ordering where it has one, then newest first.
     */
    fun orderByFor(sortBy: ParcelableModel): d0_2<kotlin.collections.List<Generated_images_order_by>> {
        // Example: for Top, ties in motion_upvotes fall back to newest created_at first, while
        // Featured and Trending order by motion_featured_at first.
        val orderBy = when (sortBy) {
            is Featured, is Trending -> listOf(
                Generated_images_order_by(
                    motion_featured_at = d0_2(Order_by.desc)
                ),
                Generated_images_order_by(created_at = d0_2(Order_by.desc))
            )

            // New is matched by equality rather than by type and sorts by creation time alone.
            New -> listOf(Generated_images_order_by(created_at = d0_2(Order_by.desc)))
            is Top -> listOf(
                Generated_images_order_by(motion_upvotes = d0_2(Order_by.desc)),
                Generated_images_order_by(created_at = d0_2(Order_by.desc))
            )
        }
        return d0_2(orderBy)
    }

    /**
     * Supplies the output types passed to queryImageList and waits on the same first emission as
     * awaitSession.
     */
    suspend fun fetchUserSession(): List<*> =
        this.dataLoader.fetchRemoteValues().first()
            .supportedGenerationOutputTypes
}
