/*
 * Runs one of four picker coroutines chosen by kind. Kinds 0 and 1 collect the user-details flow
 * and the upload-id flow into an UploadStateCollector of the same kind, and suspend for as long as
 * those flows run. Kind 2 loads the uploads of the selected media type into the picker's UI state.
 * Any other kind reacts to a CSAM block.
 */
package app.dispatch3

import ai.leonardo.leonardo.R
import analytics.AccountAction
import app.ui2.MultiLambda
import app.generation.remote.UploadRepository
import app.domain.models.UploadedImageDomain
import app.domain.models.UploadedVideoDomain
import app.overrides.DismissAction
import app.designsystem.state.SnackbarState
import app.ui.components.ErrorResult
import app.tokens.ui.Resource

class UploadScreenCoroutine(
    val kind: Int,
    val viewModel: PickerComponentViewModel,
) {
    suspend fun invoke() {
        when (kind) {
            0 -> { viewModel.uploadManager.userFlow(true).collect(UploadStateCollector(viewModel, kind = 0)) }
            1 -> { (viewModel.dispatcher.backend as UploadRepository).uploadIds.collect(UploadStateCollector(viewModel, kind = 1)) }
            2 -> {
                // Each upload becomes an unselected item state, and the list size is passed as the
                // count when the media state is built.
                when (viewModel.selectedMedia) {
                    BannerButtonAction -> {
                        val videosList: List<UploadedVideoDomain> = viewModel.navigator.source.gatedCall(8, 0)
                        val videosCount = videosList.size
                        val videoPreviewState = videosList.map { video -> VideoItemState(video, false) }
                        // If there is no picker state yet, the loaded list is dropped and nothing
                        // is written.
                        val state = viewModel.getPickerState() ?: return
                        val mediaState = viewModel.buildMediaState(videoPreviewState, videosCount)
                        viewModel.uiStateStore.setCurrentValue(value = state.copy(uploadedMediaState = mediaState))
                    }
                    PaddingDefaults -> {
                        val imagesList: List<UploadedImageDomain> = viewModel.repository.source.gatedCall(8, 0)
                        val imagesCount = imagesList.size
                        val imagePreviewState = imagesList.map { image -> ImageItemState(image, false) }
                        val state = viewModel.getPickerState() ?: return
                        val mediaState = viewModel.buildMediaState(imagePreviewState, imagesCount)
                        viewModel.uiStateStore.setCurrentValue(value = state.copy(uploadedMediaState = mediaState))
                    }
                }
            }
            else -> {
                // UploadStateCollector kind 0 sets uploadInProgress to the negation of
                // featureAccess.enabled, so this branch runs when that access is enabled.
                if (!viewModel.uploadInProgress.get()) {
                    viewModel.callback?.showDialog(value = SnackbarState(
                        title = ErrorResult(null),
                        message = Resource(
                            resId = R.string.csam_blocked_message,
                            args = listOf(),
                        ),
                        actionText = Resource(
                            resId = R.string.csam_view_policies,
                            args = listOf(),
                        ),
                        onAction = MultiLambda(12, viewModel),
                    ))
                } else {
                    // Otherwise DismissAction goes to the media store, the CSAMBlocked event is
                    // reported, and then PaymentInfo is sent to the view model.
                    viewModel.mediaStore.dispatch(DismissAction)
                    viewModel.uploadUseCase.report(AccountAction.CSAMBlocked)
                    viewModel.onAction(PaymentInfo)
                }
            }
        }
    }
}
