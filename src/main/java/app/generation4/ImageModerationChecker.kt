/*
 * Asks the server to moderate an image and maps the returned status onto the app's
 * ModerationResult values. Only the first response is used, so the rest of the flow is cancelled
 * after it arrives.
 */
package app.generation4

import ai.leonardo.core.data.graphql.Android_CreateCheckImageMutation
import ai.leonardo.core.data.graphql.type.ImageModerationStatus
import app.model4.ModerationResult
import app.util2.handleErrors
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class ImageModerationChecker(
    val image: String,
    private val repository: MediaUploader,
) {
    suspend fun check(customModels: Set<*>): ModerationResult {
        // dataOrThrow throws when the response has no data, so a missing status ends the call with
        // an exception rather than a default result.
        val moderationStatus: ImageModerationStatus = repository.graphqlClient
            .executeMutation(Android_CreateCheckImageMutation(image), null)
            .handleErrors(
                Android_CreateCheckImageMutation.Data::class,
                null,
                { it.create_check_image_status_generation },
            )
            .map { it.dataOrThrow().create_check_image_status_generation }
            .catch { throw it }
            .first()
        // The when covers every enum constant with no else branch, so adding a status to
        // ImageModerationStatus needs a new branch here.
        return when (moderationStatus) {
            ImageModerationStatus.Accepted -> ModerationResult.Accepted
            ImageModerationStatus.Blocked -> ModerationResult.Blocked
            // UNKNOWN__ stands for a server value the client schema does not know, and it is
            // handled the same way as an explicit failure.
            ImageModerationStatus.Failed, ImageModerationStatus.UNKNOWN__ -> ModerationResult.Failed
            ImageModerationStatus.Pending -> ModerationResult.Pending
            ImageModerationStatus.TimeOut -> ModerationResult.TimeOut
        }
    }
}
