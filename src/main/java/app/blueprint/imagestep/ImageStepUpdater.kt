/*
 * Maps one PickerContent to the next for a chosen image URL, serving as the update function
 * ImageStepSelectCoroutine applies to the UI state.
 */
package app.blueprint.imagestep

import app.blueprint3.SetSelectedImageUrl

// Mode 0 updates the selected default image, mode 1 switches to an upload preview of the selected image.
class ImageStepUpdater private constructor(
    private val mode: Int,
    private val viewModel: ImageStepViewModel,
    private val selectedImageUrl: String
) : (PickerContent) -> PickerContent {

    /**
     * Argument order alone picks the mode: view model first gives mode 0.
     */
    constructor(viewModel: ImageStepViewModel, selectedImageUrl: String) : this(0, viewModel, selectedImageUrl)

    /**
     * URL first gives mode 1.
     */
    constructor(selectedImageUrl: String, viewModel: ImageStepViewModel) : this(1, viewModel, selectedImageUrl)

    override fun invoke(state: PickerContent): PickerContent {
        return when (mode) {
            // Mode 0 changes only HasDefaults content and, as a side effect, reduces and saves the
            // blueprint settings; every other state comes back unchanged.
            0 -> if (state is HasDefaults) {
                val updated = viewModel.blueprintsStore.reduce(
                    viewModel.blueprintsStoreState.getSettings(),
                    SetSelectedImageUrl(selectedImageUrl)
                )
                viewModel.blueprintsStoreState.updateSettings(updated.state)
                state.copy(selectedImageId = selectedImageUrl)
            } else {
                state
            }

            else -> when (state) {
                is UploadPreview -> state.copy(selectedImageUrl = selectedImageUrl)

                is NoDefaults, is HasDefaults -> {
                    // Defaults content becomes a preview that keeps only the label, and
                    // isFenveLiaEnabled is read from the view model at this moment.
                    UploadPreview(
                        label = state.label,
                        selectedImageUrl = selectedImageUrl,
                        isFenveLiaEnabled = viewModel.hasPendingValidation
                    )
                }
            }
        }
    }
}
