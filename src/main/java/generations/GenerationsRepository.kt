/*
 * Reads and changes generations through the app's GraphQL client: one generation with its images
 * and upscales, and the delete, visibility and report mutations of the detail screen; the pages
 * of the home feed and of a user's generations (the profile). Each change
 * the server confirms is also published on [GenerationsRepository.changes].
 */
package generations

import ai.leonardo.core.data.graphql.Android_DeleteGenerationMutation
import ai.leonardo.core.data.graphql.Android_FeaturedCreationsQuery_UnauthenticatedQuery
import ai.leonardo.core.data.graphql.Android_UserGenerationsQuery
import ai.leonardo.core.data.graphql.excludingUnsupportedNewMedia
import ai.leonardo.core.data.graphql.type.Bigint_comparison_exp
import ai.leonardo.core.data.graphql.type.GENERATION_SOURCE_TYPE_comparison_exp
import ai.leonardo.core.data.graphql.type.Generations_order_by
import ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment_Unauthenticated
import ai.leonardo.core.data.graphql.type.Boolean_comparison_exp
import ai.leonardo.core.data.graphql.type.Float8_comparison_exp
import ai.leonardo.core.data.graphql.type.Generated_images_bool_exp
import ai.leonardo.core.data.graphql.type.Generated_images_order_by
import ai.leonardo.core.data.graphql.type.Int_comparison_exp
import ai.leonardo.core.data.graphql.type.Order_by
import ai.leonardo.core.data.graphql.type.Timestamp_comparison_exp
import app.feed.FeaturedRequest
import app.feed.FeedPageRequest
import app.feed.NewRequest
import app.feed.TopRequest
import app.feed.TrendingRequest
import ai.leonardo.core.data.graphql.Android_GeneratedImageQuery_UnauthenticatedQuery
import ai.leonardo.core.data.graphql.Android_GetGenerationUpscaleVariationsQuery
import ai.leonardo.core.data.graphql.Android_GetImageUpscaleVariationsQuery
import ai.leonardo.core.data.graphql.Android_ReportGenerationMutation
import ai.leonardo.core.data.graphql.Android_UpdateGeneratedImagesPublicMutation
import ai.leonardo.core.data.graphql.type.Reports_insert_input
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import errors.rethrowAsAppException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The generations of the GraphQL API behind [apolloClient]. Calls throw the client's
 * ApolloException when the request fails or the server answers with errors.
 */
class GenerationsRepository(private val apolloClient: ApolloClient) {

    private val changeFlow = MutableSharedFlow<GenerationChange>(extraBufferCapacity = 16)

    /** Changes confirmed by the server, in the order they were made. */
    val changes: SharedFlow<GenerationChange> = changeFlow.asSharedFlow()

    /**
     * Loads the generation [generationId]: its image ids and upscales by primary key, then each
     * image with its settings. Null when the server has no such generation.
     * [isUserAuthenticated] asks for the fields only a signed-in user may read.
     */
    suspend fun generation(generationId: String, isUserAuthenticated: Boolean): GenerationDetail? {
        val generation = apolloClient.query(Android_GetGenerationUpscaleVariationsQuery(generationId))
            .execute().dataOrThrow().generations_by_pk ?: return null
        val images = generation.generated_images.mapNotNull { image ->
            apolloClient.query(Android_GeneratedImageQuery_UnauthenticatedQuery(image.id, isUserAuthenticated))
                .execute().dataOrThrow().image?.generatedImageFragment_Unauthenticated
        }
        val upscales = generation.generated_images.flatMap { image ->
            image.variations.map { it.upscaleVariationFragment }
        }
        return GenerationDetail(generationId, images, upscales)
    }

    /** The ids of the upscales the image [imageId] already has. */
    suspend fun imageUpscaleIds(imageId: String): List<String> =
        apolloClient.query(Android_GetImageUpscaleVariationsQuery(imageId)).execute().dataOrThrow()
            .image?.variations.orEmpty().map { it.upscaleVariationFragment.id }

    /** Deletes the generation [generationId]; true when the server deleted it. */
    suspend fun deleteGeneration(generationId: String): Boolean {
        val deleted = apolloClient.mutation(Android_DeleteGenerationMutation(generationId))
            .execute().dataOrThrow().delete_generations_by_pk != null
        if (deleted) changeFlow.emit(GenerationChange.Deleted(generationId))
        return deleted
    }

    /**
     * Makes the images [imageIds] of the generation [generationId] public or private; returns how
     * many images the server changed.
     */
    suspend fun setImagesPublic(generationId: String, imageIds: List<String>, isPublic: Boolean): Int {
        val changed = apolloClient.mutation(Android_UpdateGeneratedImagesPublicMutation(imageIds, isPublic))
            .execute().dataOrThrow().updateGeneratedImagesPublic?.affectedRows ?: 0
        changeFlow.emit(GenerationChange.VisibilityChanged(generationId, isPublic))
        return changed
    }

    /** Reports the generation [generationId] for [reason]; returns how many reports were stored. */
    suspend fun reportGeneration(generationId: String, reason: String): Int {
        val report = Reports_insert_input(
            reportReason = Optional.present(reason),
            reportedGenerationId = Optional.present(generationId),
        )
        return apolloClient.mutation(Android_ReportGenerationMutation(listOf(report)))
            .execute().dataOrThrow().insert_reports?.affected_rows ?: 0
    }

