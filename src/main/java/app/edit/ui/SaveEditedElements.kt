/*
 * Saves the element edit screen's change to the added elements, formerly kind 0 of
 * EditEffectCoroutine: it reduces the image generation state with the edit, writes it back to the
 * holder, uploads the serialized state and, when asked, closes the editor.
 */
package app.edit.ui

import app.editor.EditAddedElements
import app.editor.ImageGenerationStoreState
import kotlinx.coroutines.CoroutineScope

/**
 * The suspend block ElementEditViewModel launches for an edit of the added elements; [flag] means
 * "close the edit screen once the upload has been sent". Formerly kind 0 of EditEffectCoroutine.
 */
class SaveEditedElements(
    val target: ElementEditViewModel,
    val argument: EditAddedElements,
    val flag: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
                val vm = target; val elements = argument
                val sh = vm.imageGenStateHolder
                val s = sh.state
                val ns = vm.store.handleWithFallback(s, elements).state as ImageGenerationStoreState
                // The holder is updated before it is serialized, so the uploaded bytes include the
                // elements change that was just applied.
                sh.setState(ns)
                val data = sh.state.serializeToBytes()
                vm.uploader.uploadImageBytes(data)
                if (flag) { vm.navigate(CloseEditElement(true)) }
    }
}
