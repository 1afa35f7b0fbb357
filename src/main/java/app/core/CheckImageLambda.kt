/*
 * Asks the server to check an uploaded image by its id and turns the returned moderation status
 * into the app's matching image scan result object. The mutation flow is wrapped with error
 * handling and a paired mapping stage before its first status is taken.
 */
package app.core

import ai.leonardo.core.data.graphql.Android_CreateCheckImageMutation
import ai.leonardo.core.data.graphql.type.ImageModerationStatus
import app.billing.subscription.PairedFlow
import app.blueprints.ScriptUtils
import app.creations.ErrorRethrowLambda
import app.imagepicker2.SwitchLambda
import app.model3.ImageScanAccepted
import app.model3.ImageScanBlocked
import app.model3.ImageScanFailed
import app.model3.ImageScanPending
import app.model3.ImageScanTimedOut
import kotlinx.coroutines.flow.first

class CheckImageLambda(
    private val mediaUploader: MediaUploader,
    private val imageId: String
) : suspend (Set<*>) -> Any {

    override suspend fun invoke(keys: Set<*>): Any {
        val responses = ScriptUtils.withErrorHandling(
            mediaUploader.graphqlClient.executeMutation(Android_CreateCheckImageMutation(imageId), null),
            Android_CreateCheckImageMutation.Data::class,
            null,
            SwitchLambda(17)
        )
        val statuses = PairedFlow(responses, responses, 24)
        // first() throws if the flow completes without emitting, and the cast fails if the item is
        // not an ImageModerationStatus.
        val status = ry.q_2(statuses, ErrorRethrowLambda(3, null, 13), 2).first() as ImageModerationStatus
        return when (status) {
            ImageModerationStatus.Accepted -> ImageScanAccepted
            ImageModerationStatus.Blocked -> ImageScanBlocked
            // UNKNOWN__ holds server values the client enum does not know, and is treated as a
            // failed scan.
            ImageModerationStatus.Failed, ImageModerationStatus.UNKNOWN__ -> ImageScanFailed
            ImageModerationStatus.Pending -> ImageScanPending
            ImageModerationStatus.TimeOut -> ImageScanTimedOut
        }
    }
}
