package app.imagepicker2

import app.imagepicker2.Loading2 as Loading
import app.payment.UserDetails
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the user details and the removed upload ids for [viewModel].
 */
internal class StateCollector(private val viewModel: PickerComponentViewModel, private val mode: Int) :
    FlowCollector<Any?> {
    /**
     * Mode 0 expects UserDetails and any other mode a Set of removed ids; a wrong type throws
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> handleUserDetails(value as UserDetails)
            else -> handleSetOfIds(value as Set<Any>)
        }
    }

    /**
     * Removes the uploaded items whose ids are in [value] from the ready state.
     */
    private fun handleSetOfIds(value: Set<Any>) {
        // An empty set changes nothing, so no state is rewritten.
        if (value.isNotEmpty()) {
            viewModel.mapUploads(::uploadMediaStateMapper, SelectedUploadIdFilter(value))
                ?.let { optiUploads ->
                    optiUploads.uploadedMediaItems.also { media ->
                        // Filter the optimistic update to match the state.
                        // If no media is left for the current mode, observing starts again
                        val filteredMedia = when (viewModel.pickerState) {
                            VideoMode -> media.filter { it is Video }
                            ImageMode -> media.filter { it is Image }
                        }

                        // Nothing is written unless the state is ready.
                        viewModel.getReadyState()?.let { state ->
                            if (filteredMedia.isEmpty()) {
                                // With nothing left for the current mode, show Loading and reload
                                // rather than an empty list.
                                viewModel.stateHolder.value = state.copy(
                                    uploadedMediaState = Loading
                                )
                                viewModel.startObserving()
                            } else {
                                viewModel.stateHolder.value = state.copy(
                                    uploadedMediaState = optiUploads
                                )
                            }
                        }
                    }
                }
        }
    }

    private fun handleUserDetails(value: UserDetails) {
        val userDetails = value
        // The flag is the inverse of feature access and also drives the upgrade badge.
        viewModel.isProcessingUpload.set(!userDetails.featureAccess.enabled)
        viewModel.getReadyState()?.let {
            viewModel.stateHolder.value = it
                .copy(showVideoPickerUpgradeBadge = viewModel.isProcessingUpload.get())
        }
    }
}

/**
 * The transform handleSetOfIds gives mapUploads: an entry whose id was removed maps to null, so
 * mapUploads drops it.
 */
private fun uploadMediaStateMapper(item: ClipboardParcelable): ClipboardParcelable? = null
