/*
 * Consumes flow emissions for PickerComponentViewModel and writes the results into its loaded
 * state. Kind 0 turns user details into the upgrade-badge flag. Other kinds prune deleted uploads
 * from the shown list and reload when none of the current media type remain. Every update is
 * skipped while no loaded state exists.
 */
package app.imagepicker2

import app.billing2.UserDetails
import kotlinx.coroutines.flow.FlowCollector

// kind 0 collects user details, any other kind collects the ids of removed uploads
class SelectionStateCollector(
    private val viewModel: PickerComponentViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val userDetails = value as UserDetails
                // The badge shows when feature access is disabled. ImagePickerCoroutine's fallback
                // branch reads the same flag to choose between the policies dialog and closing the
                // picker.
                val showUpgradeBadge = !userDetails.featureAccess.enabled
                viewModel.uploadInProgress.set(showUpgradeBadge)
                val currentState = viewModel.getLoadedState()
                if (currentState != null) {
                    viewModel.stateHolder.update(
                        currentState.copy(
                            showVideoPickerUpgradeBadge = viewModel.uploadInProgress.get(),
                        ),
                    )
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val ids = value as Set<String>
                // An empty set means nothing was removed, so the state is left unchanged.
                val alreadyUploaded = ids.isNotEmpty()
                if (alreadyUploaded) {
                    val baseState = viewModel.mapItems(UploadedItemsFunction(2), ImageFilterFunction(0, ids))
                    if (baseState != null) {
                        val currentState = viewModel.getLoadedState()
                        val ss = viewModel.stateHolder
                        if (currentState != null) {
                            // Only the media type the picker is showing counts: in video mode,
                            // leftover images do not prevent a reload, and the reverse holds in
                            // image mode.
                            val allUploadsAreDeleted = when (viewModel.pendingCommand) {
                                UploadedMediaContinuation -> {
                                    baseState.uploadedMediaItems.filterIsInstance<Video>().isEmpty()
                                }

                                FenveLiaState -> {
                                    baseState.uploadedMediaItems.filterIsInstance<Image>().isEmpty()
                                }
                            }

                            // With nothing left, the list goes to UploadsLoading and
                            // observeUploads refetches it, instead of showing an empty list.
                            if (allUploadsAreDeleted) {
                                ss.update(
                                    currentState.copy(
                                        uploadedMediaState = UploadsLoading,
                                    ),
                                )
                                viewModel.observeUploads()
                            } else {
                                ss.update(
                                    currentState.copy(
                                        uploadedMediaState = baseState,
                                    ),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
