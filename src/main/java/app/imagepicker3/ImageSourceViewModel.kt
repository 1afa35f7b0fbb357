/*
 * Backs the image source picker. The picker state is an ImageSourceContent held in a
 * SavedStateFlowHolder. Every state change uses the same loop: read the state, find the content
 * directly or as a ParcelLink's parent, copy it, reattach the copy if nested, then retry until
 * compareAndSet succeeds. onEvent navigates to upload for picked or pasted images, shows or clears
 * the paste-error snackbar, and tracks the tapped source. A tap and the following completed pick
 * share currentSource, so their analytics events are paired.
 */
package app.imagepicker3

import ai.leonardo.leonardo.R
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.model2.ImageFormat
import analytics.AnalyticsTracker
import app.analytics4.ExperimentVariant
import app.analytics4.ReferenceAddedEvent
import app.analytics4.TrayTapImageReferenceEvent
import app.clipboard.ClipboardHelper
import app.coroutine.GenerateAction
import app.coroutine.SaveGenerateTypeAction
import app.flow6.SavedStateFlowHolder
import app.flow6.UpdateResult
import app.guidance.BackgroundTaskCoroutine
import app.lists.TraceUtils
import app.navigation.NavigationViewModel
import app.navigation.ParcelLink
import app.navigation.ParcelNode
import app.navigation.ParcelableMarker
import app.payment.PlanRepository
import app.fenvelia.MediaType
import app.fenvelia.PickerSource
import app.tracks.TrackFormatHelper
import app.ui.ImageSourceUpdate
import app.ui.components.ErrorState
import app.ui3.Resource
import app.ui3.UiHelpers
import app.ui5.SnackbarState
import app.util2.CommonUtils

