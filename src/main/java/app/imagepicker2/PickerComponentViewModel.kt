package app.imagepicker2

// The ready screen state (with the uploads list) is Content; Loading wraps it while an upload runs.
import app.imagepicker2.Content as Loading
import app.imagepicker2.Loading as TransientState
import app.imagepicker2.ResultState as UploadedMediaState
import app.error2.AppException as DomainException
import ai.leonardo.leonardo.R
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import iocoroutine.ApplicationIoHolder as DelegateHolder
import telemetry.Analytics as WrapperAdapter
import app.clipboard.ClipboardHelper
import app.imagecache.ImageCache as ShareHelper
import app.error.DetailedError
import app.error3.ModerationError2
import app.error3.PipelineError
import app.coroutines2.ViewModelStateHolder as SavedStateFlowHolder
import app.media.rules.DimensionOutOfRange
import app.media.rules.DurationExceeded
import app.media.rules.DurationTooShort
import app.media.rules.FileTooLarge
import app.media.rules.FrameRateOutOfRange
import app.media.rules.LimitViolation
import app.media.rules.UnknownViolation
import app.media.rules.UnsupportedCodec
import app.media.rules.UnsupportedContainer
import app.model4.SelectedGuidanceMedia
import app.navigation.NavigationViewModel
import app.billing2.AppConfig as PlanRepository
import app.imagepicker2.UploadLoadingFlag as FilterTransformLambda
import app.imagepicker2.UploadedImageSelection as TaskLambda
import app.ui.components.ErrorState
import app.ui3.AuthErrors
import app.core2.AuthInterceptor as AuthManager
import app.ui3.Resource
import app.ui5.DialogState
import app.ui5.SnackbarState
import app.imagepicker2.ImageAddressUpload as UploadTaskLambda
import app.imagepicker2.PickedImageUpload as MultiStepSuspendLambda
import app.util2.CommonUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import omni.DeletionNotifier
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean
import app.imagepicker2.UploadFailureHandler as UploadErrorCoroutine

/**
 * ViewModel for the Picker Component.
 *
 * Manages the picker UI state, uploads and media selection, and forwards
 * selections, loading changes and error messages to [callback].
 */
