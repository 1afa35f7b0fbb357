/*
 * Drives the screen for editing one guidance item that has already been added in the video, image
 * or omni editing generation flow. The flow type and the edited item come from the navigation
 * route, and they decide which guidance source and which store receive the actions. UI events
 * enter through handleEvent, which updates the screen state, sends navigation effects or
 * dispatches store actions. Whenever the underlying state changes, publishUiState rebuilds the
 * strength, influence, incompatibility and upsell fields from the current item. All screen state
 * lives in one saved-state-backed holder that is written with a compare-and-set loop.
 */
package app.quasalor

import ai.leonardo.graphql.StrengthType
import ai.leonardo.leonardo.R
import app.guidancesource.GuidanceSource as b_2
import app.guidancesource.aspectRatioAvailability
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.billing2.AppConfig
import app.coroutines2.ViewModelStateHolder
import app.editor.QuasaLor
import app.editor.GuidanceSectionDisabled
import app.editor.ImageGenerationStoreState
import app.editor.ImageSize
import app.editor.ModelMiddleware
import app.editor.RemoveGuidance
import app.editor.SetGuidanceAspectRatio
import app.editor.SetSelectedAspectRatio as SetImageSize
import app.quasalor.OpenDaldaZaAction as OpenDaldaZa
import app.quasalor.OpenSubscriptionAction as OpenUpsell
import app.editor.UIOptionDisabled
import app.editor.UIOptionHidden
import app.editor.UIOptionNeedsSubscription
import experiments.ExperimentRepository
import app.filter.EntryPoint
import app.filter.MediaType
import app.filter.PickerConfig
import app.flags.FeatureFlagRepository
import app.generation6.GenerationActions
import app.model2.ImageAddedGuidance
import app.model2.VideoAddedGuidance
import app.model2.AddedGuidance
import app.guidancesource.ImageGuidanceSource
import app.guidancesource.PrireRoGuidanceSource
import app.guidancesource.VideoGuidanceSource
import app.guidancetext.guidanceTitle
import app.guidancetext.daldaZaName
import app.ui.components.SuccessState as SuccessIcon
import app.launch.launchJob
import app.launch.launchJobCatching
import app.util2.logWarning
import app.mappers.toVariationModel
import app.mapping.toConfigKey
import app.mapping.toGuidance
import app.media2.ImageDownloader
import app.mediatype.MediaTypes
import app.domain.models.Guidance as Catalog
import app.model3.CombinedReferenceDurationExceeded
import app.model3.DurationBudgetExceeded
import app.domain.models.GenerationFlowType
import app.domain.models.GuidanceFlowArgs
import app.model3.BusinessLogicError as GuidanceLimitExceeded
import app.model3.GuidanceTotalLimitReached
import app.model3.DaldaZaLimitReached
import app.domain.models.Image as ImageMode
import app.domain.models.PaidAccess as IncompatibilityPaid
import app.domain.models.BaseModel as IncompatibleBaseModel
import app.domain.models.AlriRen as IncompatibleAlriRen
import app.domain.models.PrireRoReference as PrireRoMode
import app.domain.models.Options as StrengthFilter
import app.domain.models.NoneAccess as StrengthNotSupported
import app.domain.models.Weight as StrengthRange
import app.model3.UnknownIncompatibilityReason
import app.domain.models.InitMediaKind as UploadSource
import app.domain.models.VideoReference2 as VideoMode
import app.domain.models.VideoReference as VideoReferenceInput
import app.modelconfig.NoStrengthConfig
import app.modelconfig.StrengthRangeConfig
import app.modelconfig.StrengthTypeConfig
import app.navigation.NavigationViewModel
import app.navigation.ContainerState as WrappedUiState
import app.omni.ui.QuasaLor as OmniQuasaLor
import app.omni.ui.PrireRoReducer
import app.omni.ui.RemoveGuidance as OmniRemoveGuidance
import app.quasalor.GuidanceAspectRatios as BasicAspectRatio
import app.preview.previewUrl
import app.sizing.imageSizeFor
import app.api.SnackbarState
import app.state.StateHolder
import app.state.ViewStateHolder
import app.store.StoreAction
import app.core2.PlainText
import app.core2.QuantityText
import app.core2.ResourceText
import app.core2.UiText
import app.uitext.upsellSourceFor
import app.editor.action.EditImageGuidance
import app.editor.action.MiddlewareRunner
import app.editor.action.RemoveImageGuidance
import app.editor.action.RemoveVideoGuidance
import app.quasalor.QuasaLorEvents.BackPressed
import app.quasalor.QuasaLorEvents.OpenDaldaZaMarker
import app.quasalor.QuasaLorEvents.ShowCloseMarker
import app.quasalor.QuasaLorEvents.ShowDeleteMarker
import app.quasalor.QuasaLorEvents.HideMarker
import app.quasalor.QuasaLorEvents.PickerMarker
import app.quasalor.QuasaLorEvents.PickerDismissed
import app.quasalor.QuasaLorEvents.MatchAspectRatio
import app.quasalor.QuasaLorEvents.Refresh
import app.quasalor.QuasaLorEvents.UpsellClicked
import app.quasalor.QuasaLorEvents.UpsellDismissed
import app.quasalor.CloseEvent as PayMarker
import app.quasalor.MediaReplaced as ReplaceMarker
import app.quasalor.StrengthSegmentChanged as StrengthTypeSelected
import app.quasalor.StrengthSliderChanged as StrengthValueChanged
import app.quasalor.OnImageLoaded as AspectRatioSelected
import app.generation5.QuasaLorScreen as QuasaLorArgs
import app.navigation2.ParcelableNavType
import kotlin.reflect.typeOf
import timber.log.Timber
import java.util.Locale

