/*
 * Drives the video reference picker by turning its events into one-shot effects, analytics events
 * and snackbar state. Tapping a source stores it in pendingSource and logs a tap. The next
 * confirmation logs an addition for that source and then clears it. Pasting reads the clipboard
 * and prefers a video content uri over text. It then either emits a MediaUriHolder effect or shows
 * an error snackbar. All state changes go through a compare-and-set loop, which also reaches a
 * picker state nested inside a container state.
 */
package app.video.picker

import android.content.ClipData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import analytics.reference.ReferenceAddedEvent
import app.analytics4.ExperimentVariant as FenveLiaVariant
import analytics.reference.TapVideoReferenceEvent
import app.video.picker.pickerSnackbar as GlassPlaceholder
import app.clipboard.ClipboardHelper as ClipboardCopier
import app.core2.ResourceText
import app.blueprints.AppScope
import app.generation6.GenerationActions
import app.filter.ImageSourceType
import app.filter.MediaType
import app.mime.isVideoMimeType
import app.navigation.ContainerState
import app.navigation.NavigationViewModel
import app.navigation.ContainedState as NestedUiState
import app.navigation.StateParcelable as UiState
import app.navigation2.PurchaseSource
import app.videosource.OpenSubscriptionRoute
import app.filter.EntryPoint
import app.state.StateChange
import app.coroutines2.ViewModelStateHolder
import app.ui.components.ErrorState
import ai.leonardo.leonardo.R
import app.video.picker.VideoSource as VideoSourceType

