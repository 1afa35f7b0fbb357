/*
 * Builds the playback screen state for one generation and publishes it through the state holder.
 * loadPlayback caches the generation's details and request, then turns the item's variations or
 * images plus its original into a sorted list of media options. The first option, ownership and
 * subscription plan decide the upscale state. It then suspends to load streams, look up the model
 * name and model, log analytics events and read the saved usernames and prompt settings. View
 * settings from the previous PrireRoState carry over, and a new PrireRoState replaces the state
 * holder's value.
 */
package app.generation5

import androidx.lifecycle.viewModelScope
import app.account.AccountRepository
import app.payment.UserDetails
import app.actions.ShareSheetState
import analytics.AnalyticsTracker
import app.analytics.events.FavoriteStatusEvent
import app.analytics.events.GenerationOpenedEvent
import app.analytics.events.UserBalanceEvent
import app.balance.UserBalance
import app.payment.PlanRepository
import app.billing.PurchaseManager
import app.clipboard.ClipboardHelper
import app.datastore.PreferenceReader
import app.details.buildDetailItems
import app.download.DownloadTracker
import app.download.MediaDownloader
import app.events.EventChannel
import app.flags.BooleanFlag
import app.flags.IntFlag
import app.flags.LongFlag
import app.flags.StringFlag
import app.flags.StringListFlag
import app.generation2.Completed
import app.generation2.DefaultModel
import app.generation2.FutureMotionVersion
import app.generation2.Generation
import app.generation2.GenerationDetails
import app.generation2.GenerationDetailsRequest
import app.generation2.MotionVersion2Fast
import app.generation2.MotionVersionV1
import app.generation2.Original2
import app.generation2.OriginalImage
import app.generation2.OriginalVideo
import app.generation2.Pending
import app.generations.GenerationRepository
import app.metrics.GenerationInfo
import app.generation6.ModelDisplayInfo
import app.models.ModelStore
import app.navigation.NavigationViewModel
import app.preferences.PreferencesStore
import app.usecase.ReviewRequestUseCase
import app.settings.PromptSettingsKey
import app.settings.SavedUsernamesKey
import app.crypto.ShareHelper
import app.state3.StateHolder
import app.runtime.VisibleItemTracker
import app.generation5.TranslationRepository
import io.sentry.internal.debugmeta.c_2
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import py.x_2

/**
 * Of the injected dependencies, loadPlayback reads only stateHolder, modelRepository, analytics
 * and preferences.
 */
