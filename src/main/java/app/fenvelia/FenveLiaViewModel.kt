/*
 * Backs a picker for image or video reference media, drawing on pasted clipboard content, recent
 * uploads, generations and device sources. Its UI state lives in a SavedStateFlowHolder that keeps
 * the state either as a bare ContentState or inside a ParcelLink, and every state update unwraps
 * that value, transforms it and rewraps it if it was wrapped. One-shot results such as Picked and
 * LoadingChanged go out through an unlimited channel exposed as eventFlow. Paging loads and
 * uploads run as coroutines launched through CommonUtils, and upload errors come back into
 * onUploadFailed. Most entry points need ContentState.config to be set and do nothing until it is.
 */
package app.fenvelia

import ai.leonardo.core.common.exception.DomainException
import ai.leonardo.leonardo.R
import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.adapter.DelegateHolder
import app.adapter.WrapperAdapter
import analytics.AnalyticsTracker
import app.analytics4.ExperimentVariant
import app.analytics4.ReferenceAddedEvent
import app.analytics4.FenveLiaTabViewedEvent
import app.analytics4.TapVideoReferenceEvent
import app.analytics4.TrayTapImageReferenceEvent
import app.clipboard.ClipboardHelper
import app.crypto.ShareHelper
import app.dimensions.ValueListFilter
import app.error.DetailedError
import app.error3.ModerationError2
import app.error3.PipelineError
import app.flow6.SavedStateFlowHolder
import app.functions.ErrorHandlerReference
import app.generation.OptionsUpdater
import app.images.flow.ChoreographerFrameSuspend
import app.media.rules.DimensionOutOfRange
import app.media.rules.DurationExceeded
import app.media.rules.DurationTooShort
import app.media.rules.FileTooLarge
import app.media.rules.FrameRateOutOfRange
import app.media.rules.UnsupportedCodec
import app.media.rules.UnsupportedContainer
import app.media4.UriResolver
import app.model2.ImageFormat
import app.model2.VideoFormat
import app.model4.SelectedGuidanceMedia
import app.more.MultiStepCoroutine
import app.navigation.NavigationViewModel
import app.navigation.ParcelLink
import app.navigation.ParcelNode
import app.navigation.ParcelableMarker
import app.generation3.PickerCoroutine
import app.payment.PlanRepository
import app.payment.SuspendLambdaTask
import app.runtime.VisibleItemTracker
import app.ui.PartialLambda
import app.ui3.AuthManager
import app.ui3.Resource
import app.ui3.UiHelpers
import app.uploads.PickerItemUploadPoller
import app.util2.CommonUtils
import app.util3.SwitchLambda
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class FenveLiaViewModel
@Inject
constructor(
    savedStateHandle: SavedStateHandle,
    private val navigator: FenveLiaUseCases,
    private val uploadsConfig: VisibleItemTracker,
    private val generationsConfig: VisibleItemTracker,
    private val videoGuidanceMetadataReader: UriResolver,
    private val uploadRepository: WrapperAdapter,
    private val mediaRepository: PlanRepository,
    private val imageCache: ShareHelper,
    private val clipBoardFacade: ClipboardHelper,
    private val mediaStore: AuthManager,
    private val sessionStore: DelegateHolder,
    private val analyticsTracker: AnalyticsTracker,
) : NavigationViewModel() {

    // Public flags for callers to set; clipboardCheckEnabled must be true before
    // checkClipboardPaste does anything.
    var configLoaded = false
    var clipboardCheckEnabled = false
    var tabsLoaded = false

    // The last launched page load for each tab, kept so that a fresh first-page load can cancel
    // the previous one.
    private var uploadsJob: Job? = null
    private var generationsJob: Job? = null

    // Persisted under a fixed key in the SavedStateHandle, so the state survives process
    // recreation and starts as an empty ContentState.
    private val uiStateStore: SavedStateFlowHolder<ParcelableMarker> =
        SavedStateFlowHolder(
            savedStateHandle = savedStateHandle,
            scope = viewModelScope,
            key = "reference-picker-ui-state",
            default = ContentState(),
        )

    // UNLIMITED capacity means trySend does not fail for lack of room, so events sent from inside
    // state updates are not dropped while nobody is collecting.
    private val events = Channel<MediaContentState2>(Channel.UNLIMITED)
    // receiveAsFlow hands each event to one collector only, and it is consumed once.
    val eventFlow: Flow<MediaContentState2> = events.receiveAsFlow()

    // Records which tabs have started loading, so each tab triggers its first-page load at most
    // once for the life of this ViewModel.
    private val visitedTabs = mutableSetOf<GenerationSource>()

    init {
        // Four TabLoader coroutines start on construction and differ only in their last argument.
        CommonUtils.launchInScope(this, TabLoader(this, null, 0))
        CommonUtils.launchInScope(this, TabLoader(this, null, 1))
        CommonUtils.launchInScope(this, TabLoader(this, null, 2))
        CommonUtils.launchInScope(this, TabLoader(this, null, 3))
    }

    companion object {

        /**
         * Replaces every item whose mediaId matches with transform(item) and leaves the others as
         * they are; a null item list stays null.
         */
        fun updateItemById(
            state: TabState,
            mediaId: String,
            transform: (FenveLiaItem) -> FenveLiaItem,
        ): TabState {
            val items = state.items
            val updated = if (items != null) {
                items.map { item ->
                    if (item.mediaId == mediaId) transform(item) else item
                }
            } else {
                null
            }
            return state.copy(items = updated)
        }
    }

    // Merges a fetched page into the existing list. On append, loaded comes first, so distinctBy
    // keeps the freshly loaded copy of a duplicate mediaId. For example, current [a@5] and loaded
    // [a@7, b@6] give [a@7, b@6, a@5], then [a@7, b@6] after distinctBy, sorted newest first. When
    // append is false, current is dropped.
    fun mergeItems(
        current: List<FenveLiaItem>?,
        loaded: List<FenveLiaItem>,
        append: Boolean,
    ): List<FenveLiaItem> {
        val combined = if (append) loaded + (current ?: emptyList()) else loaded
        return combined
            .distinctBy(FenveLiaItem::mediaId)
            .sortedWith(compareByDescending(FenveLiaItem::timestampMillis))
    }

    // Videos whose duration is still unknown each get their own poller coroutine; images and
    // videos with a known duration are skipped.
    fun startPendingUploads(items: List<FenveLiaItem>) {
        val pending = items.filter { it.isVideo && it.durationSeconds == null }
        pending.forEach { item ->
            CommonUtils.launchInScopeWithHandler(
                this,
                PickerItemUploadPoller(this, item, null, 7),
                ChoreographerFrameSuspend(2, null, 4),
            )
        }
    }

    // The content state is stored either directly or wrapped in a ParcelLink; the flag tells which.
    private fun unwrap(state: ParcelableMarker): Pair<ContentState, Boolean>? = when (state) {
        is ContentState -> state to false
        is ParcelLink -> (state.content as? ContentState)?.let { it to true }
        else -> null
    }

    // The transform must return a ParcelNode. The result is rewrapped in the existing ParcelLink
    // or turned into a state with toState(). If the stored value cannot be unwrapped, it is left
    // unchanged. LoadingChanged(true) is sent in either case, so callers use this method when
    // starting work that clearSelection later ends.
    fun updateUiState(transform: (ContentState) -> ParcelNode) {
        uiStateStore.stateFlow.update { current ->
            val unwrapped = unwrap(current) ?: return@update current
            val updated = transform(unwrapped.first)
            if (unwrapped.second && current is ParcelLink) current.withContent(updated) else updated.toState()
        }
        events.trySend(LoadingChanged(true))
    }

    // Shows the message as a Resource with no format arguments.
    fun showErrorMessage(@StringRes messageRes: Int) {
        updateState(PartialLambda(4, Resource(messageRes, listOf())))
    }

    // Any source other than Paste only updates the state. Paste tries the clipboard in order: a
    // copied file URI with a supported MIME type, then a URL that goes straight to selection
    // (video with an Inline upload path only), then any other URL through handlePastedMedia. If
    // none is found, an error message matching the media type is shown.
    fun onSourceSelected(source: PickerSource) {
        if (source != PickerSource.Paste) {
            updateState(PickerSourceReducer(source, 3))
            return
        }

        val config = currentState()?.config ?: return
        // Uri of a copied file whose MIME type matches the picker's media type
        val primaryClip = clipBoardFacade.clipboardManager.primaryClip
        // Only the first clip item is checked, and only its uri; text items fall through to the
        // URL lookup below.
        val clipboardText = if (primaryClip != null && primaryClip.itemCount != 0) {
            val contentResolver = clipBoardFacade.context.contentResolver
            val uri = primaryClip.getItemAt(0).uri
            if (uri != null) {
                val type = contentResolver.getType(uri)
                val supported = if (config.isVideo) VideoFormat.isSupported(type) else ImageFormat.isSupported(type)
                if (supported) uri.toString() else null
            } else {
                null
            }
        } else {
            null
        }
        // The SwitchLambda argument differs between video and image, so the URL lookup depends on
        // the media type.
        val clipboardUrl = if (config.isVideo) {
            UiHelpers.getClipboardUrl(clipBoardFacade.clipboardManager, SwitchLambda(15))
        } else {
            UiHelpers.getClipboardUrl(clipBoardFacade.clipboardManager, SwitchLambda(14))
        }

        if (clipboardText != null) {
            handlePastedMedia(source = PickerSource.Paste, url = clipboardText)
            return
        }
        // A pasted video URL with an Inline upload path is submitted as is, with no upload and no
        // known duration.
        if (clipboardUrl != null && config.isVideo && config.uploadPath == PresentationStyle.Inline) {
            submitSelection(
                config = config,
                mediaUrls = listOf(
                    SelectedGuidanceMedia(
                        mediaUrl = clipboardUrl,
                        selectedTabMediaId = null,
                        fromUploads = false,
                        durationSeconds = null,
                    )
                ),
                source = PickerSource.Paste,
            )
            return
        }
        if (clipboardUrl != null) {
            handlePastedMedia(source = PickerSource.Paste, url = clipboardUrl)
            return
        }
        val errorRes = if (config.isVideo) {
            R.string.video_picker_paste_error
        } else {
            R.string.image_picker_paste_error
        }
        showErrorMessage(errorRes)
    }

    fun trackSourceTapped(config: FenveLiaConfig, source: PickerSource) {
        val event = if (config.isVideo) {
            TapVideoReferenceEvent(source, config.entryPoint, ExperimentVariant.Redesign)
        } else {
            TrayTapImageReferenceEvent(source, config.entryPoint, ExperimentVariant.Redesign)
        }
        analyticsTracker.track(event)
    }

    // Unlike updateUiState, a null result keeps the current value, and a result that is not a
    // ParcelNode replaces the stored value even when the current value is a ParcelLink. No loading
    // event is sent.
    fun updateState(transform: (ContentState) -> ParcelableMarker?) {
        uiStateStore.stateFlow.update { current ->
            val unwrapped = unwrap(current) ?: return@update current
            val updated = transform(unwrapped.first)
            val next = if (unwrapped.second && current is ParcelLink && updated is ParcelNode) {
                current.withContent(updated)
            } else {
                updated
            }
            next ?: current
        }
    }

    // The navigation base class shares this same store, so navigation state and picker state are
    // the same value.
    override fun getStartDestination(): SavedStateFlowHolder<ParcelableMarker> = uiStateStore

    // Returns null when the stored value is neither a ContentState nor a ParcelLink wrapping one.
    fun currentState(): ContentState? = unwrap(uiStateStore.currentValue())?.first

    // One ReferenceAddedEvent is tracked for each URL, so selecting three items tracks three
    // identical events. Then the state is updated and Picked carries the whole list.
    fun submitSelection(
        config: FenveLiaConfig,
        mediaUrls: List<SelectedGuidanceMedia>,
        source: PickerSource,
    ) {
        mediaUrls.forEach { _ ->
            analyticsTracker.track(
                ReferenceAddedEvent(
                    pickerSource = source,
                    mediaType = config.mediaType,
                    entryPoint = config.entryPoint,
                    experimentVariant = ExperimentVariant.Redesign,
                )
            )
        }
        updateState(ReducerLambda(15))
        events.trySend(Picked(mediaUrls))
    }

    // A null asset means the first page. That cancels any running generations load before starting
    // a new one. A non-null asset appends to the list and leaves the running job alone, and its
    // reference is replaced.
    fun loadGenerations(pageSize: Int, asset: String?) {
        val current = currentState() ?: return
        val config = current.config ?: return

        val append = asset != null
        if (!append) generationsJob?.cancel()
        generationsJob = CommonUtils.launchInScopeWithHandler(
            this,
            PickerCoroutine(this, config, asset, pageSize, append, null, 1),
            ClearCacheContinuation(this, null, 0),
        )
    }

    // Page 0 starts over and cancels the previous uploads load. Any higher page appends.
    fun loadUploads(page: Int, pageSize: Int) {
        val current = currentState() ?: return
        val config = current.config ?: return

        val append = page > 0
        if (!append) uploadsJob?.cancel()
        uploadsJob = CommonUtils.launchInScopeWithHandler(
            this,
            IxdaVikLoader(this, config, pageSize, page, append, null),
            ClearCacheContinuation(this, null, 1),
        )
    }

    // Acts only while the stored value is an UploadingState. It clears the pending upload fields
    // and sends LoadingChanged(false), which ends the loading that updateUiState started.
    fun clearSelection() {
        if (uiStateStore.currentValue() !is UploadingState) return
        uiStateStore.stateFlow.update { current ->
            val unwrapped = unwrap(current) ?: return@update current
            unwrapped.first.copy(pendingUploadSource = null, pendingUploadItems = null)
        }
        events.trySend(LoadingChanged(false))
    }

    // add returns false for a tab already seen, so reselecting a tab does not reload it. The first
    // page is requested with the size that each tracker's interval gives.
    fun loadTab(tab: GenerationSource) {
        if (!visitedTabs.add(tab)) return
        when (tab) {
            GenerationSource.Uploads -> loadUploads(page = 0, pageSize = uploadsConfig.interval)
            GenerationSource.Generations ->
                loadGenerations(pageSize = generationsConfig.interval, asset = null)
        }
    }

    // The Dialog path navigates to a separate upload screen for the media type and passes
    // resultKey for the answer. The Inline path starts loading through updateUiState and uploads
    // here, with failures routed to onUploadFailed.
    fun handlePastedMedia(source: PickerSource, url: String) {
        val current = currentState() ?: return
        val config = current.config ?: return
        when (config.uploadPath) {
            PresentationStyle.Dialog -> {
                updateState(PickerSourceReducer(source, 1))
                navigate(
                    if (config.isVideo) {
                        OpenVideoUpload(url, config.resultKey)
                    } else {
                        OpenImageUpload(url, config.resultKey)
                    }
                )
            }
            PresentationStyle.Inline -> {
                updateUiState(PickerSourceReducer(source, 2))
                CommonUtils.launchInScopeWithHandler(
                    this,
                    androidx.lifecycle.m0_2(config, this, url, source, null, 5),
                    ErrorHandlerReference(
                        2,
                        this,
                        FenveLiaViewModel::class.java,
                        "onUploadFailed",
                        "onUploadFailed(Lai/leonardo/core/common/exception/DomainException;)V",
                        4,
                        5,
                    ),
                )
            }
        }
    }

    // The tab-viewed event is tracked on every selection, even when loadTab then skips loading a
    // tab already visited.
    fun onTabSelected(tab: GenerationSource) {
        val current = currentState() ?: return
        val config = current.config ?: return
        analyticsTracker.track(
            FenveLiaTabViewedEvent(
                tab = tab,
                mediaType = config.mediaType,
                entryPoint = config.entryPoint,
                experimentVariant = ExperimentVariant.Redesign,
            )
        )
        loadTab(tab)
    }

    // clearSelection runs first so the loading state ends whatever the error is. Moderation blocks
    // launch a separate task that is told whether the user is on the free tier, then return. Known
    // validation and pipeline statuses map to a specific message; for example, DurationTooShort
    // and DurationExceeded both give the invalid-duration message. Any other error resets the
    // picker state with the exception.
    fun onUploadFailed(exception: DomainException) {
        clearSelection()

        val status = (exception.details as? DetailedError)?.detail
        if (status == ModerationError2.CSAMBlocked || status == PipelineError.ModerationFailed) {
            val isFreeUser = currentState()?.isFreeUser == true
            CommonUtils.launchInScopeWithHandler(
                this,
                SuspendLambdaTask(isFreeUser, this, null, 2),
                ClearCacheContinuation(this, null, 2),
            )
            return
        }

        val errorRes: Int? = when {
            status is FileTooLarge -> R.string.upload_error_file_too_large
            status is DurationExceeded || status is DurationTooShort -> R.string.upload_error_invalid_duration
            status is UnsupportedContainer -> R.string.upload_error_unsupported_container
            status is DimensionOutOfRange -> R.string.upload_error_unsupported_resolution
            status is FrameRateOutOfRange -> R.string.upload_error_invalid_frame_rate
            status is UnsupportedCodec -> R.string.upload_error_unsupported_codec
            status == PipelineError.ValidationFailed -> R.string.video_upload_error_validation
            status == PipelineError.PipelineFailed || status == PipelineError.Timeout ->
                R.string.video_upload_error_pipeline
            else -> null
        }

        if (errorRes != null) {
            showErrorMessage(errorRes)
            return
        }

        updateState(ResetPickerState(exception, 0))
    }

    // items must not be empty, because first() throws on an empty list. The source of the first
    // item is used for the whole batch. fromUploads is true only for IxdaVik items.
    fun onItemsSelected(items: List<FenveLiaItem>) {
        val current = currentState() ?: return
        val config = current.config ?: return
        val media = items.map {
            SelectedGuidanceMedia(
                mediaUrl = it.mediaUrl,
                selectedTabMediaId = it.mediaId,
                fromUploads = it.source == PickerSource.IxdaVik,
                durationSeconds = it.durationSeconds,
            )
        }
        val pickerSource = items.first().source
        // Inline images picked from IxdaVik go through a multi-step coroutine that marks them in
        // the UI state and starts loading first. All other picks are submitted at once.
        if (config.uploadPath == PresentationStyle.Inline && !config.isVideo &&
            pickerSource == PickerSource.IxdaVik
        ) {
            updateUiState(ValueListFilter(2, items))
            CommonUtils.launchInScopeWithHandler(
                this,
                MultiStepCoroutine(items, this, config, media, pickerSource, null),
                ErrorHandlerReference(
                    2,
                    this,
                    FenveLiaViewModel::class.java,
                    "onUploadFailed",
                    "onUploadFailed(Lai/leonardo/core/common/exception/DomainException;)V",
                    4,
                    4,
                ),
            )
            return
        }
        submitSelection(config = config, mediaUrls = media, source = pickerSource)
    }

    // Checks only the clip description's MIME type, without reading the clip itself, and stores
    // whether a matching image or video is there.
    fun checkClipboardPaste() {
        if (!clipboardCheckEnabled) return
        val current = currentState() ?: return
        val config = current.config ?: return

        val hasContent = if (config.isVideo) {
            clipBoardFacade.clipboardManager.primaryClipDescription?.hasMimeType("video/*") == true
        } else {
            clipBoardFacade.clipboardManager.primaryClipDescription?.hasMimeType("image/*") == true
        }
        updateState(OptionsUpdater(5, hasContent))
    }
}
