/*
 * Drives a reference picker screen. It keeps a FenveLiaState in a saved-state holder,
 * either as the root value or as the child of an Owned container, and publishes one-off
 * FenveLiaEvent values through an unlimited channel. Selecting a tab starts paged loads of
 * uploads and generations as cancellable jobs. A user's choice (files, paste or camera) either
 * goes to uploadItems, which emits Picked, or to an upload job whose failures come back through
 * onUploadFailed. All state writes run compare-and-set retry loops, so a racing write is retried
 * against the newer value instead of being overwritten, and most entry points do nothing until the
 * state carries a setting.
 */
package app.filter

import app.error2.AppException as DomainException
import ai.leonardo.leonardo.R
import analytics.AnalyticsTracker
import analytics.reference.ReferenceAddedEvent
import analytics.reference.FenveLiaTabViewedEvent
import app.analytics4.ExperimentVariant as FenveLiaVariant
import analytics.reference.TapVideoReferenceEvent
import analytics.reference.TrayTapImageReferenceEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.filter.UploadedReferenceCheck as MoreDataLoader
import app.billing2.AppConfig
import app.billing2.CsamBlockedFollowUp
import app.blueprints.AppScope
import upload.UploadConfig
import app.core2.AuthInterceptor
import app.core2.ResourceText
import app.ui3.getClipboardUrl
import app.coroutines2.ViewModelStateHolder
import iocoroutine.ApplicationIoHolder as TaggedDelegate
import app.error.LeoError as ProcessingError
import app.imagecache.ImageCache
import app.filter.ItemDurationLoader as DurationLoader
import app.media.rules.DimensionOutOfRange
import app.media.rules.DurationExceeded
import app.media.rules.DurationTooShort
import app.media.rules.FileTooLarge
import app.media.rules.FrameRateOutOfRange
import app.media.rules.UnsupportedCodec
import app.media.rules.UnsupportedContainer
import app.media2.ImageDownloader
import app.metadata.AnalyticsEvent
import app.model3.SelectedGuidanceMedia
import app.navigation.NavigationViewModel
import app.navigation.Owned
import app.navigation.Owner
import app.navigation.StateParcelable
import app.ui.ClipUrlFilter
import app.clipboard.ClipboardHelper as ClipboardCopier
import config.ImageFormat
import config.ImageFormatCompanion
import config.VideoFormat
import garvinia.ReferenceGenerationsLoader
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import app.error3.ModerationError2 as ModerationErrorCode
import app.error3.PipelineError as ModerationFailureCode
import telemetry.Analytics

/** The structured error an upload failure carries. */
private val DomainException.value get() = details

/** The failure's code: a moderation code or a media constraint. */
private val ProcessingError.reason get() = detail

/** The holder's current root value. */
private val <T : StateParcelable> ViewModelStateHolder<T>.currentValue: T
    get() = value()

/**
 * The two UploadConfig values supply the page size (limit) for the Uploads and Generations tabs
 * respectively.
 */