    /**
     * One page of the home feed for [request]: at most [limit] public, safe-for-work images,
     * created before [createdBefore] (an ISO timestamp; null starts from now()). The featured and
     * trending tabs rank by trending score and the top tab by like count, each newest first among
     * equals; a request that carries the last score or like count continues after that image (a
     * lower score, or the same score and an older image). The new tab pages by date only. A
     * failure is thrown as the app's AppException.
     */
    suspend fun feedPage(
        request: FeedPageRequest,
        createdBefore: String?,
        limit: Int,
    ): List<GeneratedImageFragment_Unauthenticated> {
        val before = createdBefore ?: "now()"
        val olderThanCursor = Generated_images_bool_exp(createdAt = Optional.present(Timestamp_comparison_exp(_lt = Optional.present(before))))
        val (after, rank) = when (request) {
            is FeaturedRequest -> afterTrendingScore(request.trendingScore, olderThanCursor) to
                Generated_images_order_by(trendingScore = Optional.present(Order_by.desc))
            is TrendingRequest -> afterTrendingScore(request.trendingScore, olderThanCursor) to
                Generated_images_order_by(trendingScore = Optional.present(Order_by.desc))
            is TopRequest -> afterLikeCount(request.likeCount, olderThanCursor) to
                Generated_images_order_by(likeCount = Optional.present(Order_by.desc))
            NewRequest -> olderThanCursor to null
        }
        val where = Generated_images_bool_exp(
            _and = Optional.present(
                listOf(
                    Generated_images_bool_exp(`public` = Optional.present(Boolean_comparison_exp(_eq = Optional.present(true)))),
                    Generated_images_bool_exp(nsfw = Optional.present(Boolean_comparison_exp(_eq = Optional.present(false)))),
                    after,
                ),
            ),
        )
        val newestFirst = Generated_images_order_by(createdAt = Optional.present(Order_by.desc))
        val query = Android_FeaturedCreationsQuery_UnauthenticatedQuery(
            limit = Optional.present(limit),
            where = where,
            orderBy = Optional.present(listOfNotNull(rank, newestFirst)),
            isUserAuthenticated = false,
        )
        return try {
            apolloClient.query(query).execute().dataOrThrow().images.map { it.generatedImageFragment_Unauthenticated }
        } catch (e: Exception) {
            // The app's screens handle their own exception; a library failure is converted here.
            rethrowAsAppException(e)
        }
    }

    /**
     * The images after one whose trending score is [score] within the cursor's date: a lower
     * score, or the same score and [olderThanCursor]. A first page (no score) is only
     * [olderThanCursor].
     */
    private fun afterTrendingScore(score: Double?, olderThanCursor: Generated_images_bool_exp): Generated_images_bool_exp =
        if (score == null) {
            olderThanCursor
        } else {
            Generated_images_bool_exp(
                _or = Optional.present(
                    listOf(
                        Generated_images_bool_exp(trendingScore = Optional.present(Float8_comparison_exp(_lt = Optional.present(score)))),
                        Generated_images_bool_exp(
                            _and = Optional.present(
                                listOf(
                                    Generated_images_bool_exp(trendingScore = Optional.present(Float8_comparison_exp(_eq = Optional.present(score)))),
                                    olderThanCursor,
                                ),
                            ),
                        ),
                    ),
                ),
            )
        }

    /** As [afterTrendingScore], over the like count [likes]. */
    private fun afterLikeCount(likes: Int?, olderThanCursor: Generated_images_bool_exp): Generated_images_bool_exp =
        if (likes == null) {
            olderThanCursor
        } else {
            Generated_images_bool_exp(
                _or = Optional.present(
                    listOf(
                        Generated_images_bool_exp(likeCount = Optional.present(Int_comparison_exp(_lt = Optional.present(likes)))),
                        Generated_images_bool_exp(
                            _and = Optional.present(
                                listOf(
                                    Generated_images_bool_exp(likeCount = Optional.present(Int_comparison_exp(_eq = Optional.present(likes)))),
                                    olderThanCursor,
                                ),
                            ),
                        ),
                    ),
                ),
            )
        }

    /**
     * One page of the generations of the user [userId], newest first: at most [limit] created
     * before [createdBefore] (the previous page's last cursor; null starts from now()), leaving out
     * canvas requests, team generations and the live-stream and blueprint sources. With
     * [supportedOutputTypes] it also leaves out output types the app cannot show.
     * [isUserAuthenticated] asks for the fields only a signed-in user may read. A failure is
     * thrown as the app's AppException.
     */
    suspend fun userGenerationsPage(
        userId: String,
        limit: Int,
        createdBefore: String?,
        isUserAuthenticated: Boolean,
        supportedOutputTypes: List<String>? = null,
    ): List<Android_UserGenerationsQuery.Generation> {
        val query = Android_UserGenerationsQuery(
            limit = Optional.present(limit),
            cursor = Optional.present(createdBefore ?: "now()"),
            userId = userId,
            canvasRequest = Boolean_comparison_exp(_eq = Optional.present(false)),
            teamId = Bigint_comparison_exp(_is_null = Optional.present(true)),
            source = GENERATION_SOURCE_TYPE_comparison_exp(_nin = Optional.present(listOf("LIGHTNING_STREAM", "BLUEPRINTS"))),
            andFilter = Optional.presentIfNotNull(supportedOutputTypes?.excludingUnsupportedNewMedia()),
            orderBy = Optional.present(listOf(Generations_order_by(createdAt = Optional.present(Order_by.desc)))),
            isUserAuthenticated = isUserAuthenticated,
        )
        return try {
            apolloClient.query(query).execute().dataOrThrow().generations
        } catch (e: Exception) {
            rethrowAsAppException(e)
        }
    }
}
