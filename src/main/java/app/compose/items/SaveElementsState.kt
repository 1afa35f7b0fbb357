/*
 * Saves the image generation state after the elements screen changed its added elements: the
 * view model's updateImage has already written the reduced state to the holder, and this block
 * uploads that state serialized, as the element edit screen's save does.
 */
package app.compose.items

import kotlinx.coroutines.CoroutineScope

/**
 * The follow-up that [ElementsViewModel.updateImage] launches (formerly kind 6 of an R8-merged
 * CacheValuesKey block, which the tree lacks): the holder's current state, serialized, goes to the
 * upload scheduler ([ElementsViewModel.secondaryFlow], the graph's createUploadScheduler, the same
 * uploader the element edit screen saves through).
 */
class SaveElementsState(private val viewModel: ElementsViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val data = viewModel.imageGenStateHolder.state.serializeToBytes()
        viewModel.secondaryFlow.uploadImageBytes(data)
    }
}