/**
 * Three flows are wired in parallel, each through its own holder and store. Which one is used is
 * fixed once by generationFlowType, so later mode switches never change the target of an action.
 */
class QuasaLorViewModel(
    savedStateHandle: SavedStateHandle,
    private val imageGenStore: ModelMiddleware,
    private val imageGenStateHolder: StateHolder,
    private val videGenStore: MiddlewareRunner,
    private val caldaZaStateHolder: ViewStateHolder,
    private val prireRoStateHolder: ExperimentRepository,
    private val prireRoStore: PrireRoReducer,
    private val metadataRepository: GenerationActions?,
    private val videoGuidanceMetadataReader: ImageDownloader,
    private val mediaRepository: AppConfig?,
    private val getFeatureFlagUseCase: FeatureFlagRepository
) : NavigationViewModel() {

    /**
     * Read once from the route arguments. Every when over the flow type treats any value other
     * than VideoMode, ImageMode and PrireRoMode as an error.
     */
    private val generationFlowType: GenerationFlowType
    /**
     * The item as it was passed in on navigation. Its id is the key for finding the live copy, and
     * it is compared with that copy to tell whether anything changed.
     */
    private val currentGuidanceItem: Catalog?

    init {
        // The lazy delegate decodes the route a single time and shares the result between both
        // assignments that follow.
        // The route's argument of a custom type decodes through the same NavType the graph
        // registers for it.
        val args by lazy { savedStateHandle.toRoute<QuasaLorArgs>(mapOf(typeOf<GuidanceFlowArgs>() to ParcelableNavType(GuidanceFlowArgs::class.java, GuidanceFlowArgs.serializer()))) }
        generationFlowType = args.guidanceFlowArgs.flowType
        currentGuidanceItem = args.guidanceFlowArgs.guidance
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order. This initializer
     * must come after the first init block, because it reads generationFlowType.
     */
    private val guidanceSource: b_2 =
        when (generationFlowType) {
            VideoMode -> VideoGuidanceSource { caldaZaStateHolder.state }
            ImageMode -> ImageGuidanceSource { imageGenStateHolder.state }
            PrireRoMode -> PrireRoGuidanceSource { prireRoStateHolder.state }
            else -> throw NoWhenBranchMatchedException()
        }

    /**
     * The initial state picks the picker entry point from the flow type, with omni editing sharing
     * the image entry point. The key string names the entry in the saved state that holds the UI
     * state.
     */
    private val stateHolder = ViewModelStateHolder(
        savedStateHandle,
        viewModelScope,
        "edit-guidance-ui-state",
        QuasaLorState(
            entryPoint = when (generationFlowType) {
                VideoMode -> EntryPoint.CaldaZa
                ImageMode, PrireRoMode -> EntryPoint.ImageGen
                else -> throw NoWhenBranchMatchedException()
            }
        )
    )

    /**
     * Exposes the same holder, so navigation reads the very state this class writes.
     */
    override val startDestination = stateHolder

    init {
        // This block must follow the stateHolder initializer, because publishUiState reads the
        // current state from it.
        val foundCurrentGuidance = findCurrentGuidance()
        publishUiState(when {
            // If a live copy exists and differs from the route item, the live copy is shown.
            // Otherwise the route item is shown, which also covers the case where no live copy was
            // found.
            foundCurrentGuidance != null && foundCurrentGuidance != currentGuidanceItem -> findCurrentGuidance()
            else -> currentGuidanceItem
        })
        // Each collector republishes on every emission, so the screen follows edits made
        // elsewhere, including the omni editing holder.
        launchJob {
            caldaZaStateHolder.stateFlow.collect { publishUiState(findCurrentGuidance()) }
        }
        launchJob {
            prireRoStateHolder.stateFlow.collect { publishUiState(findCurrentGuidance()) }
        }
        launchJob {
            imageGenStateHolder.stateFlow.collect { publishUiState(findCurrentGuidance()) }
        }
    }

    /**
     * A null result from toGuidance drops the request silently, so nothing is dispatched for an
     * item that cannot be turned into guidance.
     */
    fun launchGuidanceFlow(selectedGuidance: Catalog) {
        // Launch either video, image, or omni editing guidance flow based on the model type.
        selectedGuidance.toGuidance()?.let {
            when (generationFlowType) {
                VideoMode -> {
                    val action = EditImageGuidance(it)
                    launchJob { caldaZaStateHolder.dispatch(action) }
                }
                ImageMode -> {
                    val action = QuasaLor(it)
                    launchJob { imageGenStateHolder.dispatch(action) }
                }
                PrireRoMode -> {
                    val action = OmniQuasaLor(it)
                    launchJob { prireRoStateHolder.dispatch(action) }
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    fun findCurrentGuidance(): Catalog? {
        // Find the guidance item matching the edited guidance in the current guidance items of the relevant media type state.
        return guidanceSource.t().filterIsInstance<AddedGuidance>().firstOrNull {
            it.id == currentGuidanceItem?.id
        }?.toVariationModel()
    }

    /** The screen's state, as the holder keeps it. */
    val uiState get() = stateHolder.stateFlow

    /** Hands [effect], a navigation event (close, open a picker or the upsell), to the screen. */
    private fun sendEffect(effect: app.navigation.EventListener) = navigate(effect)

    /** Takes a screen action and hands the view-model action it stands for, if any, to handleEvent. */
    fun onEvent(event: QuasaLorUiEvent) {
        event.toButtonState()?.let { handleEvent(it) }
    }

    /**
     * Events that change only screen state update the holder at once. Events that change the
     * generation state dispatch through launchGuidanceFlow or a store in a coroutine, and the
     * republish happens when the state flows emit.
     */
    fun handleEvent(event: MediaEvent) {
        // When the holder's state is not a plain QuasaLorState, for example a wrapped one, the
        // event is dropped.
        val uiState = stateHolder.currentState() as? QuasaLorState ?: return
        val guidanceStrength = uiState.guidanceStrength
        val aspectRatioPrompt = uiState.aspectRatioPrompt
        when (event) {
            is PayMarker -> {
                // modelChanged is true when the live copy differs from the route item. This
                // includes the case where the item is gone and findCurrentGuidance returns null.
                val isNewGuidanceSelected = currentGuidanceItem == findCurrentGuidance()
                sendEffect(CloseAction(shouldUpdate = !isNewGuidanceSelected))
            }
            BackPressed -> {
                // Clears only the snackbar and leaves every other field as it is.
                stateHolder.setState(uiState.copy(snackbarState = null))
            }
            OpenDaldaZaMarker -> {
                // Passes the live copy, not the route item, so the type picker starts from the
                // current settings.
                sendEffect(
                    OpenDaldaZa(GuidanceFlowArgs(
                        guidance = findCurrentGuidance(),
                        flowType = generationFlowType,
                        preSelectedImage = null
                    )))
            }
            ShowCloseMarker -> {
                // Sets the dialog flag that the delete event below clears again.
                stateHolder.setState(uiState.copy(showDeleteDialog = true))
            }
            ShowDeleteMarker -> {
                // The dialog is hidden before the removal is dispatched, so it closes even when no
                // action is built.
                stateHolder.setState(uiState.copy(showDeleteDialog = false))
                when (generationFlowType) {
                    VideoMode -> {
                        val action: StoreAction? =
                            when (val foundGuidance = guidanceSource.t().filterIsInstance<AddedGuidance>().firstOrNull { it.id == currentGuidanceItem?.id }) {
                                is VideoAddedGuidance -> RemoveVideoGuidance(foundGuidance)
                                is ImageAddedGuidance -> RemoveImageGuidance(foundGuidance)
                                null -> null
                                else -> throw NoWhenBranchMatchedException()
                            }
                        // If no item matches, nothing is dispatched and no close effect is sent,
                        // so the screen stays open.
                        if (action != null) {
                            launchJob {
                                caldaZaStateHolder.dispatch(action)
                                // Sent inside the job after dispatch returns, so the screen closes
                                // only once the removal has been handed to the store.
                                sendEffect(CloseAction(shouldUpdate = true))
                            }
                        }
                    }
                    ImageMode -> {
                        // Image and omni removal go through the converted model. A null at either
                        // step skips both the dispatch and the close.
                        findCurrentGuidance()?.toGuidance()?.let {
                            val action = RemoveGuidance(it)
                            launchJob {
                                imageGenStateHolder.dispatch(action)
                                sendEffect(CloseAction(shouldUpdate = true))
                            }
                        }
                    }
                    PrireRoMode -> {
                        findCurrentGuidance()?.toGuidance()?.let {
                            val action = OmniRemoveGuidance(it)
                            launchJob {
                                prireRoStateHolder.dispatch(action)
                                sendEffect(CloseAction(shouldUpdate = true))
                            }
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            HideMarker -> {
                stateHolder.setState(uiState.copy(showDeleteDialog = false))
            }
            PickerMarker -> {
                val mediaUrl = uiState.mediaUrl
                // A null URL counts as image. For example, a URL that MediaTypes classifies as
                // video opens the picker in video mode.
                val isVideo = mediaUrl != null && MediaTypes.isVideo(MediaTypes.fromUrl(mediaUrl))
                updateUiState { current ->
                    val mediaType = if (isVideo) MediaType.Video else MediaType.Image
                    // Collects the preview URLs of all items from the source and drops the nulls,
                    // so media that is already attached can be excluded from the picker.
                    val excludedMediaUrls = guidanceSource.t().mapNotNull { it.previewUrl() }.toSet()
                    current.copy(
                        pickerConfig = PickerConfig(
                            current.entryPoint,
                            mediaType,
                            current.currentGuidanceName,
                            excludedMediaUrls = excludedMediaUrls
                        )
                    )
                }
            }
            PickerDismissed -> {
                updateUiState { it.copy(pickerConfig = null) }
            }
            is ReplaceMarker -> {
                // The picker is closed before any check, so it also closes when the replacement is
                // later ignored.
                updateUiState { it.copy(pickerConfig = null) }
                val media = event.media
                val isUploaded = media.isUploaded
                if (MediaTypes.isVideo(MediaTypes.fromUrl(media.url))) {
                    // Video media is accepted only in the video flow. In any other flow it is
                    // logged and discarded.
                    if (generationFlowType != VideoMode) {
                        Timber.logWarning("VideoReplaced ignored: flow=$generationFlowType is not Video")
                        return
                    }
                    val currentGuidance = findCurrentGuidance()
                    if (currentGuidance == null) {
                        Timber.logWarning("VideoReplaced ignored: no current guidance for id=${currentGuidanceItem?.id} flow=$generationFlowType")
                        return
                    }
                    // The UI shows the new media at once, before the metadata read completes.
                    publishUiState(
                        currentGuidance.copy(
                            initMediaId = media.mediaId,
                            initMediaType = if (isUploaded) UploadSource.Uploaded else UploadSource.Generated,
                            mediaUrl = media.url
                        )
                    )
                    // The metadata read runs in its own job. A failure is logged and no edit is
                    // dispatched, while the preview already published stays on screen.
                    launchJobCatching(
                        { launchGuidanceFlow(videoGuidanceMetadataReader.withMetadata(currentGuidance, media)) },
                        { Timber.e(it) }
                    )
                    return
                }
                // Image media is accepted in every flow. In the video flow it reaches the store as
                // EditImageGuidance through launchGuidanceFlow.
                val currentGuidance = findCurrentGuidance()
                if (currentGuidance == null) {
                    Timber.logWarning("ImageReplaced ignored: no current guidance for id=${currentGuidanceItem?.id} flow=$generationFlowType")
                    return
                }
                val replacedGuidance = currentGuidance.copy(
                    initMediaId = media.mediaId,
                    initMediaType = if (isUploaded) UploadSource.Uploaded else UploadSource.Generated,
                    mediaUrl = media.url
                )
                // The aspect-ratio prompt belonged to the previous image, so it is cleared before
                // the replacement.
                updateUiState { it.copy(aspectRatioPrompt = null) }
                launchGuidanceFlow(replacedGuidance)
                // Published right away, so the preview does not wait for the store round trip.
                publishUiState(replacedGuidance)
            }
            MatchAspectRatio -> {
                if (generationFlowType == ImageMode) {
                    if (aspectRatioPrompt != null) {
                        // The store action is sent only when a prompt is pending. The ratio to
                        // apply is the prompt's first element, resolved against the current image
                        // state.
                        val action = SetImageSize(imageSizeFor(aspectRatioPrompt.first, imageGenStateHolder.state))
                        launchJob { imageGenStateHolder.dispatch(action) }
                    }
                    // The success snackbar and the cleared prompt are set even when no prompt was
                    // pending.
                    val message = ResourceText(R.string.edit_guidance_match_aspect_matched, listOf())
                    stateHolder.setState(
                        uiState.copy(
                            snackbarState = SnackbarState(SuccessIcon, message),
                            aspectRatioPrompt = null
                        )
                    )
                }
            }
            is InfluenceChanged -> {
                val guidanceInfluence = uiState.guidanceInfluence
                // The slider value changes even while guidanceInfluence is null, in which case it
                // stays null.
                stateHolder.setState(uiState.copy(guidanceInfluence = guidanceInfluence?.copy(value = event.value)))
                val updatedGuidance = findCurrentGuidance()?.copy(influence = event.value.toDouble())
                // The weight is copied as a Double. For example, a slider value of 0.4 becomes
                // weight 0.4 on the dispatched item.
                if (updatedGuidance != null && updatedGuidance.toGuidance() != null) {
                    launchGuidanceFlow(updatedGuidance)
                }
            }
            is StrengthTypeSelected -> {
                // Ignored unless the screen currently shows type options, so a stale event from
                // another strength mode does nothing.
                if (guidanceStrength is StrengthTypeOptions) {
                    val selected = event.value
                    stateHolder.setState(
                        uiState.copy(guidanceStrength = StrengthTypeOptions(guidanceStrength.options, selected))
                    )
                    // The screen state is written first. The store receives the change only if the
                    // live item still holds a StrengthFilter, and the item's own options list is
                    // kept.
                    val currentGuidance = findCurrentGuidance()
                    if (currentGuidance != null) {
                        val settings = currentGuidance.alriRen
                        val strengthSetting = settings.strengthType
                        if (strengthSetting is StrengthFilter) {
                            launchGuidanceFlow(
                                currentGuidance.copy(
                                    alriRen = settings.copy(
                                        strengthType = StrengthFilter(strengthSetting.options, selected)
                                    )
                                )
                            )
                        }
                    }
                }
            }
            is StrengthValueChanged -> {
                // Ignored unless a slider is on screen.
                if (guidanceStrength is StrengthSlider) {
                    val value = event.value
                    val slider = guidanceStrength.slider.copy(value = value)
                    stateHolder.setState(uiState.copy(guidanceStrength = StrengthSlider(slider)))
                    val currentGuidance = findCurrentGuidance()
                    if (currentGuidance != null) {
                        val settings = currentGuidance.alriRen
                        val strengthSetting = settings.strengthType
                        // The item's own min and max are kept and only the value is replaced. For
                        // example, a range of 0 to 1 at 0.5 with a new slider value of 0.7 becomes
                        // 0 to 1 at 0.7.
                        if (strengthSetting is StrengthRange) {
                            launchGuidanceFlow(
                                currentGuidance.copy(
                                    alriRen = settings.copy(
                                        strengthType = StrengthRange(
                                            strengthSetting.weightMin,
                                            strengthSetting.weightMax,
                                            value.toDouble()
                                        )
                                    )
                                )
                            )
                        }
                    }
                }
            }
            is Refresh -> {
                // Republishes from the live item. When it is missing, publishUiState leaves the
                // state as it is.
                publishUiState(findCurrentGuidance())
            }
            is AspectRatioSelected -> {
                if (generationFlowType == ImageMode) {
                    // Applies only to the image flow and only when the live item converts to
                    // guidance.
                    val imageGuidance = findCurrentGuidance()?.toGuidance() ?: return
                    // A null ratio means the width and height do not map to a known ratio. In that
                    // case the default ratio is offered with true as the second element.
                    val aspectRatio = StoreAction.aspectRatioOf(event.width, event.height)
                    if (aspectRatio == null) {
                        stateHolder.setState(uiState.copy(aspectRatioPrompt = BasicAspectRatio.DEFAULT to true))
                        return
                    }
                    val imageGenState = imageGenStateHolder.state
                    // With no selected model the option counts as hidden. The model's uiConfig
                    // flags are checked in the order hidden, needs subscription, disabled.
                    val availability = if (imageGenStore.selectedModel(imageGenState) != null) {
                        val uiConfig = imageGenState.model.uiConfig
                        val disabledReason = GuidanceSectionDisabled(uiConfig.disabledReason)
                        val configured = when {
                            uiConfig.isHidden -> UIOptionHidden.INSTANCE
                            uiConfig.needsSubscription -> UIOptionNeedsSubscription.INSTANCE
                            uiConfig.isDisabled -> UIOptionDisabled(disabledReason)
                            else -> null
                        }
                        // Used only when no uiConfig flag applies.
                        configured ?: imageGenStore.aspectRatioAvailability(imageGenState, aspectRatio)
                    } else {
                        UIOptionHidden.INSTANCE
                    }
                    // The chosen ratio is kept in the prompt, with true as the second element.
                    if (availability is UIOptionNeedsSubscription) {
                        stateHolder.setState(uiState.copy(aspectRatioPrompt = aspectRatio to true))
                        return
                    }
                    // A hidden option clears any pending prompt. A disabled option does not stop
                    // here and goes on to the dry run below.
                    if (availability is UIOptionHidden) {
                        stateHolder.setState(uiState.copy(aspectRatioPrompt = null))
                        return
                    }
                    // Runs the reducer on the current state without dispatching, only to see what
                    // image size the guidance ratio would produce. The result is not stored.
                    val reducedState = imageGenStore.reduce(
                        imageGenStateHolder.state,
                        SetGuidanceAspectRatio(imageGuidance, aspectRatio)
                    ).first as ImageGenerationStoreState
                    val resultingAspectRatio = ImageSize.asOption(reducedState.selectedAspectRatioSetting)
                    // A prompt is offered only when the resulting ratio is known and differs from
                    // the current one. For example, if the reduced state comes out at 16:9 while
                    // the image is square, the prompt becomes 16:9 with false.
                    if (resultingAspectRatio != ImageSize.asOption(imageGenStateHolder.state.selectedAspectRatioSetting) && resultingAspectRatio != null) {
                        stateHolder.setState(uiState.copy(aspectRatioPrompt = resultingAspectRatio to false))
                        return
                    }
                    // When the ratio would not change, any earlier prompt is removed.
                    if (aspectRatioPrompt != null) {
                        stateHolder.setState(uiState.copy(aspectRatioPrompt = null))
                    }
                }
            }
            UpsellClicked -> {
                // The upsell source is derived from the flow type alone.
                sendEffect(OpenUpsell(upsellSourceFor(generationFlowType)))
            }
            UpsellDismissed -> {
                // Clears only the upsell text, and it comes back on the next publish if the item
                // is still marked paid.
                stateHolder.setState(uiState.copy(upsellText = null))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Rebuilds every derived screen field from one guidance item. A null item, or a holder state
     * that is not a plain QuasaLorState, leaves the state unchanged.
     */
    fun publishUiState(
        foundGuidance: Catalog?
    ) {
        // The fields are written through updateUiState, which retries until the state flow accepts
        // the new value.
        val uiState = stateHolder.currentState() as? QuasaLorState
        if (uiState != null && foundGuidance != null) {
            val settings = foundGuidance.alriRen
            // The strength config comes from the model config, keyed by the guidance type. When
            // that lookup yields nothing, the item's own strength setting decides the control.
            val strengthConfig = guidanceSource.z()?.guidanceConfig(settings.alriRenType.toConfigKey())?.strengthConfig
            val strengthSetting = settings.strengthType
            val guidanceStrength: GuidanceStrength = when (strengthConfig) {
                is StrengthTypeConfig -> {
                    // Option values that StrengthType.from cannot parse are dropped.
                    val options = strengthConfig.options.mapNotNull { StrengthType.from(it.value) }.toSet()
                    // The fallback chain runs from the item's own selection, to the config
                    // default, to the first option, and finally to Mid, so a selection always
                    // exists even when the options are empty.
                    val selected = (strengthSetting as? StrengthFilter)?.selected
                        ?: strengthConfig.defaultValue?.let { StrengthType.from(it) }
                        ?: options.firstOrNull()
                        ?: StrengthType.Mid
                    StrengthTypeOptions(options, selected)
                }
                is StrengthRangeConfig -> {
                    // A stored value wins over the config default, which in turn wins over the
                    // minimum.
                    val currentValue = (strengthSetting as? StrengthRange)?.selectedWeight?.toFloat()
                    val max = strengthConfig.max
                    val min = strengthConfig.min
                    val minValue = min.toFloat()
                    val maxValue = max.toFloat()
                    // A step of zero or less counts as no step.
                    val step = strengthConfig.step?.takeIf { it.toDouble() > 0.0 }
                    // Without a positive step the range is split into 0.01 wide steps
                    val steps = when {
                        // Truncated toward zero. For example, min 0, max 1 and step 0.3 give 3
                        // steps, while step 0.1 gives 10.
                        step != null -> ((max - min) / step.toDouble()).toInt()
                        max > min -> ((max - min) / 0.01).toInt()
                        else -> 0
                    }
                    val value = currentValue ?: strengthConfig.defaultValue?.toFloat() ?: minValue
                    StrengthSlider(SliderState(minValue, maxValue, value, steps))
                }
                is NoStrengthConfig -> NoStrength
                // Without a model config, the item's stored strength setting decides which control
                // is shown.
                null -> when (strengthSetting) {
                    is StrengthFilter -> StrengthTypeOptions(strengthSetting.options.toSet(), strengthSetting.selected)
                    is StrengthRange -> {
                        // The range is split into 0.01 wide steps. For example, min 0.5 and max
                        // 1 give 50 steps.
                        val max = strengthSetting.weightMax
                        StrengthSlider(
                            SliderState(
                                strengthSetting.weightMin.toFloat(),
                                max.toFloat(),
                                strengthSetting.selectedWeight.toFloat(),
                                ((max - strengthSetting.weightMin) / 0.01f).toInt()
                            )
                        )
                    }
                    is StrengthNotSupported -> NoStrength
                    else -> throw NoWhenBranchMatchedException()
                }
                else -> throw NoWhenBranchMatchedException()
            }

            // Each kind of incompatibility is looked up on its own. The when below decides which
            // single message wins.
            val incompatibilities = foundGuidance.incompatibilities
            val baseModelIncompatibility = incompatibilities.firstOrNull { it == IncompatibleBaseModel }
            val alriRenIncompatibility = incompatibilities.filterIsInstance<IncompatibleAlriRen>().firstOrNull()
            val limitReason = incompatibilities.filterIsInstance<GuidanceLimitExceeded>().firstOrNull()?.reason
            val paidIncompatibility = incompatibilities.firstOrNull { it == IncompatibilityPaid }
            // Priority runs from base model together with control net, to base model, to control
            // net, to limit, to paid, so only one text is shown.
            val incompatibilityText: UiText? = when {
                baseModelIncompatibility != null && alriRenIncompatibility != null ->
                    ResourceText(
                        R.string.edit_guidance_incompatible_base_model_and_control_net,
                        listOf(daldaZaName(alriRenIncompatibility.alriRenType))
                    )
                baseModelIncompatibility != null ->
                    ResourceText(R.string.edit_guidance_incompatible_base_model, listOf())
                alriRenIncompatibility != null -> {
                    // A message that is blank or only whitespace counts as absent and falls back
                    // to the resource string.
                    val message = alriRenIncompatibility.message?.takeUnless { it.isBlank() }
                    if (message != null) {
                        PlainText(message)
                    } else {
                        ResourceText(
                            R.string.edit_guidance_incompatible_control_net,
                            listOf(daldaZaName(alriRenIncompatibility.alriRenType))
                        )
                    }
                }
                limitReason != null -> {
                    // Read once and shared by all the duration formatting below.
                    val locale = Locale.getDefault()
                    when (limitReason) {
                        is DaldaZaLimitReached -> {
                            val limit = limitReason.maxCount
                            // A limit of 0 gets its own "none" string. Any other value uses the
                            // plural form. For example, a limit of 2 selects the plural entry and
                            // passes 2 as its argument.
                            if (limit == 0) {
                                ResourceText(R.string.edit_guidance_incompatible_type_limit_none, listOf())
                            } else {
                                QuantityText(R.plurals.edit_guidance_incompatible_type_limit, limit, listOf(limit))
                            }
                        }
                        is GuidanceTotalLimitReached -> {
                            val limit = limitReason.maxCount
                            if (limit == 0) {
                                ResourceText(R.string.edit_guidance_incompatible_total_limit_none, listOf())
                            } else {
                                QuantityText(R.plurals.edit_guidance_incompatible_total_limit, limit, listOf(limit))
                            }
                        }
                        is CombinedReferenceDurationExceeded -> {
                            // A server-supplied message replaces the formatted duration text
                            // completely.
                            val message = limitReason.schemaReason
                            if (message != null) {
                                PlainText(message)
                            } else {
                                ResourceText(
                                    R.string.edit_guidance_incompatible_combined_duration,
                                    listOf(formatDuration(limitReason.maxSeconds, locale))
                                )
                            }
                        }
                        is DurationBudgetExceeded -> {
                            val title = limitReason.durationLabel
                            val titleText: UiText = if (title != null) {
                                PlainText(title)
                            } else {
                                ResourceText(R.string.field_config_duration_title, listOf())
                            }
                            // The requested duration and the budget are both formatted with the
                            // same locale, so the two numbers read alike.
                            val requested = formatDuration(limitReason.totalSeconds, locale)
                            val name = limitReason.referenceLabel
                            ResourceText(
                                R.string.edit_guidance_incompatible_duration_budget,
                                listOf(
                                    requested,
                                    if (name != null) PlainText(name) else daldaZaName(VideoReferenceInput),
                                    titleText,
                                    formatDuration(limitReason.budgetSeconds, locale)
                                )
                            )
                        }
                        UnknownIncompatibilityReason ->
                            ResourceText(R.string.edit_guidance_incompatible_unknown, listOf())
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                paidIncompatibility != null ->
                    ResourceText(R.string.edit_guidance_incompatible_paid, listOf())
                else -> null
            }
            // The upsell shows whenever the item is paid, even when a higher-priority
            // incompatibility text is displayed.
            val upsellText = if (paidIncompatibility != null) {
                ResourceText(R.string.edit_guidance_upsell, listOf(daldaZaName(settings.alriRenType)))
            } else {
                null
            }
            val weight = foundGuidance.influence
            val guidanceInfluence = if (weight != null) {
                // The slider runs from 0.05 to 1.0 in 95 steps, so each step is 0.01. A null
                // weight hides the slider.
                SliderState(0.05f, 1.0f, weight.toFloat(), 95)
            } else {
                null
            }
            // The duration is looked up on the raw item by id, because only a VideoAddedGuidance
            // carries it. Any other item yields null.
            val videoGuidance = guidanceSource.t().filterIsInstance<VideoAddedGuidance>().firstOrNull { it.id == foundGuidance.id }
            val videoDuration = videoGuidance?.duration
            // All derived fields are replaced together, so values left over from a previous item
            // never stay on screen.
            updateUiState {
                it.copy(
                    isAspectMatchEnabled = generationFlowType == ImageMode,
                    incompatibilityText = incompatibilityText,
                    upsellText = upsellText,
                    guidanceInfluence = guidanceInfluence,
                    currentGuidanceName = guidanceTitle(settings),
                    guidanceStrength = guidanceStrength,
                    mediaUrl = foundGuidance.mediaUrl,
                    videoDuration = videoDuration
                )
            }
        }
    }

    // Replaces the edit guidance state, also when it is wrapped, retrying until the state flow accepts the new value.
    private inline fun updateUiState(transform: (QuasaLorState) -> QuasaLorState) {
        // The loop reads the flow directly rather than currentState, so it also reaches an
        // QuasaLorState held inside a WrappedUiState.
        val stateFlow = stateHolder.stateFlow
        while (true) {
            val current = stateFlow.value
            val guidanceState = when (current) {
                is QuasaLorState -> current
                is WrappedUiState -> current.inner() as? QuasaLorState
                else -> null
            }
            // When no guidance state can be found, the current value is written back unchanged, so
            // the compare-and-set succeeds and the loop ends without any change.
            val next = if (guidanceState != null) transform(guidanceState) else current
            // If another writer changed the value in between, the compare fails and the transform
            // runs again on the fresh value.
            if (stateFlow.compareAndSet(current, next)) return
        }
    }

}