class PickerComponentViewModel(
    savedStateHandle: SavedStateHandle,
    internal val imageCache: ShareHelper,
    private val clipBoardFacade: ClipboardHelper,
    internal val useCases: ImagePickerUseCases,
    private val videoPickerUseCases: VideoPickerUseCases,
    private val uploadTracker: WrapperAdapter,
    internal val eventTracker: PlanRepository,
    internal val uploadValidator: AuthManager,
    internal val resourceProvider: DelegateHolder
) : NavigationViewModel() {

    /**
     * Callback for picker events.
     */
    @JvmField
    var callback: ImagePickerCallbacks? = null

    /**
     * Job of the uploads collector; cancelled when observing restarts.
     */
    private var collectJob: Job? = null

    private var hasPendingUpload: Boolean = false

    // While set, refreshState shows the upsell dialog instead of the launch flags.
    internal val isProcessingUpload = AtomicBoolean(false)

    var settings: PickerSettings = DefaultPickerSettings

    /** The kind of uploads the picker lists (the [settings]), as the uploads loaders read it. */
    internal val pickerState: PickerSettings get() = settings

    /** The image picker's use cases, under the name the uploads loaders read. */
    internal val imageUseCases: ImagePickerUseCases get() = useCases

    /** The video picker's use cases, under the name the uploads loaders read. */
    internal val videoUseCases: VideoPickerUseCases get() = videoPickerUseCases

    /**
     * The ids of uploads deleted elsewhere in the app, one set per deletion, from the deletion
     * notifier that the analytics holder carries; the mode-1 uploads coroutine collects them.
     */
    internal val deletedUploadIds: Flow<Set<Any>>
        get() = (uploadTracker.deletionNotifier as DeletionNotifier).deletions.map { it.toSet() }

    /**
     * Starts as Loading with uploads in Loading2; readyState is non-null only while the state is
     * Loading.
     */
    @JvmField internal val stateHolder: SavedStateFlowHolder<ContentRequest> = SavedStateFlowHolder(
        savedStateHandle = savedStateHandle,
        source = viewModelScope,
        key = "picker-component-ui-state",
        defaultValue = Loading(uploadedMediaState = Loading2)
    )
    override val startDestination: SavedStateFlowHolder<ContentRequest> get() = stateHolder

    /**
     * The uploads collector is launched before the two start-up actions.
     */
    init {
        startObserving()
        CommonUtils.launchInScope(this, UploadSuspendAction(this, null, 0))
        CommonUtils.launchInScope(this, UploadSuspendAction(this, null, 1))
    }

    /**
     * Current ready state, or null if the state is not ready.
     */
    // Its getter takes another JVM name, which getReadyState below has.
    @get:JvmName("readyStateOrNull")
    private val readyState: Loading? get() = stateHolder.value as? Loading

    /** The ready state, or null when there is none; read by the split-out upload coroutines. */
    fun getReadyState(): Loading? = readyState

    /**
     * The uploads state for [items] as the companion's createContentState builds it, [count]
     * deciding whether SeeMore ends the list.
     */
    internal fun createContentState(items: List<ClipboardParcelable>, count: Int): UploadedMediaState =
        createContentState(this, ArrayList(items), count)

    /**
     * Starts observing uploads, cancelling any previous collector.
     */
    internal fun startObserving() {
        // Cancelling the old job first keeps a single uploads collector, so restarting does not
        // add a second one.
        collectJob?.cancel()
        // Collector failures go to UploadErrorCoroutine, not to handleUploadError.
        collectJob = CommonUtils.launchInScopeWithHandler(
            this,
            UploadSuspendAction(this, null, 2),
            UploadErrorCoroutine(this, null, 0)
        )
    }
    
    /**
     * Marks the state as uploading and uploads an image in the background.
     *
     * @param imageUrl The image to upload
     * @param initialImage Whether this is the initial image being set
     */
    fun startUpload(imageUrl: String, initialImage: Boolean) {
        // The state is switched to TransientState before the upload starts; on failure
        // handleUploadError restores the previous content.
        markUploading()
        CommonUtils.launchInScopeWithHandler(
            this, 
            UploadTaskLambda(this, imageUrl, initialImage, null, 1),
            this::handleUploadError
        )
    }
    
    /**
     * Handles user-selected images from the uploads list.
     *
     * @param item The selected image from uploads
     * @param initialImage Whether this is the initial image being set
     */
    fun selectUploadedImage(item: SelectedGuidanceMedia, initialImage: Boolean) {
        // Items without an id are ignored: nothing is launched and no error is shown.
        val galleryId = item.id ?: return
        Timber.Forest.i("Image selected from uploads: ${item.url}")
        CommonUtils.launchInScopeWithHandler(
            this, 
            TaskLambda(this, galleryId, item, initialImage, null, 5),
            this::handleUploadError
        )
    }

    /**
     * Unlike startUpload, this does not mark the state as uploading; failures still go through
     * handleUploadError.
     */
    fun uploadFileToServer(uri: String, triggeredFromUpsell: Boolean) {
        CommonUtils.launchInScopeWithHandler(
            this,
            MultiStepSuspendLambda(this, uri, triggeredFromUpsell, null),
            this::handleUploadError
        )
    }

    /**
     * Clears the uploading state and shows the snackbar message matching the error details.
     *
     * - [LimitViolation] and [PipelineError] details map to specific messages
     * - [ModerationError2.CSAMBlocked] and [PipelineError.ModerationFailed] launch the moderation handling
     * - Anything else uses the standard AuthErrors mapping
     */
    private fun handleUploadError(exception: DomainException) {
        // The pre-upload content is restored before any message, so a failed upload does not leave
        // loading shown.
        clearTransient()
        // Only DetailedError details are matched below; other details, or none, give null and fall
        // to the generic mapping.
        val errorDetail = (exception.details as? DetailedError)?.detail
        // Read once so showError and every branch use the same callback; when it is null, errors
        // are dropped without a message.
        val callback = this.callback
        fun showError(messageRes: Int) {
            callback?.showMessage(
                SnackbarState(
                    ErrorState(null),
                    Resource(
                        resId = messageRes,
                        args = listOf()
                    )
                )
            )
        }
        when (errorDetail) {
            is ModerationError2 -> when (errorDetail) {
                // Moderation failure and timeout use the generic mapping instead of a specific
                // string.
                ModerationError2.ModerationFailed, ModerationError2.ModerationTimeout -> {
                    callback?.showMessage(AuthErrors.errorMapper(exception))
                }
                ModerationError2.CSAMBlocked -> {
                    // The moderation action needs a ready state; otherwise this returns and no
                    // message is shown.
                    if (readyState == null) return
                    CommonUtils.launchInScopeWithHandler(
                        this,
                        UploadSuspendAction(this, null, 3),
                        UploadErrorCoroutine(this, null, 1)
                    )
                }
            }
            is PipelineError -> when (errorDetail) {
                PipelineError.PipelineFailed,
                PipelineError.Timeout -> showError(R.string.video_upload_error_pipeline)
                PipelineError.ValidationFailed -> showError(R.string.video_upload_error_validation)
                // Handled the same way as ModerationError2.CSAMBlocked.
                PipelineError.ModerationFailed -> {
                    if (readyState == null) return
                    CommonUtils.launchInScopeWithHandler(
                        this,
                        UploadSuspendAction(this, null, 3),
                        UploadErrorCoroutine(this, null, 1)
                    )
                }
            }
            is LimitViolation -> when (errorDetail) {
                is DurationExceeded, is DurationTooShort ->
                    showError(R.string.upload_error_invalid_duration)
                is FileTooLarge -> showError(R.string.upload_error_file_too_large)
                is UnsupportedContainer ->
                    showError(R.string.upload_error_unsupported_container)
                is UnsupportedCodec -> showError(R.string.upload_error_unsupported_codec)
                is DimensionOutOfRange ->
                    showError(R.string.upload_error_unsupported_resolution)
                is FrameRateOutOfRange ->
                    showError(R.string.upload_error_invalid_frame_rate)
                is UnknownViolation ->
                    callback?.showMessage(AuthErrors.errorMapper(exception))
            }
            else -> callback?.showMessage(AuthErrors.errorMapper(exception))
        }
    }

    /**
     * No-op unless an upload is in progress; otherwise loading is turned off and the content
     * wrapped by markUploading is restored.
     */
    private fun clearTransient() {
        val flowHolder = stateHolder
        val state = flowHolder.value as? TransientState ?: return
        callback?.setLoading(false)
        flowHolder.value = state.content
    }

    /**
     * Handles image selection. Delegates to the callback.
     *
     * @param item The selected image
     * @param initialImage Whether this is the initial image being set
     */
    fun pickImage(item: SelectedGuidanceMedia, initialImage: Boolean) {
        // Any in-progress upload state is cleared before the selection is reported.
        clearTransient()
        // With a callback the selection is delivered and the function returns; the log below runs
        // only when no callback is set.
        callback?.let {
            it.onItemClicked(item, initialImage)
            return
        }
        Timber.Forest.w("No callback set for PickerComponentViewModel when selecting image")
    }

    /**
     * Handles video selection. Delegates to the callback.
     *
     * @param item The selected video
     * @param initialImage Whether this is the initial video being set
     */
    fun pickVideo(item: SelectedGuidanceMedia, initialImage: Boolean) {
        clearTransient()
        callback?.let {
            // initialImage is not passed on for videos.
            it.onVideoSelected(item)
            return
        }
        Timber.Forest.w("No callback set for PickerComponentViewModel when selecting video")
    }
    
    /**
     * Opens the content policies a blocked upload broke; they stand in the terms of service.
     */
    internal fun openPolicies() = navigate(OpenTermsOfService)

    /**
     * Marks the current ready state as uploading and shows loading on the callback.
     */
    fun markUploading() {
        // Only a Loading state is wrapped; calling again while already TransientState does
        // nothing, so wrappers never nest.
        val flowHolder = stateHolder
        val state = flowHolder.value
        if (state is Loading) {
            callback?.setLoading(true)
            flowHolder.value = TransientState(state)
        }
    }

    /**
     * Items matching predicate are replaced by transform's result and dropped when it returns
     * null; others are kept. Example: [a, b, c] with only b matching and transform(b) null gives
     * [a, c].
     */
    internal fun mapUploads(
        transform: (ClipboardParcelable) -> ClipboardParcelable?,
        predicate: (ClipboardParcelable) -> Boolean
    ): UploadedMediaList? {
        // Null when the state is not ready or the uploads are not a list, such as Empty2 or
        // Loading2.
        val current = readyState?.uploadedMediaState as? UploadedMediaList ?: return null
        // The new list is only returned; the state is not updated here.
        return UploadedMediaList(current.uploadedMediaItems.mapNotNull { if (predicate(it)) transform(it) else it })
    }

    companion object {
        /**
         * Shows the upsell dialog while an upload is processing, otherwise applies the launch flags.
         */
        fun refreshState(viewModel: PickerComponentViewModel, launchVideoGallery: Boolean = false, launchVideoCamera: Boolean = false) {
        val flowHolder = viewModel.stateHolder
        // Does nothing unless the state is ready.
        val current = viewModel.readyState ?: return
        // The upsell dialog takes precedence: the launch flags are left unchanged while an upload
        // is processing.
        if (viewModel.isProcessingUpload.get()) {
            flowHolder.value = current.copy(videoPickerUpsellDialogState = upsellInfo)
        } else {
            flowHolder.value = current.copy(
                launchVideoGallery = launchVideoGallery,
                launchVideoCamera = launchVideoCamera
            )
        }
        }

        /**
         * Creates the uploaded media state for [items]: [Empty2] when there are none,
         * otherwise [UploadedMediaList], with [SeeMore] appended when [activeTabIndex] is 8.
         */
        fun createContentState(
            viewModel: PickerComponentViewModel,
            items: ArrayList<ClipboardParcelable>,
            activeTabIndex: Int
        ): UploadedMediaState {
            // An empty list shows the empty message and never gets SeeMore.
            if (items.isEmpty()) {
                return Empty2(
                    message = Resource(
                        resId = R.string.image_picker_uploads_empty,
                        args = listOf()
                    )
                )
            }
            // Example: three items with activeTabIndex 8 give four entries, the last being
            // SeeMore.
            val withSeeMore = if (activeTabIndex == 8) {
                items + SeeMore
            } else {
                items
            }
            return UploadedMediaList(withSeeMore)
        }

        /**
         * Filters the uploads list by search [query].
         * Returns null if the current state holds no uploads list.
         */
        fun filterUploads(viewModel: PickerComponentViewModel, query: String, isSourceBroadLibrary: Boolean): UploadedMediaList? {
            // query feeds the predicate and isSourceBroadLibrary the transform; the result is not
            // written back to state.
            return viewModel.mapUploads(FilterTransformLambda(2, isSourceBroadLibrary), UploadIdMatch(query))
        }

        /**
         * Shared by all instances; shown by refreshState while an upload is processing.
         */
        private val upsellInfo = DialogState(
            title = R.string.video_picker_upload_upsell_title,
            body = R.string.video_picker_upload_upsell_body
        )
    }
}
