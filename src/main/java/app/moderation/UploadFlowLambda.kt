/*
 * Coroutine body for UploadViewModel2 that runs one of two paths chosen by caseIndex; each path
 * ends by passing a navigation handler to performNavigation.
 */
package app.moderation

import analytics.events.ModerationReason as AccountAction
import app.request.RequestAction
import kotlinx.coroutines.flow.first

class UploadFlowLambda(
    val viewModel: UploadViewModel2,
    val caseIndex: Int,
) {
    suspend fun run() {
        when (caseIndex) {
            0 -> {
                val flow = viewModel.repository.observeUserDetails(true)

                // Waits only for the first emitted value and collects nothing after it; a flow
                // that completes empty makes first throw NoSuchElementException.
                val res = flow.first()

                viewModel.events.show(
                    RequestAction
                )

                // RequestAction is shown on both branches, before this check; when access is
                // denied, CSAMBlocked is reported before the app navigates home.
                if (!res.isBlocked) {
                    viewModel.performNavigation(BackAction2)
                } else {
                    viewModel.licenseChecker.signOut(
                        AccountAction.CSAMBlocked
                    )

                    viewModel.performNavigation(
                        OpenHomeAction
                    )
                }
            }

            else -> {
                // Any index other than 0 uploads the video at the saved argument's URI and returns
                // the result through CloseWithResultAction; the view model starts this path with
                // index 1.
                val item = viewModel.uploader.uploadVideo(
                    viewModel.uploadArgs.videoUri
                )

                viewModel.performNavigation(
                    CloseWithResultAction(item)
                )
            }
        }
    }
}

/** Hands [navigation] to the view model's navigation channel, the way the upload handlers are sent. */
private fun UploadViewModel2.performNavigation(navigation: app.navigation.EventListener) = navigate(navigation)