internal class VideoPickerViewModel(
    savedStateHandle: SavedStateHandle,
    generationActions: GenerationActions,
    private val clipBoardFacade: ClipboardCopier,
    private val videoRepository: GenerationActions,
    private val analyticsTracker: AnalyticsTracker,
) : NavigationViewModel() {

    /**
     * Set by a source tap and consumed by the next confirmation, so each tap pairs with at most
     * one ReferenceAddedEvent. It lives outside the saved state holder.
     */
    private var pendingSource: ImageSourceType? = null

    /**
     * Stored under a fixed key in the saved state handle. stateHolder exposes it to the navigation
     * base class.
     */
    private val uiState = ViewModelStateHolder<UiState>(
        savedStateHandle = savedStateHandle,
        source = viewModelScope,
        key = "video-source-ui-state",
        defaultValue = VideoPickerState(),
    )

    /**
     * Loading starts once, when the view model is created, and runs on AppScope with this view
     * model as its context.
     */
    init {
        AppScope.launch(
            context = this,
            block = {
                // The stored has-uploaded-before flag marks the explanation dialog as acknowledged.
                generationActions.observeUploadedBefore().collect { uploadedBefore ->
                    updateUiState { it.copy(isDialogAcknowledged = uploadedBefore) }
                }
            },
        )
    }

    override val startDestination: ViewModelStateHolder<*> get() = uiState

    /**
     * A uri that comes straight from the UI is forwarded unchanged, whereas a paste must first
     * resolve a uri or text from the clipboard.
     */
    /** Takes a screen action and hands the picker action it stands for, if any, to handleEvent. */
    internal fun onEvent(event: VideoSourceUiEvent) {
        event.toPickerEvent()?.let { handleEvent(it) }
    }

    internal fun handleEvent(event: VideoPickerEvent) {
        when (event) {
            is VideoPickerEvent.MediaUriHolderEvent -> navigate(OpenVideoUpload(
                videoUri = event.uri,
                resultKey = event.duration,
            ))

            is VideoPickerEvent.PasteRequested -> onPasteRequested(
                currentCount = event.duration,
            )

            is VideoPickerEvent.SourceSelected -> onSourceSelected(
                source = event.source,
                entryPoint = event.entryPoint,
            )

            is VideoPickerEvent.ReferenceConfirmed -> onReferenceConfirmed(
                entryPoint = event.entryPoint,
            )

            VideoPickerEvent.ClearEvent -> clear()
            VideoPickerEvent.OnDialogConfirmed -> maybeDismiss()
            VideoPickerEvent.DismissEvent -> tryClose()
        }
    }

    private fun onSourceSelected(
        source: VideoSourceType,
        entryPoint: EntryPoint,
    ) {
        // Maps each video source to the ImageSourceType that analytics expects; for example,
        // PasteVideo becomes Paste.
        val reference = when (source) {
            VideoSourceType.RecordVideo -> ImageSourceType.Camera
            VideoSourceType.DeviceLibrary -> ImageSourceType.DeviceLibrary
            VideoSourceType.PasteVideo -> ImageSourceType.Paste
            VideoSourceType.IxdaVik -> ImageSourceType.IxdaVik
            VideoSourceType.LibraryGenerations -> ImageSourceType.LibraryGenerations
        }
        pendingSource = reference
        analyticsTracker.trackEvent(
            TapVideoReferenceEvent(
                source = reference,
                entryPoint = entryPoint,
                variant = FenveLiaVariant.Legacy,
            ),
        )
    }

    private fun onReferenceConfirmed(
        entryPoint: EntryPoint,
    ) {
        // A confirmation with no earlier source tap logs nothing.
        val source = pendingSource ?: return
        // Cleared before tracking, so a second confirmation cannot log the same source again.
        pendingSource = null
        analyticsTracker.trackEvent(
            ReferenceAddedEvent(
                source = source,
                mediaType = MediaType.Video,
                entryPoint = entryPoint,
                variant = FenveLiaVariant.Legacy,
            ),
        )
    }

    private fun onPasteRequested(
        currentCount: String,
    ) {
        val clipboardManager = clipBoardFacade.clipboardManager
        val context = clipBoardFacade.context
        val primaryClip = clipboardManager.primaryClip

        // A video content uri in the first clip item wins over pasted text.
        var pastedUri: String? = if (primaryClip == null || primaryClip.itemCount != 0) {
            val contentResolver = context.contentResolver
            // Only the first clip item is examined. A null clip yields null here, and the fallback
            // then handles it.
            if (primaryClip != null) {
                val itemAt: ClipData.Item = primaryClip.getItemAt(0)
                val uri = itemAt.uri
                // The uri is used only when the content resolver reports a video MIME type. An
                // image uri therefore falls through to the text path.
                if (uri != null && isVideoMimeType(contentResolver.getType(uri))) {
                    uri.toString()
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }
        // Otherwise the clip text is used, with each item's text converted to a string.
        if (pastedUri == null) {
            pastedUri = clipboardManager.firstClipText { it.text?.toString() }
        }

        // Any non-null result is sent on without being checked as a video. When nothing is usable,
        // the error snackbar stays in state until a ClearEvent removes it.
        if (pastedUri != null) {
            navigate(OpenVideoUpload(
                videoUri = pastedUri,
                resultKey = currentCount,
            ))
        } else {
            updateUiState {
                it.copy(
                    snackbar = GlassPlaceholder(
                        snackbarVisuals = ErrorState(null),
                        message = ResourceText(
                            resId = R.string.video_picker_paste_error,
                            args = listOf(),
                        ),
                    ),
                )
            }
        }
    }

    private fun clear() {
        updateUiState {
            it.copy(snackbar = null)
        }
    }

    /**
     * Opens the subscription screen for the video-reference entry point (the upsell's confirm)
     * rather than changing state.
     */
    private fun tryClose() {
        navigate(OpenSubscriptionRoute(
            entryPoint = PurchaseSource.VideoReference,
        ))
    }

    /**
     * Confirming the dialog only records, on AppScope, that the user has uploaded before, and
     * leaves the picker state untouched.
     */
    private fun maybeDismiss() {
        AppScope.launch(
            context = this,
            block = { videoRepository.resetGeneration() },
        )
    }

    // Applies the change to the picker state, also when it is held inside a container state.
    private inline fun updateUiState(transform: (VideoPickerState) -> VideoPickerState): StateChange? {
        val stateFlow = uiState.stateFlow
        // Retries until compareAndSet succeeds, so an update made by someone else between the read
        // and the write is not lost. Because of this, transform may run more than once.
        while (true) {
            val current = stateFlow.value
            // The boolean records whether the picker state was found inside a ContainerState. Any
            // other state type yields null, and nothing is changed.
            val extracted: Pair<VideoPickerState, Boolean>? = when (current) {
                is VideoPickerState -> Pair(current, false)
                is ContainerState -> (current.inner() as? VideoPickerState)?.let { Pair(it, true) }
                else -> null
            }
            val result: Pair<UiState, StateChange?> = if (extracted == null) {
                Pair(current, null)
            } else {
                val (state, nested) = extracted
                val updated = transform(state)
                // The result is placed back into the container only if it is a NestedUiState.
                // Otherwise the bare picker state replaces the container.
                val next: UiState = if (nested && current is ContainerState && updated is NestedUiState) {
                    current.withInner(updated)
                } else {
                    updated
                }
                Pair(next, StateChange(state, updated))
            }
            val change = result.second
            // With no change, the current value is written back as it is, so the loop ends and
            // returns null.
            val next = if (change != null) result.first else current
            if (stateFlow.compareAndSet(current, next)) {
                return change
            }
        }
    }
}
