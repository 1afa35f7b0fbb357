package app.generated

import ai.leonardo.core.data.graphql.Android_FetchUserGeneratedImagesQuery
import ai.leonardo.core.data.graphql.excludingUnsupportedNewMedia
import ai.leonardo.core.data.graphql.outputTypeIsImageOrUnspecified
import ai.leonardo.core.data.graphql.outputTypeIsVideo
import ai.leonardo.core.data.graphql.type.Bigint_comparison_exp
import ai.leonardo.core.data.graphql.type.Boolean_comparison_exp
import ai.leonardo.core.data.graphql.type.Generated_image_moderation_bool_exp
import ai.leonardo.core.data.graphql.type.Generated_images_bool_exp
import ai.leonardo.core.data.graphql.type.Generations_bool_exp
import ai.leonardo.core.data.graphql.type.Int_comparison_exp
import ai.leonardo.core.data.graphql.type.Job_status_comparison_exp
import ai.leonardo.core.data.graphql.type.MODERATION_CLASS_TYPE_array_comparison_exp
import ai.leonardo.core.data.graphql.type.Timestamp_comparison_exp
import ai.leonardo.core.data.graphql.type.Uuid_comparison_exp
import app.generation4.ErrorHandlingLambda
import filters.IntRangeFilter
import filters.MediaFilter
import filters.NoRangeFilter
import filters.RangeFilter
import app.generation2.Complete
import app.images.flow.FlowBranch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import mapping.ImagesResponseMapper
import network.mapResponses
import rn.c0_2
import rn.d0_2
import scheduling.PlanStatus
import app.data.mappers.q_2

/**
 * Builds one page query for a user's generated images from the filters fixed at construction, and
 * wraps the response stream.
 */
internal class UserImagesFlowSource(
    private val repository: UserImagesRepository,
    private val requestedUserId: String?,
    private val pageSize: Int,
    private val cursorTimestamp: String?,
    private val initialMediaFilter: MediaFilter,
    private val initialRangeFilter: RangeFilter,
    private val initialFilterNudity: Boolean,
) {

    // Filter fields are passed positionally; every unset field stays absent.
    suspend fun load(): Flow<*> {
        // Only the first emission is read, so later changes to the stored user or plan do not
        // re-run this query.
        val localUser = repository.settings.observeUser(true).firstOrNull()
        val currentUserId = localUser?.userId.orEmpty()
        // With no stored user and no requested id, both ids are equal, so publicFilter below stays
        // absent.
        val targetUserId = requestedUserId ?: currentUserId
        val planStatus = repository.syncClient.observePlanStatus().firstOrNull()
        // Only an exact Active status counts; a missing emission (null) is treated as not premium.
        val premium = planStatus == PlanStatus.Active
        val graphqlClient = repository.graphqlClient
        val limit = d0_2(pageSize)
        // The extra true condition applies only when browsing someone else's images; one's own
        // gallery omits it.
        val publicFilter =
            if (targetUserId != currentUserId) d0_2(Boolean_comparison_exp(d0_2(true)))
            else c0_2
        // Reads supportedGenerationOutputTypes from the first remote-values emission.
        val supportedOutputTypes = repository.fetchImageTotal()
        val rangeFilter = when (initialRangeFilter) {
            is NoRangeFilter -> c0_2
            is IntRangeFilter -> d0_2(
                Int_comparison_exp(
                    c0_2, c0_2,
                    d0_2(initialRangeFilter.start),
                    c0_2, c0_2, c0_2,
                    d0_2(initialRangeFilter.end),
                )
            )
        }
        val supportedMediaFilters = excludingUnsupportedNewMedia(supportedOutputTypes)
        // ALL contributes nothing, and listOfNotNull drops the null, so only supportedMediaFilters
        // remain.
        val mediaFilter = when (initialMediaFilter) {
            MediaFilter.ALL -> null
            MediaFilter.IMAGE_ONLY -> outputTypeIsImageOrUnspecified()
            MediaFilter.MOTION_ONLY -> outputTypeIsVideo()
        }
        // Also requires a false boolean condition and job status COMPLETE, so unfinished
        // generations never appear.
        val generationFilter = d0_2(
            Generations_bool_exp(
                d0_2(listOfNotNull(mediaFilter) + supportedMediaFilters),
                c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2,
                d0_2(Boolean_comparison_exp(d0_2(false))),
                c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2,
                c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2,
                c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2,
                c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2,
                c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2,
                c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2,
                c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2,
                c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2,
                c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2,
                c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2,
                d0_2(Job_status_comparison_exp(d0_2(Complete.COMPLETE.rawValue))),
            )
        )
        // Without a cursor, the literal "now()" is sent in place of a timestamp for the first
        // page.
        val createdAtFilter = d0_2(
            Timestamp_comparison_exp(
                c0_2, c0_2, c0_2, c0_2, c0_2,
                d0_2(cursorTimestamp ?: "now()"),
            )
        )
        val userIdFilter = d0_2(Uuid_comparison_exp(d0_2(targetUserId)))
        val nullBigintFilter = d0_2(
            Bigint_comparison_exp(
                c0_2, c0_2, c0_2, c0_2,
                d0_2(true),
            )
        )
        // Excludes images flagged for nudity
        val nudityFilter = if (initialFilterNudity) {
            val nsfwGenerationFilter = d0_2(
                Generations_bool_exp(
                    c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2,
                    c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2,
                    c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2,
                    c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2,
                    c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2,
                    c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2,
                    c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2,
                    c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2,
                    c0_2, c0_2,
                    d0_2(Boolean_comparison_exp(d0_2(true))),
                )
            )
            val moderationClasses = d0_2(
                MODERATION_CLASS_TYPE_array_comparison_exp(
                    c0_2,
                    d0_2(listOf("NUDITY")),
                )
            )
            val moderationFilter = d0_2(
                Generated_image_moderation_bool_exp(
                    c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2,
                    moderationClasses,
                )
            )
            d0_2(
                Generated_images_bool_exp(
                    c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2,
                    c0_2, c0_2, c0_2, c0_2, c0_2,
                    moderationFilter,
                    c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2,
                    nsfwGenerationFilter,
                )
            )
        } else {
            c0_2
        }
        // rangeFilter fills two separate fields, so both receive the same start and end bounds.
        val where = Generated_images_bool_exp(
            c0_2,
            nudityFilter,
            c0_2, c0_2, c0_2, c0_2,
            createdAtFilter,
            c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2,
            c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2,
            generationFilter,
            c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2,
            rangeFilter,
            c0_2, c0_2,
            rangeFilter,
            c0_2, c0_2, c0_2, c0_2, c0_2, c0_2,
            publicFilter,
            c0_2,
            nullBigintFilter,
            c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2, c0_2,
            userIdFilter,
        )
        // The query receives the viewer's id while the where clause filters on targetUserId; these
        // differ when browsing another user.
        val responses = mapResponses(
            graphqlClient.executeOperation(
                Android_FetchUserGeneratedImagesQuery(currentUserId, limit, where, premium)
            ),
            Android_FetchUserGeneratedImagesQuery.Data::class,
            null,
            ImagesResponseMapper(6),
        )
        return q_2(
            FlowBranch(responses, responses, repository, localUser, 6),
            ErrorHandlingLambda(3, null, 24),
            2,
        )
    }
}
