/*
 * Runs the check-image mutation for mediaId and converts the returned moderation status into a
 * SafeStatus. Only the first status from the wrapped flow is used, and failures raised inside that
 * flow go to reportAndThrow.
 */
package app.generation

import ai.leonardo.core.data.graphql.Android_CreateCheckImageMutation
import ai.leonardo.core.data.graphql.type.ImageModerationStatus
import app.common.reportAndThrow
import app.common.wrapFlowWithRetry
import app.domain.models.SafeStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class ImageModerationLambda(
    val repository: MediaUploader,
    val mediaId: String
) {
    suspend operator fun invoke(items: Set<*>): SafeStatus {
        val result = wrapFlowWithRetry(repository.apolloClient.mutation(Android_CreateCheckImageMutation(mediaId), null)).map {
            val imageModeration = apiCall {
                it.create_check_image
            }
            imageModeration.status
        }.catch { reportAndThrow(it) }.first()
        return result.toSafeStatus()
    }

    private fun ImageModerationStatus.toSafeStatus(): SafeStatus {
        return when (this) {
            ImageModerationStatus.Accepted -> SafeStatus.Accepted
            ImageModerationStatus.Blocked -> SafeStatus.Blocked
            // UNKNOWN__ covers values the client schema does not know, so they are treated as a
            // failed check.
            ImageModerationStatus.Failed, ImageModerationStatus.UNKNOWN__ -> SafeStatus.Failed
            ImageModerationStatus.Pending -> SafeStatus.Pending
            ImageModerationStatus.TimeOut -> SafeStatus.TimeOut
        }
    }
}
