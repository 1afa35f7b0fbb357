/*
 * Runs one picker view-model job, chosen by mode, inside the launching coroutine scope: collecting
 * user details, collecting deleted upload ids, loading the first uploads for the current picker
 * mode, or reacting to a blocked upload. Modes 0 and 1 pass their own number to StateCollector,
 * whose branches expect user details for 0 and id sets otherwise, and they suspend until their
 * flows end.
 */
package app.imagepicker2

import analytics.events.ModerationReason
import ai.leonardo.leonardo.R
import app.ui.components.ErrorState as SnackbarIcon
import app.request.RequestAction as CsamBlockedEvent
import androidx.compose.material3.SnackbarResult
import app.ui3.Resource
import app.ui5.SnackbarState
import app.util.CommonUtils

internal class UploadSuspendAction(
    private val viewModel: PickerComponentViewModel,
    private val mode: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The form the view model launches: [continuation] is the completion R8's merged lambda was
     * built with, unused here.
     */
    constructor(viewModel: PickerComponentViewModel, continuation: kotlin.coroutines.Continuation<*>?, mode: Int) : this(viewModel, mode)

    /** Runs the coroutine [mode] selects in the launching scope. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        when (mode) {
            0 -> {
                // Each emission sets isProcessingUpload to the inverse of featureAccess.enabled
                // and copies that value into the ready state's upgrade badge.
                viewModel.eventTracker.observeUserDetails(true).collect(
                    StateCollector(
                        viewModel,
                        0
                    )
                )
            }
            1 -> {
                // Each emitted id set drops the matching uploads from the ready state right away,
                // and StateCollector ignores empty sets.
                viewModel.deletedUploadIds.collect(
                    StateCollector(
                        viewModel,
                        1
                    )
                )
            }
            2 -> {
                val stateHolder = viewModel.stateHolder
                val pickerState = viewModel.pickerState
                // Only VideoMode and ImageMode are handled, and any other picker state throws
                // before anything is fetched.
                if (pickerState != VideoMode) {
                    if (pickerState != ImageMode) {
                        throw NoWhenBranchMatchedException()
                    }
                    val images = CommonUtils.onDefault { viewModel.imageUseCases.getUploads(0, 8) }
                    // If there is no ready state, the fetched images are discarded and stateHolder
                    // is left unchanged.
                    viewModel.getReadyState()
                        ?.let { currentReadyState ->
                            stateHolder.value =
                                currentReadyState.copy(
                                    uploadedMediaState = viewModel.createContentState(
                                        images.map {
                                            // Each upload becomes an Image with showLoading false,
                                            // and the list size goes to createContentState as its
                                            // second argument.
                                            Image(
                                                item = it,
                                                showLoading = false
                                            )
                                        },
                                        images.size
                                    )
                                )
                        }
                } else {
                    // Mirrors the image branch, using videoUseCases and Video wrappers instead.
                    val videos = CommonUtils.onDefault { viewModel.videoUseCases.getUploads(0, 8) }
                    viewModel.getReadyState()
                        ?.let { currentReadyState ->
                            stateHolder.value =
                                currentReadyState.copy(
                                    uploadedMediaState = viewModel.createContentState(
                                        videos.map {
                                            Video(
                                                item = it,
                                                showLoading = false
                                            )
                                        },
                                        videos.size
                                    )
                                )
                        }
                }
            }
            else -> {
                // When isProcessingUpload is false, the user sees a snackbar whose action button
                // calls openPolicies, and any other snackbar result does nothing.
                if (!viewModel.isProcessingUpload.get()) {
                    viewModel.callback
                        ?.showMessage(
                            SnackbarState(
                            type = SnackbarIcon(null),
                            strings = Resource(R.string.csam_blocked_message, listOf()),
                            actionLabel = Resource(R.string.csam_view_policies, listOf()),
                            onSnackbarResult = { if (it == SnackbarResult.ActionPerformed) viewModel.openPolicies() }
                        ))
                    // Returning here skips the sign-out and the restart of observing below.
                    return
                }
                // Otherwise the blocked event is shown, the user is signed out with the
                // CSAMBlocked reason, and observing starts again, in that order.
                viewModel.resourceProvider.show(CsamBlockedEvent)
                viewModel.uploadValidator.signOut(ModerationReason.CSAMBlocked)
                viewModel.startObserving()
            }
        }
    }
}