class GarviNiaViewModel(
    val upscaleFlag: BooleanFlag,
    val debugMetaLoader: c_2,
    val curatedFeedUserIdsFlag: StringListFlag,
    val upgradeMessageFlag: StringFlag,
    val accountRepository: AccountRepository,
    val navigationEvents: EventChannel,
    val shareHelper: ShareHelper,
    val gifBlueprintsFlag: BooleanFlag,
    val imageDownloader: MediaDownloader,
    val videoDownloader: MediaDownloader,
    val remixFlag: BooleanFlag,
    val upscaleLimitFlag: IntFlag,
    val motionFlag: BooleanFlag,
    val generationRepository: GenerationRepository,
    val modelStore: ModelStore,
    val analytics: AnalyticsTracker,
    val reviewDelayFlag: LongFlag,
    val variationLimitFlag: IntFlag,
    val elementStore: ModelStore,
    val planRepository: PlanRepository,
    val clipboardHelper: ClipboardHelper,
    val dispatcher: x_2,
    val reviewRequestUseCase: ReviewRequestUseCase,
    val visibleItemTracker: VisibleItemTracker,
    val translationRepository: TranslationRepository,
    val purchaseManager: PurchaseManager,
    val bannerDelayFlag: LongFlag,
    val messageEvents: EventChannel,
    val downloadTracker: DownloadTracker,
    val shareUrlFlag: StringFlag,
    val preferences: PreferencesStore,
    val modelRepository: ModelRepository,
    val stateHolder: StateHolder<GarviNiaState>
) : NavigationViewModel() {
    /**
     * These five fields are overwritten on every loadPlayback call, so they always describe the
     * generation loaded last.
     */
    var streams: List<*>? = null
    var item: GenerationDetails? = null
    var request: GenerationDetailsRequest? = null
    var sourceTitle: String? = null
    var bottomSheetState: ModelDisplayInfo? = null

    /**
     * Suspends for the stream load and two preference reads, so the new state is published only
     * after all of them finish. The success flag decides whether the previously selected index
     * survives.
     */
    suspend fun loadPlayback(
        item: Generation,
        request: GenerationDetailsRequest?,
        user: UserDetails?,
        success: Boolean,
        resolvedResolution: ResolutionState?
    ) {
        // A prior PrireRoState, or the one wrapped in Complete, supplies the view settings
        // carried over below. A Video state gives null, so every carried value falls back to its
        // default.
        val data = when (val state = stateHolder.value) {
            is PrireRoState -> state
            is Complete -> state.previousState
            is Video -> null
        }

        val details = item.details
        this.item = details
        this.request = request
        val videoId = item.videoId
        // A generation with a video id lists video variations. Any other generation lists image
        // variations.
        val options: List<MediaOption> = if (videoId != null) {
            // Sorted by descending score so the best variation comes first. The later height sort
            // is stable, so equal heights keep this order.
            val variations = item.variations.sortedWith { first, second -> compareValues(second.score, first.score) }
            val videoOptions = variations.mapIndexedNotNull { index, variation ->
                val status = variation.status
                // Variations in any other status are dropped. The index still counts positions in
                // the full sorted list.
                if (status !is Pending && status !is Completed) {
                    null
                } else {
                    val resolution = variation.resolution
                    // Counts this and the following variations that share its resolution
                    val sameResolutionCount = variations.subList(index, variations.size)
                        .count { it.resolution == resolution }
                    MediaOption(
                        variation.id,
                        getResolutionLabel(resolution, variation.quality, sameResolutionCount),
                        resolution,
                        variation.url,
                        getResolutionIcon(resolution),
                        Pair(variation.width, variation.height),
                        variation.quality,
                        variation.score,
                        variation.status
                    )
                }
            }.toMutableList()
            // The original video is appended as already completed, with no duplicate count.
            videoOptions.add(
                MediaOption(
                    videoId,
                    getResolutionLabel(OriginalVideo, details.resolution, null),
                    OriginalVideo,
                    item.url,
                    getResolutionIcon(OriginalVideo),
                    Pair(details.width, details.height),
                    details.resolution,
                    status = Completed
                )
            )
            // Ascending by height, and options with no size sort first.
            videoOptions.sortedBy { it.size?.second }
        } else {
            val imageOptions = item.images.mapNotNull { image ->
                val id = image.id
                val type = image.type
                // An image becomes an option only when it is completed and has both an id and a
                // type.
                if (image.status == Completed && id != null && type != null) {
                    MediaOption(
                        id,
                        getImageVariationLabel(type, details.highResolution),
                        type,
                        image.url,
                        getImageVariationIcon(type)
                    )
                } else {
                    null
                }
            }.toMutableList()
            imageOptions.add(
                MediaOption(
                    item.imageId,
                    getImageVariationLabel(OriginalImage, details.highResolution),
                    OriginalImage,
                    item.url,
                    getImageVariationIcon(OriginalImage)
                )
            )
            // Paid variation types come before unpaid ones. The stable sort keeps the original's
            // appended position among its group.
            imageOptions.sortedWith { first, second -> compareValues(second.type.isPaid, first.type.isPaid) }
        }

        // False when the user, their name or the creator's username is missing, so a signed-out
        // viewer is never the owner.
        val isOwner = user?.name.let { it != null && it == item.user?.username }
        // The first sorted option drives both the upscale state and the size passed to the detail
        // items.
        val option = options.firstOrNull()
        val uiState: UpscaleState = if (option != null) {
            val isPaid = option.type.isPaid
            val subscriptionPlan = details.subscriptionPlan
            // A missing resolution is treated as 720p.
            val is720p = option.resolution?.equals("720p") ?: true
            // Checks run in order: ownership, then whether the option type is paid, then the
            // subscription plan. For example, an owner with a paid 720p option under
            // MotionVersionV1 gets UpscaleDisabledAtHighestQuality.
            if (!isOwner) {
                UpscaleDisabledNoOptions
            } else if (!isPaid) {
                UpscaleDisabledVariant(isCommunityOwned = subscriptionPlan != null)
            } else {
                when (subscriptionPlan) {
                    Original2 -> UpscaleDisabledMotion1
                    MotionVersionV1 -> if (is720p) UpscaleDisabledAtHighestQuality else ImageSelectable
                    MotionVersion2Fast, is FutureMotionVersion, null -> ImageSelectable
                }
            }
        } else {
            ImageSelectable
        }

        // Suspends until loadStreams completes. The result must be stored before buildDetailItems
        // reads it below.
        streams = viewModelScope.async { loadStreams() }.await()

        // The motion version id takes precedence over the model id for the title lookup
        val titleKey = details.subscriptionPlan?.id ?: details.modelId
        sourceTitle = if (titleKey == null) null else modelRepository.getModelName(titleKey)

        // A default model source gives no bottom sheet model, even when a model id is present.
        val modelId = if (details.modelSource is DefaultModel) null else details.modelId
        bottomSheetState = if (modelId == null) null else modelRepository.getModel(modelId)

        // Events are logged before the state is published. The balance event is sent only for a
        // signed-in user.
        logEvent(
            analytics,
            GenerationOpenedEvent(GenerationInfo(details.width, details.height, item.url, details.isPublic))
        )
        if (user != null) {
            logEvent(
                analytics,
                UserBalanceEvent(UserBalance(user.tokens, user.paidTokens, user.rolloverTokens, user.plan.isTrial))
            )
        }
        logEvent(analytics, FavoriteStatusEvent(item.isFavorite))

        // With no prior PrireRoState, the prompt starts shown and no ids are hidden.
        val showPrompt = data?.showPrompt ?: true
        val size = option?.size ?: Pair(details.width, details.height)
        val detailItems = buildDetailItems(details, request, streams, size, sourceTitle, bottomSheetState).toSet()
        val optionSet = options.toSet()
        val hiddenIds = data?.hiddenIds ?: emptySet()
        val displayName = item.user?.displayName ?: ""

        // Takes only the current stored value. The cast throws ClassCastException if the data
        // store is not a PreferenceReader.
        val savedUsernames = (preferences.dataStore as PreferenceReader).read(SavedUsernamesKey).first()
        val isSaved = savedUsernames.contains(item.user?.username)
        val isPaidUser = user != null && user.plan.isPaid
        // A successful load or a missing prior state resets the selection to the first option.
        val selectedIndex = if (success || data == null) 0 else data.selectedIndex
        val shareSheetState = ShareSheetState()
        val exportState = data?.exportState
        val isLoggedIn = user != null

        val promptSettings = (preferences.dataStore as PreferenceReader).read(PromptSettingsKey).first()
        // The prompt setting is looked up by request id, which is null when no request was given.
        val promptSetting = promptSettings.forRequest(request?.id)
        val zoom = data?.zoom
        val playbackState = data?.playbackState
        val isEditable = item.details.isEditable()
        val isImage = item.videoId == null
        // A resolution state exists only for an image viewed by a signed-in user.
        val resolutionState = if (item.videoId == null && user != null) {
            resolveResolutionState(analytics.screen, resolvedResolution, user = user)
        } else {
            null
        }

        // Arguments are positional, so their order must match the PrireRoState constructor. The
        // literal null, false and empty values reset transient flags on every load.
        stateHolder.value = PrireRoState(
            item,
            showPrompt,
            detailItems,
            optionSet,
            hiddenIds,
            displayName,
            isSaved,
            isOwner,
            isPaidUser,
            null,
            false,
            false,
            shareSheetState,
            selectedIndex,
            isLoggedIn,
            exportState,
            false,
            null,
            false,
            null,
            isEditable,
            isImage,
            uiState,
            false,
            emptyList(),
            resolutionState,
            promptSetting,
            zoom,
            playbackState
        )
    }
}
