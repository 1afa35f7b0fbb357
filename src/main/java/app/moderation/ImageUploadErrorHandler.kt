/*
 * Error handler of the image upload screen (formerly kind 24 of the merged suspend lambda n0.b_2,
 * which UploadViewModel passes with its upload work). It matches the video upload screen's
 * UploadErrorHandler: a failed moderation re-reads the user's details and goes back, or signs a
 * blocked user out and opens home; any other error is shown and the screen goes back.
 */
package app.moderation

import analytics.events.ModerationReason as AccountAction
import app.error.LeoError
import app.error2.AppException
import app.error3.ModerationError2
import app.errorstate.ErrorState
import app.request.RequestAction
import kotlinx.coroutines.flow.first

/**
 * Handles an image upload of [viewModel] that failed with an app error. The error becomes a request
 * result through UploadViewModel2.mapModerationResult; only a failed moderation (the image's refused or
 * CSAM-blocked verdict) gives RequestAction.
 */
class ImageUploadErrorHandler(private val viewModel: UploadViewModel) : suspend (AppException) -> Unit {

    override suspend fun invoke(error: AppException) {
        // The image uploader refuses with ModerationError2's kinds, the video pipeline with PipelineError's.
        val refused = (error.details as? LeoError)?.detail.let { it == ModerationError2.ModerationFailed || it == ModerationError2.CSAMBlocked }
        val result = if (refused) RequestAction else UploadViewModel2.mapModerationResult(ErrorState(error.details))
        if (result != RequestAction) {
            viewModel.analytics.show(result)
            viewModel.navigate(BackAction2)
            return
        }
        // Waits for the first value of the user's details only; the moderation result is shown
        // before the account check, as on the video upload screen.
        val user = viewModel.navigator.observeUserDetails(true).first()
        viewModel.analytics.show(RequestAction)
        if (!user.isBlocked) {
            viewModel.navigate(BackAction2)
        } else {
            viewModel.dispatcher.signOut(AccountAction.CSAMBlocked)
            viewModel.navigate(OpenHomeAction)
        }
    }
}
