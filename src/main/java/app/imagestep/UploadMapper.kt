/*
 * Transforms upload content when an image URL is chosen, in a mode fixed by the constructor. Mode
 * 0, from (viewModel, url), acts only on HasDefaults: it records the selection in the blueprints
 * store and returns HasDefaults with the new URL. Mode 1, from (url, viewModel), turns any content
 * into an UploadPreview of that URL.
 */
package app.imagestep

import app.blueprints.BlueprintsStoreState
import app.blueprints.SelectImageAction

class UploadMapper(
    private val kind: Int,
    private val viewModel: BlueprintViewModel,
    private val selectedImageUrl: String
) : (Any?) -> Any? {

    constructor(viewModel: BlueprintViewModel, selectedImageUrl: String) : this(
        0,
        viewModel,
        selectedImageUrl
    )

    constructor(selectedImageUrl: String, viewModel: BlueprintViewModel) : this(
        1,
        viewModel,
        selectedImageUrl
    )

    override fun invoke(value: Any?): Any? {
        // Input that is not UploadContent throws ClassCastException.
        val content = value as UploadContent
        if (kind == 0) {
            if (content is HasDefaults) {
                val storeState = viewModel.blueprintsStoreStateSingleton
                val imageUrl = selectedImageUrl
                // The reducer's first result becomes the new store state, so the store changes
                // before the new content is returned.
                storeState.update(viewModel.blueprintsStore.reduce(storeState.current(), SelectImageAction(imageUrl)).first as BlueprintsStoreState)
                return HasDefaults(content.label, content.defaultImageIds, imageUrl, content.snackbarState, content.isFenveLiaEnabled)
            }
            return content
        }
        val imageUrl = selectedImageUrl
        return when (content) {
            is UploadPreview -> UploadPreview(
                content.label,
                imageUrl,
                content.snackbarState,
                content.isFenveLiaEnabled
            )

            is NoDefaults,
            is HasDefaults -> {
                // Moving from NoDefaults or HasDefaults drops any snackbar and takes the picker
                // flag from the view model rather than the old content.
                UploadPreview(
                    content.label,
                    imageUrl,
                    null,
                    viewModel.fenveLiaEnabled
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
