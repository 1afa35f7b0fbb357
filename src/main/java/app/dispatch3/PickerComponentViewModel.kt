/*
 * Drives the media picker: it keeps a UI state backed by the SavedStateHandle, feeds it from the
 * uploaded-media stream, and reports picks, dialogs and loading changes to the listener in
 * callback. An upload goes through markUploadStarted, which wraps the current content in
 * LoadingWithContent. cancelUploading unwraps it again when a selection or an error arrives. While
 * the state is wrapped, getPickerState returns null, so upload-list emissions and launch requests
 * are skipped. Upload failures go to handleUploadError, which maps known validation, pipeline and
 * moderation errors to snackbars or to media-store invalidation, and otherwise falls back to a
 * generic dialog.
 */
package app.dispatch3

import ai.leonardo.core.common.exception.DomainException
import ai.leonardo.leonardo.R
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.channels.Channel2
import app.clipboard.ClipboardFacade
import app.codec2.DimensionOutOfRange
import app.codec2.DurationExceeded
import app.codec2.DurationTooShort
import app.codec2.FileTooLarge
import app.codec2.FrameRateOutOfRange
import app.codec2.UnknownFailure
import app.codec2.UnsupportedCodec
import app.codec2.UnsupportedContainer
import app.codec2.ValidationFailure
import app.core.util.launchInScope
import app.core.util.launchInScopeWithHandler
import app.coroutines2.CollectJob
import app.designsystem.icon.DialogIcon
import app.designsystem.state.DialogState
import app.designsystem.state.SnackbarState
import app.domain.models.SelectedGuidanceMedia
import app.error.DetailedError
import app.generation2.ModerationError2
import app.generation2.PipelineError
import app.imagecache.ImageCache
import app.model2.ConnectionState
import app.nav.BaseNavigationViewModel
import app.profile.ProfileManager
import app.state3.SavedStateFlowHolder
import app.tokens.ui.AuthService
import app.tokens.ui.Resource
import app.tokens.ui.TokenUiHelpers
import indexed.CollectionsUtil
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

/**
 * repository performs the selection and URL uploads, and uploadManager supplies the upload status.
 * uploadUseCase uploads raw bytes, and mediaStore both signals list reloads and is invalidated
 * after moderation blocks.
 */
