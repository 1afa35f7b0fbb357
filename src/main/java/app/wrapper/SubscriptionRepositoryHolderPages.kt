/*
 * The reference picker's page request on SubscriptionRepositoryHolder, kept beside the holder so
 * the holder itself builds without the page query's classes: one page of the user's generations.
 */
package app.wrapper

import app.creations.GenerationImagesRepository
import app.generated.UserImagesFlowSource
import app.media.limits.DimensionLimits
import app.media.limits.MediaMode
import app.media.limits.NoLimits
import kotlinx.coroutines.flow.Flow

/**
 * Loads one page of generations for the reference picker (formerly TaggedHolder's launchRequest
 * bridge): [userId] null means the signed-in user, [runId] is the page cursor (null for the first
 * page), [limit] the page size, [mediaType] and [dimension] the output-type and side-length
 * filters; images flagged for nudity are left out unless [filterNudity] is false. The picker's
 * holder is built over the generation images repository, so the holder's delegate is read as a
 * [GenerationImagesRepository] here.
 */
suspend fun SubscriptionRepositoryHolder.launchRequest(
    userId: String? = null,
    runId: String?,
    limit: Int,
    mediaType: MediaMode,
    dimension: DimensionLimits = NoLimits,
    filterNudity: Boolean = true,
): Flow<*> = UserImagesFlowSource(
    delegate as GenerationImagesRepository,
    userId,
    limit,
    runId,
    mediaType,
    dimension,
    filterNudity,
).load()
