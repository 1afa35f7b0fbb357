/*
 * Handles the image-source picker screen by turning ImageSourceEvent values from the UI into
 * navigation commands, analytics events and changes to a saved ContentState. Picked or pasted
 * images lead to OpenUpload, an upscale choice leads to OpenNorvevel, and the fab menu events set
 * the menu stage. An image the FAB's flow gets back waits for the image-generation screen, which
 * then opens. The source from OnSourceItemClicked is kept in currentSource until the next
 * OnPickCompleted, which reports it once and clears it, so a ReferenceAddedEvent is sent only when
 * the two events arrive in that order. Every state change goes through updateUiState, which
 * retries a compare-and-set on the holder's mutable state.
 */
package app.imagesource

import ai.leonardo.leonardo.R
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import app.filter.ImageSourceType
import app.imagesource.ImageSource as ImageSourceOption
import app.filter.MediaType
import analytics.reference.ReferenceAddedEvent
import app.analytics4.ExperimentVariant as FenveLiaVariant
import analytics.reference.TrayTapImageReferenceEvent
import app.billing2.AppConfig
import app.config.FabDefaultImageRefPresetsConfig
import app.filter.EntryPoint
import app.flags.FabDefaultImageRefPresets
import app.model3.SelectedGuidanceMedia
import app.core2.ResourceText
import app.ui3.getClipboardUrl
import app.coroutines.launchSuspend
import app.coroutines.launchWithErrorHandler
import app.coroutines2.ViewModelStateHolder
import app.api.SnackbarState
import app.flags.FeatureFlagRepository
import app.generation6.GenerateTypeStore
import app.generation6.GenerationActions
import app.generation6.UploadVideoUseCase
import app.imagecache.ContextConfig
import config.ImageFormatCompanion as ImageFormat
import app.navigation.ContainedState as ContentScreenState
import app.navigation.NavigationViewModel
import app.navigation.ContainerState as WrappedScreenState
import app.crash.CrashReporter
import generationusecases.GenerationQueries as GenerationLookup
import app.clipboard.ClipboardHelper as ClipboardCopier
import app.ui.components.ErrorState
import app.ui.ClipUrlFilter
import app.navigation.StateParcelable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ImageSourcePickerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    generationActions: GenerationActions,
    private val appConfig: AppConfig,
    private val getFeatureFlagUseCase: FeatureFlagRepository,
    private val generateTypeStore: GenerateTypeStore,
    private val clipBoardFacade: ClipboardCopier,
    private val uploadActions: GenerationActions,
    private val analyticsTracker: AnalyticsTracker,
    private val crashReporter: CrashReporter,
    private val generationLookup: GenerationLookup,
    private val uploadVideoUseCase: UploadVideoUseCase,
    private val imageDimensionsReader: ContextConfig,
) : NavigationViewModel() {

    /**
     * Built from the SavedStateHandle and the view model scope under the key
     * "image-source-ui-state", starting from a default ContentState().
     */
    private val uiStateHolder =
        ViewModelStateHolder<StateParcelable>(
            savedStateHandle,
            viewModelScope,
            "image-source-ui-state",
            ContentState()
        )

    override val startDestination: ViewModelStateHolder<StateParcelable>
        get() = uiStateHolder

    /**
     * Null means no source is waiting; a newer selection overwrites one not yet consumed, and an
     * OnPickCompleted with no pending source tracks nothing.
     */
    var currentSource: ImageSourceType? = null

    /**
     * Starts both injected GenerationActions as soon as the view model is created, each in its own
     * launchSuspend call: the first keeps hasUploadedBefore in step with the stored flag, the
     * second records that the user has uploaded before.
     */
    init {
        launchSuspend {
            // The stored has-uploaded-before flag goes into the state as it changes.
            generationActions.observeUploadedBefore().collect { uploadedBefore ->
                updateUiState { it.copy(hasUploadedBefore = uploadedBefore) }
            }
        }
        launchSuspend {
            uploadActions.resetGeneration()
        }
    }

    fun onEvent(event: ImageSourceEvent) {
        when (event) {
            is PickedImageResult -> {
                navigate(OpenUpload(event.uri, event.resultKey))
            }

            is OnPasteImage -> {
                val resultKey = event.resultKey
                // Tries the clipboard's first item as a content URI first and falls back to
                // getClipboardUrl only when that block yields null.
                val uri2 = run {
                    val clipboardManager = clipBoardFacade.clipboardManager
                    val context = clipBoardFacade.context
                    val clipData = clipboardManager.primaryClip
                    // A clip with zero items stops here, since getItemAt(0) would fail on it; a
                    // null clip goes on and ends at the null-uri check below.
                    if (clipData != null && clipData.itemCount == 0) return@run null

                    val contentResolver = context.contentResolver
                    val item = clipData?.getItemAt(0)
                    val uri = item?.uri ?: return@run null
                    // The resolver's MIME type decides support, so a URI whose type ImageFormat
                    // does not accept yields null and falls through to the URL fallback.
                    val mimeType = contentResolver.getType(uri)
                    val isSupported = ImageFormat.isSupportedMimeType(mimeType)
                    if (isSupported) uri.toString() else null
                } ?: getClipboardUrl(clipBoardFacade.clipboardManager,
                    ClipUrlFilter(1)
                )
                // A found URI or URL goes to the upload screen with the event's result key and
                // returns early, so no snackbar is shown.
                if (uri2 != null) {
                    navigate(OpenUpload(uri2, resultKey))
                    return
                }
                // Neither the clip nor the URL fallback gave anything, so a paste-error snackbar
                // is shown; OnSnackbarDismissed clears it.
                updateUiState {
                    it.copy(
                        snackbarState = SnackbarState(
                            ErrorState(null),
                            ResourceText(R.string.image_picker_paste_error, listOf())
                        )
                    )
                }
            }

            is OnSourceItemClicked -> {
                // An exhaustive when expression, so any new ImageSourceOption must be mapped here
                // before this compiles.
                val source = when (event.item) {
                    ImageSourceOption.Camera -> ImageSourceType.Camera
                    ImageSourceOption.DeviceLibrary -> ImageSourceType.DeviceLibrary
                    ImageSourceOption.PasteImage -> ImageSourceType.Paste
                    ImageSourceOption.IxdaVik -> ImageSourceType.IxdaVik
                    ImageSourceOption.LibraryGenerations -> ImageSourceType.LibraryGenerations
                }
                currentSource = source
                analyticsTracker.trackEvent(
                    TrayTapImageReferenceEvent(source, event.entryPoint, FenveLiaVariant.Legacy)
                )
            }

            is OnPickCompleted -> {
                // Cleared before tracking, so a second OnPickCompleted after one selection reports
                // nothing.
                val source = currentSource
                if (source != null) {
                    currentSource = null
                    analyticsTracker.trackEvent(
                        ReferenceAddedEvent(source, MediaType.Image, event.entryPoint, FenveLiaVariant.Legacy)
                    )
                }
            }

            is OnFabImageSelected -> {
                val media = event.image
                // The store selection runs asynchronously; onEvent returns before it completes. The
                // image waits with the FAB's default preset for the user's plan, from the
                // FabDefaultImageRefPresets flag.
                launchSuspend {
                    val presets = getFeatureFlagUseCase(FabDefaultImageRefPresets) as FabDefaultImageRefPresetsConfig
                    val paid = appConfig.getUserDetails().subscription.isActive
                    generateTypeStore.select(media, if (paid) presets.paid else presets.free)
                }
            }

            OnOpenImageGen -> {
                // Any failure while navigating is passed to crashReporter instead of being
                // rethrown from the handler.
                launchWithErrorHandler(
                    { navigate(OpenImageGen) },
                    { error -> crashReporter.report(error) },
                )
            }

            NoImageSelected -> onScreen(FabMenuState.Closed)

            AddImageSelected -> onScreen(FabMenuState.AddImage)

            UpscaleSelected -> onScreen(FabMenuState.UpscalePicker)

            is OnFabUpscaleImageSelected -> {
                val media = event.image
                // The menu is closed before the sheet lookup starts, so it closes even when
                // norvevelSheet fails and the error is reported.
                onScreen(FabMenuState.Closed)
                launchWithErrorHandler(
                    { navigate(OpenNorvevel(generationLookup.norvevelSheet(media))) },
                    { error -> crashReporter.report(error) },
                )
            }

            OnSnackbarDismissed -> {
                updateUiState {
                    it.copy(snackbarState = null)
                }
            }

            // Refreshes the generation lookup every time the screen is shown.
            OnScreenShown -> {
                launchSuspend {
                    generationLookup.refresh()
                }
            }
        }
    }

    /**
     * An image picked for [request] from [entryPoint] came back: the pick is reported, then a
     * custom request gets the image through its callback, while the FAB's own flow keeps it for the
     * image-generation screen and opens that screen.
     */
    fun onImagePicked(image: SelectedGuidanceMedia, entryPoint: EntryPoint, request: ResultSelection) {
        onEvent(OnPickCompleted(entryPoint))
        if (request is Custom) {
            request.onImageSelected(image)
        } else {
            onEvent(OnFabImageSelected(image))
            onEvent(OnOpenImageGen)
        }
    }

    /**
     * Public entry point for setting fabStage, also used by the three menu events above.
     */
    fun onScreen(type: FabMenuState) {
        updateUiState {
            it.copy(fabStage = type)
        }
    }

    // Atomically replaces the content state; a wrapped state is unwrapped to read its content
    private inline fun updateUiState(transform: (ContentState) -> ContentState) {
        // Rereads the current value on every pass, so a retry always transforms the latest state;
        // the transform can therefore run more than once and must not have side effects.
        val stateFlow = uiStateHolder.stateFlow
        while (true) {
            val state = stateFlow.value
            val content = when (state) {
                is ContentState -> state to false
                is WrappedScreenState -> (state.contained() as? ContentState)?.let { it to true }
                else -> null
            }
            // A state that is neither ContentState nor a wrapped ContentState is written back
            // unchanged, so the transform is dropped.
            val newState = if (content == null) {
                state
            } else {
                val (current, wrapped) = content
                val updated = transform(current)
                if (!wrapped || state !is WrappedScreenState || updated !is ContentScreenState) {
                    updated
                } else {
                    state.replaceContained(updated)
                }
            }
            // compareAndSet fails when another update changed the value after it was read; the
            // loop then retries with the new value.
            if (stateFlow.compareAndSet(state, newState)) return
        }
    }
}