class ImageSourceViewModel(
    savedStateHandle: SavedStateHandle,
    backgroundGenerateAction: GenerateAction,
    val planRepository: PlanRepository,
    val trackFormatHelper: TrackFormatHelper,
    val saveGenerateTypeAction: SaveGenerateTypeAction,
    val clipBoardFacade: ClipboardHelper,
    val generateAction: GenerateAction,
    val analyticsTracker: AnalyticsTracker,
) : NavigationViewModel() {
    /**
     * Built from the saved state handle, the view model scope, the "image-source-ui-state" key and
     * an empty ImageSourceContent as the initial value.
     */
    val stateStore = SavedStateFlowHolder(savedStateHandle, viewModelScope, "image-source-ui-state", ImageSourceContent())
    /**
     * Set by OnSourceItemClicked and read then cleared by OnPickCompleted. Each tap therefore
     * yields at most one ReferenceAddedEvent.
     */
    var currentSource: PickerSource? = null

    init {
        CommonUtils.launchInScope(this, BackgroundTaskCoroutine(backgroundGenerateAction, this, null, 15))

        // On creation, copies the FenveLiaFlag result into the content (collector kind 0).
        CommonUtils.launchInScope(this) { ImageSourceCollector(this@ImageSourceViewModel, 0).collect() }

    }

    override val startDestination
        get() = stateStore

    fun onEvent(event: ImageEvent) {
        when (event) {
            is UriResultKey -> {
                this@ImageSourceViewModel.navigate(OpenUpload(uri = event.uri, resultKey = event.key))
            }
            is OnPasteImage -> {
                val resultKey = event.resultKey
                val clipboard = clipBoardFacade
                // Uses the clipboard's first item URI only if the clip has items and the content
                // resolver reports an image MIME type that ImageFormat accepts.
                val candidateUri = clipboard.clipboardManager.primaryClip
                    ?.takeIf { it.itemCount != 0 }
                    ?.getItemAt(0)
                    ?.uri
                    ?.let { uri ->
                        val mimeType = clipboard.context.contentResolver.getType(uri)
                        if (ImageFormat.isSupported(mimeType)) uri.toString() else null
                    }
                // When there is no usable URI, falls back to a URL read from the clipboard by
                // UiHelpers.
                val imageUrl = candidateUri ?: UiHelpers.getClipboardUrl(clipboardManager = clipboard.clipboardManager, mapUri = { it.toString() })
                if (imageUrl != null) {
                    this@ImageSourceViewModel.navigate(OpenUpload(uri = imageUrl, resultKey = resultKey))
                } else {
                    // Nothing usable was pasted, so a paste-error snackbar with no arguments is
                    // written into the content.
                    val stateFlow = this@ImageSourceViewModel.stateStore.state
                    var mark: UpdateResult?
                    // Atomically shows the error, also when the content is nested in a parent link.
                    do {
                        val cur = stateFlow.value

                        val match = when (cur) {
                            is ImageSourceContent -> cur to false
                            is ParcelLink -> (cur.getParent() as? ImageSourceContent)?.let { a1 -> a1 to true }
                            else -> null
                        }
                        val raw: Pair<Any?, UpdateResult?> = if (match == null) {
                            cur to null
                        } else {
                            val (e4, flag) = match
                            val snack = SnackbarState(
                                errorState = ErrorState(cause = null),
                                message = Resource(
                                    messageRes = R.string.image_picker_paste_error,
                                    args = TraceUtils.listOfElements()
                                )
                            )
                            val after = e4.copy(snackbarState = snack)
                            val node: Any = after
                            val result: Any =
                                if (!flag || cur !is ParcelLink || node !is ParcelNode) {
                                    after
                                } else cur.attach(node)
                            result to UpdateResult(original = e4, current = after)
                        }
                        mark = raw.second
                        val nextState = if (mark != null) raw.first as ParcelableMarker else cur
                    } while (!stateFlow.compareAndSet(cur, nextState))
                    if (mark != null) {
                        val (previous, updated) = mark
                        // A successful update ends onEvent here. When no content was found, the
                        // state stays as it was and the method falls through.
                        return
                    }
                }
            }
            is OnSourceItemClicked -> {
                // Maps each picker item to the matching analytics source, one to one. The when
                // must cover every ImageSource.
                val source = when (event.item) {
                    ImageSource.Camera -> PickerSource.Camera
                    ImageSource.DeviceLibrary -> PickerSource.DeviceLibrary
                    ImageSource.PasteImage -> PickerSource.Paste
                    ImageSource.IxdaVik -> PickerSource.IxdaVik
                    ImageSource.LibraryGenerations -> PickerSource.LibraryGenerations
                }
                currentSource = source
                // Records the tap with the Legacy variant and keeps the source for the completion
                // event.
                this@ImageSourceViewModel.analyticsTracker.track(TrayTapImageReferenceEvent(source = source, entryPoint = event.entryPoint, variant = ExperimentVariant.Legacy))
            }
            is OnPickCompleted -> {
                // A completion without a prior tap is not tracked.
                val source = currentSource ?: return
                currentSource = null
                this@ImageSourceViewModel.analyticsTracker.track(ReferenceAddedEvent(source = source, mediaType = MediaType.Image, entryPoint = event.entryPoint, variant = ExperimentVariant.Legacy))
            }
            is OnFabImageSelected -> {
                CommonUtils.launchInScope(this, ImageSourceUpdate(this, event.image, null, 28))
            }
            // Clears the snackbar with the same nested-aware retry loop used for the paste error.
            ComposeHelper -> {
                val stateFlow = this@ImageSourceViewModel.stateStore.state
                var mark: UpdateResult?
                // Atomically clears the snackbar, also when the content is nested in a parent link.
                do {
                    val cur = stateFlow.value

                    val match = when (cur) {
                        is ImageSourceContent -> cur to false
                        is ParcelLink -> (cur.getParent() as? ImageSourceContent)?.let { a1 -> a1 to true }
                        else -> null
                    }
                    val raw: Pair<Any?, UpdateResult?> = if (match == null) {
                        cur to null
                    } else {
                        val (e4, flag) = match
                        val after = e4.copy(snackbarState = null)
                        val node: Any = after
                        val result: Any =
                            if (!flag || cur !is ParcelLink || node !is ParcelNode) {
                                after
                            } else cur.attach(node)
                        result to UpdateResult(original = e4, current = after)
                    }
                    mark = raw.second
                    val nextState = if (mark != null) raw.first as ParcelableMarker else cur
                } while (!stateFlow.compareAndSet(cur, nextState))
                if (mark != null) {
                    val (previous, updated) = mark
                }
            }
            // Runs collector kind 1, which calls resetGenerate on generateAction.
            ImageItem -> {
                CommonUtils.launchInScope(this) { ImageSourceCollector(this@ImageSourceViewModel, 1).collect() }
            }
        }
    }
}
