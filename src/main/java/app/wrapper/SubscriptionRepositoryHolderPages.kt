/*
 * The page request of the image viewer and the reference picker on UserGenerationsHolder: one
 * page of the user's generations.
 */
package app.wrapper

import app.generated.UserImagesFlowSource
import app.media.limits.DimensionLimits
import app.media.limits.MediaMode
import app.media.limits.NoLimits
import kotlinx.coroutines.flow.Flow

/**
 * Loads one page of generations for the reference picker (formerly TaggedHolder's launchRequest
 * bridge): [userId] null means the signed-in user, [runId] is the page cursor (null for the first
 * page), [limit] the page size, [mediaType] and [dimension] the output-type and side-length
 * filters; images flagged for nudity are left out unless [filterNudity] is false. The page query
 * runs on the holder's generation images repository.
 */
suspend fun UserGenerationsHolder.launchRequest(
    userId: String? = null,
    runId: String?,
    limit: Int,
    mediaType: MediaMode,
    dimension: DimensionLimits = NoLimits,
    filterNudity: Boolean = true,
): Flow<*> = UserImagesFlowSource(
    delegate,
    userId,
    limit,
    runId,
    mediaType,
    dimension,
    filterNudity,
).load()
