/*
 * Applies values emitted by the picker's flows to its UI state. Kind 0 reads user details, stores
 * the negation of featureAccess.enabled in uploadInProgress and mirrors it into the upgrade badge
 * flag. Other kinds read a set of upload ids and refresh the uploaded media state.
 */
package app.dispatch3

import actions.NavigationLambda
import app.model2.UserDetails
import kotlinx.coroutines.flow.FlowCollector

class UploadStateCollector(
    val viewModel: PickerComponentViewModel,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> { val disabled = value as UserDetails
            val upl = viewModel.uploadInProgress
            upl.set(!disabled.featureAccess.enabled)
            val state = viewModel.getPickerState() ?: return
            viewModel.uiStateStore.setCurrentValue(value = state.copy(
                showVideoPickerUpgradeBadge = upl.get(),
            ))
}
            else -> { val uploadIds = value as Set<String>
            if (uploadIds.isEmpty()) return
            // IdFilter kind 0 matches image and video items whose id is in the emitted set.
            val content = viewModel.filterUploads(
                request = NavigationLambda(4),
                extra = IdFilter(0, uploadIds),
            )
            content?.run {
                val mediaItems = items
                // This return leaves emit itself, so a missing picker state writes nothing; null
                // content is already skipped by the safe call.
                val state = viewModel.getPickerState() ?: return
                // Only the uploads of the currently selected media type count
                val matching = when (viewModel.selectedMedia) {
                    BannerButtonAction -> mediaItems.filterIsInstance<VideoItemState>()
                    PaddingDefaults -> mediaItems.filterIsInstance<ImageItemState>()
                }
                // With no upload of the selected type, OutputType is stored and the selection is
                // reset. Otherwise the whole content is stored, including items of the other type.
                if (matching.isEmpty()) {
                    viewModel.uiStateStore.setCurrentValue(value = state.copy(
                        uploadedMediaState = OutputType,
                    ))
                    viewModel.resetSelection()
                } else {
                    viewModel.uiStateStore.setCurrentValue(value = state.copy(
                        uploadedMediaState = this,
                    ))
                }
            }
 }
        }
    }
}