internal class PickerComponentViewModel(
    savedStateHandle: SavedStateHandle,
    private val imageCache: ImageCache,
    private val clipboardFacade: ClipboardFacade,
    internal val repository: ImagePickerUseCases,
    internal val navigator: VideoPickerUseCases,
    internal val dispatcher: ProfileManager,
    internal val uploadManager: ConnectionState,
    internal val uploadUseCase: AuthService,
    internal val mediaStore: Channel2,
) : BaseNavigationViewModel() {

    /**
     * Receives the picked media, the dialogs to show and the loading changes.
     */
    var callback: MediaSelectionListener? = null

    var selectedMedia: MediaPickerEvents = MediaPickerIdle

    /**
     * Mirrors the latest isUploading value from uploadManager.imageUploadStatus, as an
     * AtomicBoolean shared between the collector that writes it and uploadImage, which reads it.
     */
    internal val uploadInProgress = AtomicBoolean(false)

    /**
     * Stored through the SavedStateHandle under this key and written only through setCurrentValue
     * in this class. It starts as content whose uploads are LoadingState.
     */
    internal val uiStateStore = SavedStateFlowHolder<ContextHolder>(
        savedStateHandle = savedStateHandle,
        scope = viewModelScope,
        key = "picker-component-ui-state",
        initialValue = PickerContentState(LoadingState),
    )
    /**
     * Hands BaseNavigationViewModel the same holder object, so every setCurrentValue below changes
     * the state it exposes.
     */
    override val initialState = uiStateStore

    /**
     * The running upload-list collection. restartStateJob cancels it before starting another, so
     * only one collector writes uploadedMediaState.
     */
    private var collectJob: CollectJob? = null

    /**
     * Loads the upload list once, then reloads it from scratch on every mediaStore signal, and
     * keeps uploadInProgress in step with the upload status stream.
     */
    init {
        restartStateJob()
        launchInScope {
            mediaStore.registerChannel().collect {
                restartStateJob()
            }
        }
        launchInScope {
            uploadManager.imageUploadStatus.collect { status ->
                uploadInProgress.set(status.isUploading)
            }
        }
    }

    /**
     * Returns EmptyState for no uploads; otherwise ContentState, with SeeMore added only when
     * count is exactly 8. restartStateJob passes uploads.size, so 8 uploads give 9 items, while 3
     * or 9 uploads give the list unchanged.
     */
    internal fun buildMediaState(uploads: List<UploadedMediaItem>, count: Int): UploadedMediaState {
        if (uploads.isEmpty()) {
            return EmptyState(
                message = Resource(
                    resId = R.string.image_picker_uploads_empty,
                    args = emptyList(),
                ),
            )
        }
        val items = if (count == 8) CollectionsUtil.plusItem(SeeMore, uploads) else uploads
        return ContentState(items)
    }

    /**
     * Undoes markUploadStarted. Only when the state is LoadingWithContent does it hide loading and
     * put back the wrapped content; in any other state it does nothing, so a second call has no
     * effect.
     */
    fun cancelUploading() {
        val lastState = uiStateStore.currentValue
        if (lastState is LoadingWithContent) {
            callback?.setLoading(false)
            uiStateStore.setCurrentValue(lastState.content)
        }
    }

    /**
     * Leaves any loading state before handing the pick to the listener. With no listener, the pick
     * is only logged.
     */
    fun selectImage(media: SelectedGuidanceMedia, dismissModal: Boolean) {
        cancelUploading()
        callback?.onImagePicked(media, dismissModal) ?: Timber.c("No callback set for PickerComponentViewModel when selecting image")
    }

    fun selectVideo(media: SelectedGuidanceMedia, dismissModal: Boolean) {
        cancelUploading()
        callback?.onVideoSelected(media) ?: Timber.c("No callback set for PickerComponentViewModel when selecting video")
    }

    /**
     * Does nothing when the media has no id. Otherwise the repository call runs in a coroutine
     * without entering the loading state, and its DomainException goes to handleUploadError.
     */
    fun selectUploadedImage(media: SelectedGuidanceMedia, dismissModal: Boolean) {
        media.id?.let { id ->
            Timber.i("Image selected from uploads: ${media.url}")
            launchInScopeWithHandler({
                repository.selectUploadedImage(
                    id = id,
                    media = media,
                    dismissModal = dismissModal,
                )
            }, ::handleUploadError)
        }
    }

    fun uploadFromUrl(url: String, dismissModal: Boolean) {
        // Loading is shown before the coroutine starts, so the cancelUploading in
        // handleUploadError can undo it if the upload fails.
        markUploadStarted()
        launchInScopeWithHandler({
            repository.uploadImageFromUrl(url = url, dismissModal = dismissModal)
        }, ::handleUploadError)
    }

    fun uploadFromPath(path: String, dismissModal: Boolean) {
        launchInScopeWithHandler({
            // An unreadable path returns early, before markUploadStarted, so no loading state is
            // left behind and no error is shown.
            val bytes = imageCache.readImageFromPath(path) ?: return@launchInScopeWithHandler
            markUploadStarted()
            uploadUseCase.uploadMedia(bytes, dismissModal = dismissModal)
        }, ::handleUploadError)
    }

    /**
     * Requests the video gallery or camera, or shows the upsell dialog while [uploadInProgress] is set.
     */
    fun uploadImage(launchVideoGallery: Boolean = false, launchVideoCamera: Boolean = false) {
        // Acts only on plain content: while loading, or in any other state, getPickerState is null
        // and the request is dropped.
        getPickerState()?.let { state ->
            if (uploadInProgress.get()) {
                uiStateStore.setCurrentValue(
                    state.copy(videoPickerUpsellDialogState = upsellDialogState),
                )
            } else {
                uiStateStore.setCurrentValue(
                    state.copy(
                        launchVideoGallery = launchVideoGallery,
                        launchVideoCamera = launchVideoCamera,
                    ),
                )
            }
        }
    }

    fun restartStateJob() {
        // Cancels the previous collection first. Without this, each mediaStore signal would add
        // another collector writing the same state.
        collectJob?.cancel(null)

        // A failure of the collection is shown as a dialog built by
        // TokenUiHelpers.sharedScheduler, and the state is left as it is.
        collectJob = launchInScopeWithHandler({
            repository.uploadedMedia().collect { uploads ->
                val state = getPickerState() ?: return@collect
                uiStateStore.setCurrentValue(
                    state.copy(uploadedMediaState = buildMediaState(uploads, uploads.size)),
                )
            }
        }, { failure ->
            callback?.showDialog(TokenUiHelpers.sharedScheduler(failure))
        })
    }

    fun handleUploadError(result: DomainException) {
        // Held as a function and applied to whichever exception reaches a generic branch.
        val errorContent = TokenUiHelpers.sharedScheduler
        // Leaves the loading state before any dialog. This also lets the getPickerState checks
        // below pass after a wrapped upload fails.
        cancelUploading()
        // ValidationFailure subtypes get dedicated snackbars, and PipelineError and
        // ModerationError2 are handled per value. Every other detail, or an error that is not a
        // DetailedError, falls back to the generic content built from result.
        when (val error = result.error) {
            is DetailedError -> when (val detail = error.detail) {
                is ValidationFailure -> when (detail) {
                    is FileTooLarge -> {
                        callback?.showDialog(
                            SnackbarState(
                                DialogIcon(null),
                                Resource(
                                    resId = R.string.upload_error_file_too_large,
                                    args = emptyList()
                                )
                            )
                        )
                    }

                    is DurationExceeded, is DurationTooShort -> {
                        // DurationExceeded and DurationTooShort share one message.
                        callback?.showDialog(
                            SnackbarState(
                                DialogIcon(null),
                                Resource(
                                    resId = R.string.upload_error_invalid_duration,
                                    args = emptyList()
                                )
                            )
                        )
                    }

                    is UnsupportedContainer -> {
                        callback?.showDialog(
                            SnackbarState(
                                DialogIcon(null),
                                Resource(
                                    resId = R.string.upload_error_unsupported_container,
                                    args = emptyList()
                                )
                            )
                        )
                    }

                    is DimensionOutOfRange -> {
                        callback?.showDialog(
                            SnackbarState(
                                DialogIcon(null),
                                Resource(
                                    resId = R.string.upload_error_unsupported_resolution,
                                    args = emptyList()
                                )
                            )
                        )
                    }

                    is FrameRateOutOfRange -> {
                        callback?.showDialog(
                            SnackbarState(
                                DialogIcon(null),
                                Resource(
                                    resId = R.string.upload_error_invalid_frame_rate,
                                    args = emptyList()
                                )
                            )
                        )
                    }

                    is UnsupportedCodec -> {
                        callback?.showDialog(
                            SnackbarState(
                                DialogIcon(null),
                                Resource(
                                    resId = R.string.upload_error_unsupported_codec,
                                    args = emptyList()
                                )
                            )
                        )
                    }

                    is UnknownFailure -> {
                        // UnknownFailure has no dedicated string, so it gets the generic content.
                        callback?.showDialog(errorContent(result))
                    }
                }

                is PipelineError -> {
                    when (detail) {
                        // Shows no dialog itself: while the picker holds content, the media store
                        // is invalidated instead, and only a failure of that call shows a dialog.
                        PipelineError.ModerationFailed -> {
                            if (getPickerState() != null) {
                                launchInScopeWithHandler({
                                    mediaStore.invalidateData()
                                }, { failure ->
                                    callback?.showDialog(errorContent(failure))
                                })
                            }
                        }
                        PipelineError.ValidationFailed -> {
                            callback?.showDialog(
                                SnackbarState(
                                    DialogIcon(null),
                                    Resource(
                                        resId = R.string.video_upload_error_validation,
                                        args = emptyList()
                                    )
                                )
                            )
                        }
                        // Pipeline failure and timeout share one message.
                        PipelineError.PipelineFailed, PipelineError.Timeout -> {
                            callback?.showDialog(
                                SnackbarState(
                                    DialogIcon(null),
                                    Resource(
                                        resId = R.string.video_upload_error_pipeline,
                                        args = emptyList()
                                    )
                                )
                            )
                        }
                    }
                }

                is ModerationError2 -> {
                    when (detail) {
                        // Handled like PipelineError.ModerationFailed: no dialog, only
                        // invalidation of the media store while content is shown.
                        ModerationError2.CSAMBlocked -> {
                            if (getPickerState() != null) {
                                launchInScopeWithHandler({
                                    mediaStore.invalidateData()
                                }, { failure ->
                                    callback?.showDialog(errorContent(failure))
                                })
                            }
                        }
                        // These moderation outcomes fall back to the generic content.
                        ModerationError2.ModerationFailed, ModerationError2.ModerationTimeout -> {
                            callback?.showDialog(errorContent(result))
                        }
                    }
                }

                else -> callback?.showDialog(errorContent(result))
            }

            else -> callback?.showDialog(errorContent(result))
        }
    }

    /**
     * Get the `uiStateStore` value as [PickerContentState].
     */
    fun getPickerState(): PickerContentState? {
        // Null while the state is LoadingWithContent or any other holder that is not plain
        // content.
        return uiStateStore.currentValue as? PickerContentState
    }

    fun markUploadStarted() {
        val lastState = uiStateStore.currentValue
        // Only plain content can be wrapped, so a second call while already loading does nothing,
        // and cancelUploading unwraps exactly one level.
        if (lastState is PickerContentState) {
            callback?.setLoading(true)
            uiStateStore.setCurrentValue(LoadingWithContent(lastState))
        }
    }

    /**
     * Applies [transform] to the uploads that pass [test]; items mapped to `null` are dropped.
     * Returns `null` while no uploads are loaded.
     */
    fun filterUploads(
        transform: (UploadedMediaItem) -> UploadedMediaItem?,
        test: (UploadedMediaItem) -> Boolean,
    ): ContentState? {
        // Returns the new list without storing it, and keeps items that fail test as they are.
        // Example: with items a, b, c, where only b passes and transform maps b to null, the
        // result is ContentState(a, c). Null also whenever uploadedMediaState is not ContentState,
        // such as the EmptyState from buildMediaState.
        return ((getPickerState()?.uploadedMediaState as? ContentState)
            ?.uploadedMediaItems
            ?.mapNotNull { item ->
                if (test(item)) transform(item) else item
            }
            ?.let(::ContentState))
    }

    fun searchMedia(query: String, isActive: Boolean): ContentState? {
        // Ids are compared ignoring case, so query "abc" sets the active flag on an item with id
        // "ABC". Nothing is written to uiStateStore.
        return filterUploads(
            transform = {
                it.withActive(isActive)
            },
            test = { item ->
                item.id.equals(query, ignoreCase = true)
            },
        )
    }

    companion object {
        /**
         * The state of the dialog shown by [uploadImage] while [uploadInProgress] is set.
         */
        @JvmField
        val upsellDialogState = DialogState(
            title = R.string.video_picker_upload_upsell_title,
            description = R.string.video_picker_upload_upsell_body,
        )
    }
}
