/*
 * Builds one GraphQL query for a page of a user's generated images and returns it as a flow of
 * responses. load reads the stored user and the session state once each. It then turns the
 * constructor's page size, cursor, media mode, size limits and nudity flag into a single where
 * expression made of nested Optional-based comparison objects. The query is sent through the
 * repository's GraphQL client. Its responses are cast with UserImagesDataCast and wrapped together
 * with the repository and the local user before being returned.
 */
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
import app.billing.subscription.ErrorHandlingLambda
import app.media.limits.LimitDimensions as IntRangeFilter
import app.media.limits.MediaMode as MediaFilter
import app.media.limits.NoLimits as NoRangeFilter
import app.media.limits.DimensionLimits as RangeFilter
import app.billing2.UserDetails
import app.creations.GenerationImagesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import app.network.withCoroutineScope as mapResponses
import com.apollographql.apollo.api.Optional
import app.creations.SessionStatus
import app.velvevio.TransformFlow as q_2

/**
 * Holds fixed inputs for one query. Each call to load rebuilds every filter from them and re-reads
 * the user and session, so a different filter choice needs a new instance.
 */
internal class UserImagesFlowSource(
    private val repository: GenerationImagesRepository,
    private val requestedUserId: String?,
    private val pageSize: Int,
    private val cursorTimestamp: String?,
    private val initialMediaFilter: MediaFilter,
    private val initialRangeFilter: RangeFilter,
    private val initialFilterNudity: Boolean,
) {

    // Every filter field not given stays absent.
    suspend fun load(): Flow<*> {
        // Only the first emission is read, so later changes to the stored user or session do not
        // re-run this query.
        val localUser = repository.getMapper().loadFlow(true).firstOrNull() as UserDetails?
        val currentUserId = localUser?.userId.orEmpty()
        // A null requestedUserId means the signed-in user's own images; for example,
        // requestedUserId null with a local user "u1" gives targetUserId "u1".
        val targetUserId = requestedUserId ?: currentUserId
        // As with the user read above, only the first state is taken; if the flow completes
        // without emitting, planStatus is null.
        val planStatus = repository.getConfigProvider().observeState().firstOrNull()
        // The query's isUserAuthenticated: only a signed-in session counts; a missing emission
        // (null) counts as signed out.
        val premium = planStatus == SessionStatus.ACTIVE
        val graphqlClient = repository.graphqlClient
        // pageSize goes to the query unchecked, so zero or a negative value is passed straight
        // through.
        val limit = Optional.Present(pageSize)
        // When viewing another user's images, only public ones are requested; for one's own
        // gallery the public field is left out, so there is no restriction on it.
        val publicFilter =
            if (targetUserId != currentUserId) Optional.Present(Boolean_comparison_exp(Optional.Present(true)))
            else Optional.Absent
        // The returned output types decide which newer media kinds are filtered out at the
        // excludingUnsupportedNewMedia step below.
        val supportedOutputTypes = repository.fetchFeatureConfig()
        // The minimum side goes in the third comparison slot and the maximum in the seventh; the
        // same expression is later used for both height and width.
        val rangeFilter = when (initialRangeFilter) {
            is NoRangeFilter -> Optional.Absent
            is IntRangeFilter -> Optional.Present(
                Int_comparison_exp(
                    Optional.Absent, Optional.Absent,
                    Optional.Present(initialRangeFilter.minSidePixels),
                    Optional.Absent, Optional.Absent, Optional.Absent,
                    Optional.Present(initialRangeFilter.maxSidePixels),
                )
            )
            // DimensionLimits is open: only its two kinds above exist.
            else -> Optional.Absent
        }
        val supportedMediaFilters = excludingUnsupportedNewMedia(supportedOutputTypes)
        // As an expression over the enum, this when must cover every value, so adding a media mode
        // fails to compile until it is handled here; ALL yields null, which listOfNotNull drops
        // below.
        val mediaFilter = when (initialMediaFilter) {
            MediaFilter.ALL -> null
            MediaFilter.IMAGE_ONLY -> outputTypeIsImageOrUnspecified()
            MediaFilter.MOTION_ONLY -> outputTypeIsVideo()
        }
        // The first slot holds the combined list. For MOTION_ONLY it is the video condition
        // followed by every condition from supportedMediaFilters; for ALL it is only the latter.
        // Two more slots are fixed: a boolean comparison against false and a job status equal to
        // "COMPLETE".
        val generationFilter = Optional.Present(
            Generations_bool_exp(
                Optional.Present(listOfNotNull(mediaFilter) + supportedMediaFilters),
                Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent,
                Optional.Present(Boolean_comparison_exp(Optional.Present(false))),
                Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent,
                Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent,
                Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent,
                Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent,
                Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent,
                Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent,
                Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent,
                Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent,
                Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent,
                Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent,
                Optional.Present(Job_status_comparison_exp(Optional.Present("COMPLETE"))),
            )
        )
        // Uses cursorTimestamp for paging; with no cursor, the literal string "now()" is sent in
        // the same sixth slot instead.
        val createdAtFilter = Optional.Present(
            Timestamp_comparison_exp(
                Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent,
                Optional.Present(cursorTimestamp ?: "now()"),
            )
        )
        // Filters on the target user, while the query's own user argument below stays the
        // signed-in user.
        val userIdFilter = Optional.Present(Uuid_comparison_exp(Optional.Present(targetUserId)))
        // Applied to teamId below; only the fifth comparison slot is set, to true.
        val nullBigintFilter = Optional.Present(
            Bigint_comparison_exp(
                Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent,
                Optional.Present(true),
            )
        )
        // Excludes images flagged for nudity
        val nudityFilter = if (initialFilterNudity) {
            // Inside the negated expression, the generation must also have its last boolean slot
            // set to true.
            val nsfwGenerationFilter = Optional.Present(
                Generations_bool_exp(
                    Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent,
                    Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent,
                    Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent,
                    Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent,
                    Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent,
                    Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent,
                    Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent,
                    Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent,
                    Optional.Absent, Optional.Absent,
                    Optional.Present(Boolean_comparison_exp(Optional.Present(true))),
                )
            )
            // The second slot of the array comparison holds a one-element list with "NUDITY".
            val moderationClasses = Optional.Present(
                MODERATION_CLASS_TYPE_array_comparison_exp(
                    Optional.Absent,
                    Optional.Present(listOf("NUDITY")),
                )
            )
            val moderationFilter = Optional.Present(
                Generated_image_moderation_bool_exp(
                    Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent,
                    moderationClasses,
                )
            )
            // The moderation condition and the generation condition sit in one expression, which
            // the outer filter negates through _not.
            Optional.Present(
                Generated_images_bool_exp(
                    generated_image_moderation = moderationFilter,
                    generation = nsfwGenerationFilter,
                )
            )
        } else {
            // With the flag off, _not stays absent and no moderation condition is sent.
            Optional.Absent
        }
        // rangeFilter is reused for both dimensions, so NoLimits leaves both height and width
        // unfiltered.
        val where = Generated_images_bool_exp(
            _not = nudityFilter,
            createdAt = createdAtFilter,
            generation = generationFilter,
            image_height = rangeFilter,
            image_width = rangeFilter,
            public = publicFilter,
            teamId = nullBigintFilter,
            userId = userIdFilter,
        )
        // The signed-in user's id, not targetUserId, is the query's user argument, and premium
        // comes from the session check above. Responses are typed as the query's Data class and
        // cast with UserImagesDataCast.
        val responses = mapResponses(
            graphqlClient.executeQuery(
                Android_FetchUserGeneratedImagesQuery(currentUserId, limit, where, premium)
            ),
            Android_FetchUserGeneratedImagesQuery.Data::class,
            null,
            UserImagesDataCast(),
        )
        // The cast responses are wrapped with the repository and the local user read earlier, then
        // passed to q_2 with an ErrorHandlingLambda. Its numeric arguments are fixed here and are
        // not derived from any input.
        return q_2(
            UserImagesResponses(responses, repository, localUser),
            ErrorHandlingLambda(3, null, 24),
            2,
        )
    }
}
