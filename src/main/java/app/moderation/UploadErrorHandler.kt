/*
 * Error handler of the video upload screen (formerly kind 25 of the merged suspend lambda
 * app.video2.SuspendTask, which UploadViewModel2 passes to AppScope.launchFlows). It turns the
 * upload's error into a request result with UploadViewModel2.mapModerationResult and acts on it.
 */
package app.moderation

import app.error2.AppException
import app.errorstate.ErrorState
import app.request.RequestAction

/**
 * Handles an upload of [viewModel] that failed with an app error. A failed moderation takes
 * UploadFlowLambda's path 0, which shows the moderation result, reads the user's details again
 * and goes back, or signs a blocked user out and opens home. Any other error is shown as its
 * request result and the screen goes back, since its only state is the uploading overlay.
 */
class UploadErrorHandler(private val viewModel: UploadViewModel2) : suspend (AppException) -> Unit {

    override suspend fun invoke(error: AppException) {
        val result = UploadViewModel2.mapModerationResult(ErrorState(error.details))
        if (result == RequestAction) {
            UploadFlowLambda(viewModel, 0).run()
        } else {
            viewModel.events.show(result)
            viewModel.navigate(BackAction2)
        }
    }
}