internal class FenveLiaViewModel(
    savedStateHandle: SavedStateHandle,
    val navigator: FenveLiaUseCases,
    val uploadsConfig: UploadConfig,
    val generationsConfig: UploadConfig,
    val videoGuidanceMetadataReader: ImageDownloader,
    val uploadRepository: Analytics,
    val mediaRepository: AppConfig,
    val imageCache: ImageCache,
    val clipBoardFacade: ClipboardCopier,
    val pasteHelper: AuthInterceptor,
    val settings: TaggedDelegate,
    val analyticsTracker: AnalyticsTracker,
) : NavigationViewModel() {
    var hasLaunchedVideo = false
    /**
     * While this is false, refreshPasteAvailability returns at once and leaves isPasteAvailable
     * untouched.
     */
    var clipboardCheckEnabled = false
    var isUploading = false
    /**
     * Whether the user has uploaded media before, as the stored flag says (collected by
     * PickerObserver 1; LoadCoroutine's last case sets the flag).
     */
    var hasUploadedBefore = false
    /**
     * Holds the most recent uploads page job. A first-page request cancels the previous job, but a
     * scroll request only replaces the reference, so an earlier scroll job keeps running.
     */
    private var videoJob: Job? = null
    /**
     * Holds the most recent generations page job, with the same rule: only a first-page request
     * cancels the running job.
     */
    private var imageJob: Job? = null

    /**
     * Backed by the SavedStateHandle under a fixed key and starting from a default
     * FenveLiaState; the root value may be that state itself or an Owned container holding
     * it.
     */
    private val rootGraph =
        ViewModelStateHolder<StateParcelable>(
            savedStateHandle = savedStateHandle,
            source = viewModelScope,
            key = "reference-picker-ui-state",
            defaultValue = FenveLiaState(),
        )
    /**
     * With unlimited capacity, trySend only fails once the channel is closed, so events sent
     * during state updates are buffered until collected; receiveAsFlow delivers each event to a
     * single collector.
     */
    val eventChannel = Channel<FenveLiaEvent>(Channel.UNLIMITED)
    val events: Flow<FenveLiaEvent> = eventChannel.receiveAsFlow()

    /**
     * The generations tab's paging state, under the name the reference loader reads: its
     * isLoading flag is set while a page of generations loads.
     */
    val pickerState: UploadConfig
        get() = generationsConfig

    // Tabs whose first page has already been requested.
    private val loadedTabs = LinkedHashSet<PickerTab>()

    /**
     * Starts four PickerObserver coroutines at construction, which differ only in their index
     * argument.
     */
    init {
        AppScope.launch(this, PickerObserver(this, null, 0))
        AppScope.launch(this, PickerObserver(this, null, 1))
        AppScope.launch(this, PickerObserver(this, null, 2))
        AppScope.launch(this, PickerObserver(this, null, 3))
    }

    override val startDestination: ViewModelStateHolder<*> get() = rootGraph

    /** Forgets that [tab]'s first page was requested, so selecting it again reloads it. */
    internal fun forgetLoadedTab(tab: PickerTab) {
        loadedTabs.remove(tab)
    }

    /**
     * Logs a tab-view event and then requests the tab's first page; both steps are skipped when
     * there is no picker state or no setting.
     */
    fun onTabSelected(tab: PickerTab) {
        val state = getCurrentState() ?: return
        val origin = state.setting ?: return
        val event =
            FenveLiaTabViewedEvent(
                tab = tab,
                mediaType = origin.mediaType,
                entryPoint = origin.entryPoint,
                variant = FenveLiaVariant.Redesign,
            )
        analyticsTracker.trackEvent(event)
        loadTab(tab)
    }

    fun loadTab(tab: PickerTab) {
        // add returns false for a tab already in the set, so each tab loads its first page at most
        // once per ViewModel. Later pages come from startVideoJob or startUpload called with a
        // cursor or offset.
        if (!loadedTabs.add(tab)) return
        when (tab) {
            // Offset 0 makes startVideoJob treat this as a fresh load, and a null cursor does the
            // same for startUpload.
            PickerTab.Uploads -> startVideoJob(0, uploadsConfig.limit)
            PickerTab.Generations -> startUpload(generationsConfig.limit, null)
        }
    }

    /**
     * Cursor paging for generations: a null before means the first page and cancels the running
     * image job, while a non-null before is a scroll request that fetches relative to that cursor.
     */
    fun startUpload(
        limit: Int,
        before: String?,
    ) {
        val state = getCurrentState() ?: return
        val origin = state.setting ?: return
        val isScrollRequest = before != null
        if (!isScrollRequest) {
            imageJob?.cancel()
        }
        // The new job always replaces imageJob, so a later first-page load can cancel only the
        // latest job.
        imageJob =
            AppScope.launchJob(
                dispatcher = this,
                start = ReferenceGenerationsLoader(this, origin, before, limit, isScrollRequest),
                onError = ErrorHandler(this, null, 0),
            )
    }

    /**
     * Offset paging for uploads: offset 0 is a fresh load that cancels the running video job, and
     * any positive offset is a scroll request. For example, offset 20 with limit 20 asks for the
     * second page.
     */
    fun startVideoJob(
        offset: Int,
        limit: Int,
    ) {
        val state = getCurrentState() ?: return
        val origin = state.setting ?: return
        val isScrollRequest = offset > 0
        if (!isScrollRequest) {
            videoJob?.cancel()
        }
        videoJob =
            AppScope.launchJob(
                dispatcher = this,
                start = VideoJob(this, origin, limit, offset, isScrollRequest, null),
                onError = ErrorHandler(this, null, 1),
            )
    }

    /**
     * Applies update through an optimistic loop. It reads the root, builds the next value and
     * retries if compareAndSet finds another writer got there first, so update may run more than
     * once and must have no side effects. A nested state goes back into its Owned container
     * through withOwner, and a root state becomes the root value through findOwned. When no picker
     * state is found, the root is written back unchanged.
     */
    fun updateState(update: FenveLiaState.() -> Owner) {
        val stateFlow = rootGraph.stateFlow
        while (true) {
            val current = stateFlow.value
            val located = locatePickerState(current)
            val next =
                if (located == null) {
                    current
                } else {
                    val (state, nested) = located
                    val updated = state.update()
                    if (nested && current is Owned) current.withOwner(updated) else updated.findOwned()
                }
            if (stateFlow.compareAndSet(current, next)) break
        }
        // Sent after every completed write, including the case where no picker state was found.
        eventChannel.trySend(LoadingChanged(true))
    }

    /**
     * Uses the same retry loop as updateState, but update may return any StateParcelable or null.
     * A null result keeps the current root. Only an Owner result is put back into an Owned
     * container; any other result replaces the root. Unlike updateState, no loading event is sent.
     */
    fun updateUiState(update: FenveLiaState.() -> StateParcelable?) {
        val stateFlow = rootGraph.stateFlow
        while (true) {
            val current = stateFlow.value
            val located = locatePickerState(current)
            val next =
                if (located == null) {
                    current
                } else {
                    val (state, nested) = located
                    val updated = state.update()
                    val replaced =
                        if (nested && current is Owned && updated is Owner) current.withOwner(updated) else updated
                    replaced ?: current
                }
            if (stateFlow.compareAndSet(current, next)) break
        }
    }

    // Finds the picker state at the root or as the child of an Owned container; the flag is true for the latter.
    private fun locatePickerState(state: StateParcelable): Pair<FenveLiaState, Boolean>? =
        when (state) {
            is FenveLiaState -> state to false
            is Owned -> (state.owner as? FenveLiaState)?.let { it to true }
            else -> null
        }

    /**
     * Returns null when the root is neither a picker state nor an Owned container holding one, and
     * callers then do nothing.
     */
    fun getCurrentState(): FenveLiaState? = locatePickerState(rootGraph.currentValue)?.first

    /**
     * message is a string resource id; it is wrapped without format arguments and stored in the
     * state's message field.
     */
    fun showErrorMessage(message: Int) {
        val text =
            ResourceText(
                resId = message,
                args = emptyList(),
            )
        updateUiState {
            copy(message = text)
        }
    }

    /**
     * Acts only when the root is an UploadedMediaContinuation. It then writes a copy of the
     * located picker state, with the uploading source and pending selection cleared, as the new
     * root value, and afterwards signals LoadingChanged(false).
     */
    fun resetUploadState() {
        if (rootGraph.currentValue !is UploadedMediaContinuation) return
        val stateFlow = rootGraph.stateFlow
        while (true) {
            val current = stateFlow.value
            val located = locatePickerState(current)
            val next =
                located?.first?.copy(
                    uploadingSource = null,
                    pendingSelection = null,
                ) ?: current
            if (stateFlow.compareAndSet(current, next)) break
        }
        eventChannel.trySend(LoadingChanged(false))
    }

    /**
     * Paste is handled here at once, while any other source is only recorded in requestedSource
     * for the UI to act on. For paste, a clipboard content URI of a supported type wins over a URL
     * in the clip text. An inline video picker sends a pasted URL straight to uploadItems, other
     * cases route it through uploadFromPaste, and when nothing usable is found a media-specific
     * error is shown.
     */
    fun onSourceSelected(source: ImageSourceType) {
        if (source == ImageSourceType.Paste) {
            val state = getCurrentState() ?: return
            val origin = state.setting ?: return
            // Content URI of the first clip item, if its MIME type fits the picked media type.
            val clip = clipBoardFacade.clipboardManager.primaryClip
            val pastedUri =
                if (clip == null || clip.itemCount != 0) {
                    val contentResolver = clipBoardFacade.context.contentResolver
                    val uri = clip?.getItemAt(0)?.uri
                    if (uri == null) {
                        null
                    } else if (origin.isVideo) {
                        if (VideoFormat.isSupported(contentResolver.getType(uri))) uri.toString() else null
                    } else {
                        val type = contentResolver.getType(uri)
                        if (ImageFormatCompanion.isSupportedMimeType(type)) uri.toString() else null
                    }
                } else {
                    null
                }
            val pastedText =
                if (origin.isVideo) {
                    getClipboardUrl(clipBoardFacade.clipboardManager, ClipUrlFilter(0))
                } else {
                    getClipboardUrl(clipBoardFacade.clipboardManager, ClipUrlFilter(1))
                }
            // Returning here means that when both a URI and a URL are present, the URL is ignored.
            if (pastedUri != null) {
                uploadFromPaste(ImageSourceType.Paste, pastedUri)
                return
            }
            // An inline video picker skips the upload step: the URL is handed on as selected media
            // with no item id and no duration.
            if (pastedText != null && origin.isVideo && origin.mode == DisplayMode.Inline) {
                uploadItems(
                    origin = origin,
                    media =
                        listOf(
                            SelectedGuidanceMedia(
                                url = pastedText,
                                id = null,
                                isUploaded = false,
                                durationSeconds = null,
                            ),
                        ),
                    source = ImageSourceType.Paste,
                )
                return
            }
            if (pastedText != null) {
                uploadFromPaste(ImageSourceType.Paste, pastedText)
                return
            }
            showErrorMessage(
                if (origin.isVideo) R.string.video_picker_paste_error else R.string.image_picker_paste_error,
            )
            return
        }
        updateUiState {
            copy(requestedSource = source)
        }
    }

    /**
     * Picks the event class by media type; both events carry the tapped source, the entry point
     * and the Redesign variant.
     */
    fun trackSourceTap(
        origin: Detail,
        source: ImageSourceType,
    ) {
        val entryPoint = origin.entryPoint
        val event: AnalyticsEvent =
            if (origin.isVideo) {
                TapVideoReferenceEvent(source, entryPoint, FenveLiaVariant.Redesign)
            } else {
                TrayTapImageReferenceEvent(source, entryPoint, FenveLiaVariant.Redesign)
            }
        analyticsTracker.trackEvent(event)
    }

    /**
     * Clears the upload state first, then sorts the failure. The two moderation codes launch a
     * ResumableAction told whether the picker is enabled. Known constraint codes become a
     * localized message. Anything else is stored whole in uploadError for the UI.
     */
    fun onUploadFailed(error: DomainException) {
        resetUploadState()
        // An error whose value is not a ProcessingError leaves code null, which matches no branch
        // and ends in uploadError.
        val processingError = error.value as? ProcessingError
        val code = processingError?.reason
        if (code == ModerationErrorCode.CSAMBlocked || code == ModerationFailureCode.ModerationFailed) {
            // True only when a state exists and isEnabled is true; a missing state counts as
            // false.
            val reopen = getCurrentState()?.isEnabled == true
            AppScope.launchJob(
                dispatcher = this,
                start = CsamBlockedFollowUp(reopen, this, null),
                onError = ErrorHandler(this, null, 2),
            )
            return
        }
        // Constraint codes are matched by type with is, and moderation codes by equality.
        // DurationExceeded and DurationTooShort share one message, as do PipelineFailed and
        // Timeout.
        val message =
            when (code) {
                is FileTooLarge -> R.string.upload_error_file_too_large
                is DurationExceeded, is DurationTooShort -> R.string.upload_error_invalid_duration
                is UnsupportedContainer -> R.string.upload_error_unsupported_container
                is DimensionOutOfRange -> R.string.upload_error_unsupported_resolution
                is FrameRateOutOfRange -> R.string.upload_error_invalid_frame_rate
                is UnsupportedCodec -> R.string.upload_error_unsupported_codec
                ModerationFailureCode.ValidationFailed -> R.string.video_upload_error_validation
                ModerationFailureCode.PipelineFailed,
                ModerationFailureCode.Timeout,
                -> R.string.video_upload_error_pipeline

                else -> null
            }
        if (message != null) {
            showErrorMessage(message)
            return
        }
        updateUiState {
            copy(uploadError = error)
        }
    }

    /**
     * Looks only at the clip description's MIME types, not the clip content. For example, a clip
     * described as image/png makes paste available in an image picker but not in a video picker.
     */
    fun refreshPasteAvailability() {
        if (!clipboardCheckEnabled) return

        val state = getCurrentState() ?: return
        val origin = state.setting ?: return
        val description = clipBoardFacade.clipboardManager.primaryClipDescription
        val hasMedia =
            if (origin.isVideo) {
                description != null && description.hasMimeType("video/*")
            } else {
                description != null && description.hasMimeType("image/*")
            }
        updateUiState {
            copy(isPasteAvailable = hasMedia)
        }
    }

    /**
     * Turns picked items into SelectedGuidanceMedia and marks items from IxdaVik as gallery
     * uploads. An inline image picker fed from IxdaVik stores the items as pendingSelection
     * and hands them to a MoreDataLoader job whose failures go to onUploadFailed. Every other case
     * goes straight to uploadItems.
     */
    fun onFilesSelected(items: List<PresetAspectRatioSetting>) {
        val state = getCurrentState() ?: return
        val origin = state.setting ?: return
        val media =
            items.map {
                SelectedGuidanceMedia(
                    url = it.url,
                    id = it.id,
                    isUploaded = it.source == ImageSourceType.IxdaVik,
                    durationSeconds = it.durationSeconds,
                )
            }
        // The last item's source stands for the whole batch; last throws NoSuchElementException on
        // an empty list, so callers must pass at least one item.
        val source = items.last().source
        if (origin.mode == DisplayMode.Inline &&
            !origin.isVideo &&
            source == ImageSourceType.IxdaVik
        ) {
            updateState {
                copy(pendingSelection = items)
            }
            AppScope.launchJob(
                dispatcher = this,
                start = MoreDataLoader(items, this, origin, media, source, null),
                onError = this::onUploadFailed,
            )
            return
        }
        uploadItems(
            origin = origin,
            media = media,
            source = source,
        )
    }

    /**
     * Logs one ReferenceAddedEvent per media item, so three items give three identical events. It
     * then clears the uploading source, loading flag and pending selection, and finally emits
     * Picked with the whole list.
     */
    fun uploadItems(
        origin: Detail,
        media: List<SelectedGuidanceMedia>,
        source: ImageSourceType,
    ) {
        media.forEach { _ ->
            val event =
                ReferenceAddedEvent(
                    source = source,
                    mediaType = origin.mediaType,
                    entryPoint = origin.entryPoint,
                    variant = FenveLiaVariant.Redesign,
                )
            analyticsTracker.trackEvent(event)
        }

        updateUiState {
            copy(
                uploadingSource = null,
                isLoading = false,
                pendingSelection = null,
            )
        }

        eventChannel.trySend(Picked(media))
    }

    /**
     * Both modes first mark the source as uploading and disable selection. Dialog mode navigates
     * to an upload screen for the URI, passing the origin's result key so the result can come
     * back. Inline mode stays on this screen and runs the upload as a job whose failure goes to
     * onUploadFailed.
     */
    fun uploadFromPaste(
        source: ImageSourceType,
        uri: String,
    ) {
        val state = getCurrentState() ?: return
        val origin = state.setting ?: return

        when (origin.mode) {
            DisplayMode.Dialog -> {
                updateUiState {
                    copy(uploadingSource = source, isSelectionEnabled = false)
                }

                val route =
                    if (origin.isVideo) {
                        OpenVideoUpload(
                            videoUri = uri,
                            resultKey = origin.getResultKey(),
                        )
                    } else {
                        OpenImageUpload(
                            imageUri = uri,
                            resultKey = origin.getResultKey(),
                        )
                    }

                performNavigation(route)
            }

            DisplayMode.Inline -> {
                // Calling updateState here, unlike updateUiState in the dialog branch, also emits
                // LoadingChanged(true).
                updateState {
                    copy(uploadingSource = source, isSelectionEnabled = false)
                }
                AppScope.launchJob(
                    dispatcher = this,
                    start = PastedMediaUpload(origin, this, uri, source, null, 7),
                    onError = this::onUploadFailed,
                )
                return
            }
        }
    }

    /**
     * Replaces every item whose id matches with transform(item) and keeps the rest in their order;
     * a page whose items are null stays null.
     */
    internal fun replaceItem(
        page: MediaPage,
        id: String,
        transform: (PresetAspectRatioSetting) -> PresetAspectRatioSetting,
    ): MediaPage = page.copy(items = page.items?.map { if (it.id == id) transform(it) else it })

    // Puts the incoming items first, keeps the first item per id, then sorts.
    internal fun mergeItems(
        existing: List<PresetAspectRatioSetting>?,
        incoming: List<PresetAspectRatioSetting>,
        append: Boolean,
    ): List<PresetAspectRatioSetting> {
        // With append false the existing items are dropped. With append true, an id present in
        // both lists keeps the incoming copy. For example, existing [a1, b1] and incoming [b2, c2]
        // give a1, b2 and c2 before sorting.
        val combined = if (append) incoming + (existing ?: emptyList()) else incoming
        return combined.distinctBy { it.id }.sortedWith(ItemComparator())
    }

    /**
     * Handles one event of the picker screen: each event calls the matching method above or
     * writes the matching field of the picker state.
     */
    fun onEvent(event: EventData) {
        when (event) {
            is TabSelectedEvent -> {
                updateUiState { copy(selectedTab = event.tab) }
                onTabSelected(event.tab)
            }
            // A retry forgets the tab's first page so that loadTab requests it again.
            is OnRetryClicked -> {
                forgetLoadedTab(event.tab)
                loadTab(event.tab)
            }
            // In selection mode a tap marks or unmarks the item (while slots are left); the add
            // button picks the marked items; the toggle starts or ends the mode with none marked.
            is OnItemClicked -> {
                val state = getCurrentState() ?: return
                if (!state.isSelectionMode) return onFilesSelected(listOf(event.item))
                if (state.selectionIndex(event.item) >= 0) updateUiState { copy(items = items.filter { it.id != event.item.id }) }
                else if (!state.isSelectionLimitReached()) updateUiState { copy(items = items + event.item) }
            }
            is OnSelectionModeToggled -> updateUiState { copy(isSelectionMode = !isSelectionMode, items = emptyList()) }
            is OnAddSelectedClicked -> {
                val selected = getCurrentState()?.selectedItems.orEmpty()
                if (selected.isEmpty()) return
                updateUiState { copy(isSelectionMode = false, items = emptyList()) }
                onFilesSelected(selected)
            }
            is OnItemLongPressed -> updateUiState { copy(uploadMenuItem = event.item) }
            is UploadMenuDismissed -> updateUiState { copy(uploadMenuItem = null) }
            is OnPreviewClicked -> updateUiState { copy(previewItem = event.item) }
            // The last item shown asks for the tab's next page: uploads page by offset,
            // generations by the cursor of the last item.
            is OnItemShown -> {
                val items = getCurrentState()?.itemsFor(event.tab) ?: return
                if (items.lastOrNull()?.id != event.id) return
                when (event.tab) {
                    PickerTab.Uploads -> startVideoJob(items.size, uploadsConfig.limit)
                    PickerTab.Generations -> startUpload(generationsConfig.limit, event.id)
                }
            }
            is OnDeviceMediaPicked -> uploadFromPaste(event.source, event.uri)
            // This view model has no delete step: confirming only closes the item's menu.
            is DeleteDialogConfirmed -> updateUiState { copy(uploadMenuItem = null) }
            // The clipboard may have changed while the window was in the background.
            is WindowFocusChanged -> if (event.hasFocus) refreshPasteAvailability()
        }
    }

    /** Hands [route] to the navigation host. */
    private fun performNavigation(route: Connection) = navigate(route)

    // Reads the duration of video items that do not have one yet.
    internal fun loadMissingDurations(items: List<PresetAspectRatioSetting>) {
        // Starts one DurationLoader job per qualifying item and ignores its errors. A failed read
        // leaves durationSeconds null, so the item qualifies again on a later call.
        items
            .filter { it.isVideo && it.durationSeconds == null }
            .forEach { item ->
                AppScope.launchJob(
                    dispatcher = this,
                    start = DurationLoader(this, item, null, 17),
                    onError = { },
                )
            }
    }
}
