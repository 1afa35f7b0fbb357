/*
 * Suspending work launched from PickerComponentViewModel, chosen by kind. Kinds 0 and 1 collect
 * the user-detail and deleted-upload flows into SelectionStateCollector, and they suspend for as
 * long as those flows run. Kind 2 loads uploads for the mode held in pendingCommand and writes
 * them into the loaded state. Any other kind handles a CSAM block: depending on the
 * uploadInProgress flag, it either shows a policies dialog or reports the block and closes the
 * picker.
 */
package app.imagepicker2

import ai.leonardo.leonardo.R
import app.analytics.CsamBlockedEvent
import app.core2.ResourceText
import app.api.SnackbarState
import app.dialog.DialogIcon
import app.generation6.RepositoryCallContinuation
import app.model3.UploadedImageDomain
import app.model3.UploadedVideoDomain
import app.moderation.ModerationFlag
import app.coroutines.executeSuspendingDefault
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope

// kind selects the work launched for the view model
class ImagePickerCoroutine(
    private val viewModel: PickerComponentViewModel,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val filteredActions = viewModel.analytics.observeUserDetails(true)
                val analyticsListener = SelectionStateCollector(viewModel, 0)
                filteredActions.collect(analyticsListener)
            }

            1 -> {
                val removedIdsListener = SelectionStateCollector(viewModel, 1)
                viewModel.uploadManager.repository.deletedUploadIds.collect(removedIdsListener)
            }

            2 -> {
                val stateHolder = viewModel.stateHolder
                when (viewModel.pendingCommand) {
                    UploadedMediaContinuation -> {
                        // The video path requests uploads through videoUseCases and wraps each one
                        // as a Video with a false flag. The image path below mirrors it with
                        // imageUseCases and Image.
                        val videos: List<UploadedVideoDomain> = executeSuspendingDefault(
                            RepositoryCallContinuation(viewModel.videoUseCases.getUploads, 8, 0, null, 1),
                        )
                        // The loaded state is read after the fetch returns, so the update applies
                        // to the newest state. If no state is loaded by then, the fetched list is
                        // dropped.
                        val currentState = viewModel.getLoadedState()
                        if (currentState != null) {
                            val items = videos.map { Video(it, false) }
                            stateHolder.update(
                                currentState.copy(
                                    uploadedMediaState = viewModel.createUploadedMediaState(items, videos.size),
                                ),
                            )
                        }
                    }

                    FenveLiaState -> {
                        val images: List<UploadedImageDomain> = executeSuspendingDefault(
                            RepositoryCallContinuation(viewModel.imageUseCases.getUploads, 8, 0, null, 0),
                        )
                        val currentState = viewModel.getLoadedState()
                        if (currentState != null) {
                            val items = images.map { Image(it, false) }
                            stateHolder.update(
                                currentState.copy(
                                    uploadedMediaState = viewModel.createUploadedMediaState(items, images.size),
                                ),
                            )
                        }
                    }
                }
            }

            else -> {
                // uploadInProgress holds the upgrade-badge value set by SelectionStateCollector
                // kind 0. When it is false, the user only gets the dialog, and the block is
                // neither tracked nor reported.
                if (!viewModel.uploadInProgress.get()) {
                    val listener = viewModel.listener
                    if (listener != null) {
                        val message = ResourceText(R.string.csam_blocked_message, persistentListOf())
                        val icon = DialogIcon(null)
                        val policiesAction = ResourceText(R.string.csam_view_policies, persistentListOf())
                        // The dialog's action calls openPolicies; with no listener attached,
                        // nothing is shown.
                        listener.showDialog(
                            SnackbarState(icon, message, policiesAction, null, { viewModel.openPolicies() }, 24),
                        )
                    }
                    return
                }
                viewModel.eventTracker.track(CsamBlockedEvent)
                viewModel.moderationReporter.report(ModerationFlag.CSAMBlocked)
                viewModel.onAction(ClosePicker)
            }
        }
    }
}
