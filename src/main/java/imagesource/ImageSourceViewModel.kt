/*
 * Turns PresetTab events into navigation, clipboard reads, snackbar state changes or coroutine
 * work for choosing an image source. UI state is held by a SavedStateFlowHolder built from the
 * SavedStateHandle under a fixed key, with ImageSourceContent as the default. Construction starts
 * the upload loop at once. Gallery, camera and pasted-image events end in an OpenUpload navigation
 * that carries the caller's result key.
 */
package imagesource

import ai.leonardo.leonardo.R

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import clipboard.ClipBoardFacade

import components.SnackbarStyle

import app.model2.ConnectionState

import app.adapters.GenerateRepositoryWrapper
import app.adapters.GenerateTypeSelector

import app.config.ImageFormatUtils

import service.ServiceHolder

import snackbar.SnackbarMessage

import app.state3.SavedStateFlowHolder

import text.ResourceText
import text.getPastedUrl

import app.nav.BaseNavigationViewModel

class ImageSourceViewModel(
    savedStateHandle: SavedStateHandle,
    uploader: GenerateTypeSelector,
    private val navigator: ConnectionState,
    private val imagePicker: ServiceHolder,
    private val photoStore: GenerateRepositoryWrapper,
    private val clipBoardFacade: ClipBoardFacade,
    private val uploadSelector: GenerateTypeSelector,
) : BaseNavigationViewModel<SavedStateFlowHolder, PresetTab>() {
    override val uiStateHolder = SavedStateFlowHolder(
        savedStateHandle = savedStateHandle,
        coroutineScope = viewModelScope,
        stateKey = "image-source-ui-state",
        default = ImageSourceContent()
    )

    /**
     * The launched block passes its own coroutine scope to the upload loop.
     */
    init {
        launchInScope {
            uploadSelector.runUploadLoop(uploader, this)
        }
    }

    fun onEvent(event: PresetTab) {
        // Gallery and camera events share the ModerationService type, so both open the upload
        // screen with their URI and result key.
        when (event) {
            is ModerationService -> navigate(
                OpenUpload(
                    imageUri = event.uri,
                    resultKey = event.resultKey
                )
            )

            is OnPasteImage -> {
                val resultKey = event.resultKey
                // Use the first clipboard item's URI when it points to a supported image type,
                // otherwise fall back to reading the clipboard content.
                val uri = clipBoardFacade.clipboardManager.primaryClip?.takeIf {
                    // An empty clip is treated like having no clip, which avoids calling
                    // getItemAt(0). A null URI or an unsupported MIME type also falls through to
                    // getPastedUrl.
                    it.itemCount != 0
                }?.let { clip ->
                    clip.getItemAt(0).uri?.takeIf { itemUri ->
                        ImageFormatUtils.isSupportedMimeType(
                            clipBoardFacade.context.contentResolver.getType(itemUri)
                        )
                    }?.toString()
                } ?: getPastedUrl(clipBoardFacade.clipboardManager, ::passkeyHint)

                // If both sources give null, the paste error is shown instead of navigating.
                if (uri != null) {
                    navigate(
                        OpenUpload(
                            imageUri = uri,
                            resultKey = resultKey
                        )
                    )
                } else {
                    updatePasteError()
                }
            }
            // NoneOption clears the error message.
            NoneOption -> updateSnackbarState()
            PresetTabLink -> launchInScope { navigator.dismissAll() }
            is OnFabImageSelected -> {
                val image = event.image
                // uploadSelected runs in its own coroutine, so onEvent returns before it finishes.
                launchInScope {
                    uploadSelected(image, this)
                }
            }
        }
    }

    /**
     * Sets a snackbar with a SnackbarStyle built from null and the paste error string with no
     * format arguments, and copy leaves the other state fields unchanged.
     */
    private fun updatePasteError() {
        uiStateHolder.update {
            it.copy(
                errorMessage = SnackbarMessage(
                    SnackbarStyle(null),
                    ResourceText(R.string.image_picker_paste_error, arrayOf<Any>().toList())
                )
            )
        }
    }

    private fun updateSnackbarState() {
        uiStateHolder.update {
            it.copy(errorMessage = null)
        }
    }
}
