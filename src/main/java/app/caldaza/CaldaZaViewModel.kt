/*
 * The view model of the video-generation screen (CaldaZaScreen). The DI graph builds it in
 * SwitchingProvider's branch 19 with thirty positional arguments, in the order of the constructor
 * below. It keeps the screen's settings in the video store (app.editor.action.CaldaZaStoreState)
 * and changes them only through that store's reducer, MiddlewareRunner, the way the settings
 * events of the image screen's view model reduce their actions on the image store.
 */
package app.caldaza

import ai.leonardo.graphql.InitMediaType
import ai.leonardo.graphql.toModelMatrixInputs
import analytics.AnalyticsTracker
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.navOptions
import app.navigation.EventListener
import app.navigation2.CaldaZa
import app.navigation2.ImageGen
import app.generation.ResultChannel
import app.billing2.AppConfig
import app.coroutines2.ViewModelStateHolder
import app.domain.models.ElementDomain
import app.domain.models.ModelMatrixGenerationInputs2
import app.domain.models.VideoReference
import app.error.UserFacingError
import app.error2.AppException
import app.editor.action.AddImageGuidance
import app.editor.action.AddVideoGuidance
import app.editor.action.AspectRatioParser
import app.editor.action.CaldaZaStoreState
import app.editor.action.MiddlewareRunner
import app.editor.action.SetAllMotionControls
import app.editor.action.SetAllMotionElements
import app.editor.action.SetAllPresets
import app.editor.action.SetDuration
import app.editor.action.SetIsEnabledAudio
import app.editor.action.SetIsEnabledFixedSeed
import app.editor.action.SetIsEnabledNegativePrompt
import app.editor.action.SetIsEnabledPrivateMode
import app.editor.action.SetIsEnabledSmooth
import app.editor.action.SetMovementStrength
import app.editor.action.SetNegativePrompt
import app.editor.action.SetNumberOfVideos
import app.editor.action.SetPrompt
import app.editor.action.SetSeed
import app.editor.action.SetSelectedMotionControl
import app.editor.action.SetSelectedMotionElement
import app.editor.action.SetSelectedPreset
import app.editor.action.SetSelectedPromptEnhance
import app.editor.action.SetSelectedAspectRatio
import app.editor.action.SetSelectedVideoQuality
import app.editor.action.SetSelectedStyleForGroup
import app.editor.action.SetSelectedVideoSize
import app.editor.action.selectPreferredFormat
import app.flags.FeatureFlagRepository
import app.generation3.OnNegativePromptChanged
import app.generation3.OnNegativePromptEnabled
import app.generation3.OnPrivateModeEnabled
import app.generation3.OnPromptChanged
import app.generation6.ConfigRepositoryImpl
import app.generation6.GenerateTypeStore
import app.generation6.GenerationActions
import ai.leonardo.core.data.graphql.Android_GetElementsQuery
import com.apollographql.apollo.api.ApolloResponse
import app.generation.RefreshState
import app.generation.createGeneration
import app.generation.fetchMotionControlElements
import app.generation.fetchMotionElements
import app.identity2.GenerationRepositoryHandle as CompositeHandler
import app.model2.AutoMode
import app.model2.Environment
import app.model2.ImageAddedGuidance
import app.model2.OffMode
import app.model2.OnMode
import app.model2.VideoAddedGuidance
import app.lora.TextUtils2
import app.model3.ContentKind
import app.navigation.NavigationViewModel
import app.session2.AuthFlowProvider
import app.state.StateHolder
import app.store.StoreAction
import app.store.ResultStore
import app.sync.PendingGroupIdsHolder
import app.wrapper.OnboardingFlagsHolder
import app.filter.Detail
import app.filter.EntryPoint
import app.filter.MediaType
import filesystem.FileSystemEntry
import generate.AlertState
import app.generation.viewmodel.isPaid
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import app.images.flow.PendingGenerationGroupPoller
import generate.GenerateState
import generate.ReferenceLimitReached
import generation.ImageReference
import previewdata.ImageSettings
import references.ReferenceItem
import app.domain.models.SelectedGuidanceMedia
import generate.Preset as PresetItem
import generation.VideoModel
import generation.MotionPreset
import generationactions.GenerationEvents
import io.sentry.internal.debugmeta.DebugMetaLoader
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import modelconfig.ModelCapabilities
import modelconfig.ModelDurations
import modelconfig.ModelLimits
import modelconfig.MotionElementType
import reader.GenerationReader
import telemetry.Analytics

/**
 * View model of the video-generation screen.
 *
 * The constructor takes exactly what SwitchingProvider's branch 19 passes, in that order; the
 * comments name the binding each argument comes from, since several share a type. The settings
 * live in [storeState], a [CaldaZaStoreState] that starts from the app's [environment]; every
 * change goes through [dispatch], which reduces the current state with [MiddlewareRunner.reduce].
 * The screen draws [uiState], kept in the navigation entry's saved state by [uiStateHolder].
 */
class CaldaZaViewModel(
    /** The navigation entry's saved state (ComponentProvider.savedStateHandleOf). */
    val savedStateHandle: SavedStateHandle,
    /** AppModule.createLoader(). */
    val authFlowProvider: AuthFlowProvider,
    /** AppModule.createNetworkClient(), built from the singleton component. */
    val appConfig: AppConfig,
    /** GenerationActions kind 0 on the model repository. */
    val generationActions: GenerationActions,
    /** GenerationActions kind 1 on the model repository. */
    val generationActions2: GenerationActions,
    /** The singleton's pending generation-group ids. */
    val pendingGroupIdsHolder: PendingGroupIdsHolder,
    /** Analytics built around the generations store. */
    val analyticsBase: Analytics,
    /** GenerationActions kind 5 on the model repository. */
    val generationActions3: GenerationActions,
    /** GenerateTypeStore kind 1 on the model repository. */
    val generateTypeStore: GenerateTypeStore,
    /** The activity component's createAnalytics(). */
    val analyticsBase2: Analytics,
    /** The activity component's createCacheWriter(). */
    val generateTypeStore2: GenerateTypeStore,
    /** The activity component's createUploadScheduler(). */
    val generationActions4: GenerationActions,
    /** CompositeHandler on the model repository and the activity graph's network client. */
    val compositeHandler: CompositeHandler,
    /** The activity component's createAccountRepository(). */
    val taggedHolder: OnboardingFlagsHolder,
    /** GenerationEvents kind 1 on the generation-events repository. */
    val generationEvents: GenerationEvents,
    /** The activity component's createGenerationReader(). */
    val generationReader: GenerationReader,
    /** The activity component's settings store (createSettingsStore()). */
    val settingsStore: GenerateTypeStore,
    /** The activity component's user store (createUserStore()). */
    val userStore: GenerateTypeStore,
    /** GenerationActions kind 2 on the model repository. */
    val generationActions5: GenerationActions,
    /** The activity component's feature store (createFeatureStore()). */
    val featureStore: GenerateTypeStore,
    /** The singleton's state holder. */
    val stateHolder: StateHolder,
    /** GenerateTypeStore kind 6 on the model repository. */
    val generateTypeStore6: GenerateTypeStore,
    /** The singleton's analytics tracker. */
    val analyticsTracker: AnalyticsTracker,
    /** The environment the app talks to; the store's starting state carries it. */
    val environment: Environment,
    /** AppModule.createRemoteConfig(). */
    val remoteConfig: ConfigRepositoryImpl,
    /** The singleton's result store. */
    val resultStore: ResultStore,
    /** The activity component's createDebugMetaLoader(). */
    val debugMeta: DebugMetaLoader,
    /** The singleton's generationFileSystemEntry. */
    val fileSystemEntry: FileSystemEntry,
    /** The singleton's feature-flag repository. */
    val featureFlagRepository: FeatureFlagRepository,
    /** The singleton's generation queue. */
    val generationQueue: ConfigRepositoryImpl,
    /** The preset or model id a caldaza deep link leaves for this screen. */
    val linkPreset: ResultChannel,
) : NavigationViewModel() {

    /** The screen's UI state, kept in the navigation entry's saved state. */
    val uiStateHolder = ViewModelStateHolder<CaldaZaUiState>(
        savedStateHandle,
        viewModelScope,
        "caldaza-ui-state",
        CaldaZaContentState(GenerateState()),
    )

    override val startDestination get() = uiStateHolder

    /** The state CaldaZaScreen draws. */
    val uiState: StateFlow<CaldaZaUiState> by lazy { uiStateHolder.buildFlow() }

    private val mutableStoreState = MutableStateFlow(CaldaZaStoreState(environment = environment))

    /** The screen's current video settings. */
    val storeState: StateFlow<CaldaZaStoreState> = mutableStoreState.asStateFlow()

    init {
        // The release's model configuration is loaded, then the store gets its video presets from
        // the model-matrix handler and the preset picker offers them.
        viewModelScope.launch {
            remoteConfig()
            // The signed-in user's plan goes to the store before its presets, and the screen learns
            // whether it is paid; signed out, the free plan stands.
            appConfig.userDetailsFlow().first()?.let { user ->
                val canGenerateWithAnyModel = user.featureAccess.canGenerateWithAnyModel
                val plan = app.interop.BlueprintOverviewHelpers.toPlatformTextStyle(user).subscriptionPlan
                dispatch(app.editor.action.SetSubscriptionPlan(plan, user.featureAccess.hasLegacyPremiumFeatures, canGenerateWithAnyModel, !canGenerateWithAnyModel))
                updateGenerateState { it.copy(user = generate.GenerateUser(generate.Subscription(user.plan.isPaid))) }
            }
            dispatch(SetAllPresets.INSTANCE)
            val presets = storeState.value.allSelectablePresets.map { PresetItem(it.id.toString(), it.name, it.thumbnailUrl) }
            updateContent { it.copy(presetCatalog = PresetCatalog(presets)) }
            takeLinkPreset()
            // Without a linked preset the store's preferred one (auto, else the first) is chosen.
            if (storeState.value.selectedPreset == null) selectPreferredFormat(storeState.value)?.let { dispatch(SetSelectedPreset(it)) }
        }
        viewModelScope.launch { loadMotionLists() }
        // The signed-in user's recent videos, once they are known.
        viewModelScope.launch {
            appConfig.userDetailsFlow().filterNotNull().first()
            showVideos()
        }
    }

    /**
     * Shows the signed-in user's recent videos and, while any of them (or the just-started [started]) is
     * pending, asks the server each poll interval which still are, showing them again once one
     * finished, as the image screen's history follows its pending generations. A failed fetch
     * leaves what the screen shows and keeps asking.
     */
    private suspend fun showVideos(started: String? = null) {
        var pending = loadVideos().orEmpty() + setOfNotNull(started)
        while (pending.isNotEmpty()) {
            delay(PendingGenerationGroupPoller.POLL_INTERVAL)
            val still = runCatching { generationActions.generateRepository.client.stillPending(pending) }.getOrNull() ?: continue
            pending = if (still.size < pending.size) loadVideos() ?: still else still
        }
    }

    /** Puts the user's recent videos into the screen; gives the ids of those pending, or null when they couldn't be had. */
    private suspend fun loadVideos(): Set<String>? {
        val user = appConfig.userDetailsFlow().first() ?: return null
        val (byDate, pending) = try {
            generationActions.generateRepository.client.userVideos(user.userId) ?: return null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return null
        }
        updateGenerateState { it.copy(generationsByDate = byDate) }
        return pending
    }

    /**
     * Fetches the motion controls and motion elements into the store (which sorts them by name) and
     * hands them to the motion pickers; a failed fetch leaves its list as it was.
     */
    private suspend fun loadMotionLists() {
        val repository = generationActions.generateRepository
        validElements(fetchMotionControlElements(repository), true)?.let { dispatch(SetAllMotionControls(it)) }
        validElements(fetchMotionElements(repository), false)?.let { dispatch(SetAllMotionElements(it)) }
        val state = storeState.value
        updateContent { it.copy(
            motionControlPresets = state.allMotionControls.map { e -> e.toMotionPreset() }.toSet(),
            motionElements = state.allMotionElements.map { e -> e.toMotionPreset() },
        ) }
    }

    /** The elements of a successful fetch that pass the element check (kept only with weight bounds). */
    private fun validElements(result: RefreshState<ApolloResponse<Android_GetElementsQuery.Data>>, isControl: Boolean): ArrayList<ElementDomain>? =
        (result as? RefreshState.Success)?.value?.data?.loras
            ?.mapNotNullTo(ArrayList()) { TextUtils2.toValidatedElement(it.elementFragment, isControl) }

    /** A motion control or element as the motion pickers list it. */
    private fun ElementDomain.toMotionPreset() = MotionPreset(akUUID, MotionElementType, name, urlImage)

    /**
     * Selects the preset a deep link left (its model id before its preset id), taking both; the
     * presets must be loaded, so a resume before that leaves them waiting.
     */
    private fun takeLinkPreset() {
        val presets = storeState.value.allSelectablePresets
        if (presets.isEmpty()) return
        val modelId = linkPreset.results.pendingPresetId.getAndSet(null)
        val presetId = linkPreset.results.pendingPresetValue.getAndSet(null)
        val preset = if (modelId != null) presets.firstOrNull { it.defaultModelId == modelId }
        else presets.firstOrNull { it.id == presetId }
        preset?.let { dispatch(SetSelectedPreset(it)) }
    }

    /**
     * Reduces the current settings with [action] through [MiddlewareRunner] and publishes the
     * result; a newly selected preset becomes the prompt bar's model, the store's prompt its field's text,
     * and the store's guidances the prompt bar's references.
     */
    fun dispatch(action: StoreAction) {
        val before = mutableStoreState.value.selectedPreset
        val result = MiddlewareRunner.reduce(mutableStoreState.value, action)
        mutableStoreState.value = result.state as CaldaZaStoreState
        if (action is SetPrompt) updateGenerateState { it.copy(prompt = mutableStoreState.value.prompt) }
        val preset = mutableStoreState.value.selectedPreset
        if (preset != null && preset != before) updateGenerateState { it.copy(model = VideoModel(
            mutableStoreState.value.tokenCost.toDouble(), preset.defaultModelId ?: "", preset.details, null, preset.name, preset.modelFamilyLabel,
            preset.isNew, preset.thumbnailUrl, preset.videoUrl, preset.isPaid,
            ModelCapabilities(emptyList(), ModelLimits(null, null, null, null, null), null, emptyList(), ModelDurations(null, null)),
        )) }
        showReferences(mutableStoreState.value)
    }

    /**
     * Shows the store's added images and videos as the prompt bar's references, and the limits of
     * each kind: as many as the model's guidance types of that kind allow together (an image is any
     * kind but the video reference), so a kind the model takes none of is at its limit at once.
     */
    private fun showReferences(state: CaldaZaStoreState) {
        val offered = state.buildPresetItems()
        val images = offered.filter { it.alriRenType != VideoReference }.sumOf { it.quantityAllowed }
        val videos = offered.filter { it.alriRenType == VideoReference }.sumOf { it.quantityAllowed }
        fun limit(allowed: Int, added: Int) = if (added >= allowed) ReferenceLimitReached(allowed, null) else null
        val added = state.addedImageGuidances.map { it.uploadedImageURL } + state.addedVideoGuidances.map { it.uploadedVideoURL }
        updateContent { it.copy(
            imageReferenceLimit = limit(images, state.addedImageGuidances.size),
            videoReferenceLimit = limit(videos, state.addedVideoGuidances.size),
            guidanceLimit = if (images + videos > 0) limit(images + videos, added.size) else null,
            generateState = it.generateState.copy(selectedReferences = added.map { url -> ReferenceItem(ImageReference(url.orEmpty(), ImageSettings(null, 0, 0), 0.0)) }),
        ) }
    }

    /**
     * Turns a settings or guidance event of the screen into its store action and dispatches it;
     * the screen's own events go to [onScreenEvent]. Other events are not handled here.
     */
    fun onEvent(event: UiEvent) {
        val action: StoreAction = when (event) {
            is OnDurationSelected -> SetDuration(event.durationSeconds)
            is QuantitySelectedEvent -> SetNumberOfVideos(event.quantity)
            is OnAudioEnabled -> SetIsEnabledAudio(event.isEnabled)
            is OnMotionStrengthChanged -> SetMovementStrength(event.strength)
            is OnSmoothVideoEnabled -> SetIsEnabledSmooth(event.isSmooth)
            is OnSeedEnabled -> SetIsEnabledFixedSeed(event.isEnabled)
            is OnSeedChanged -> SetSeed(event.seed)
            is VideoSizeSelection -> SetSelectedVideoSize(event.sizeKey)
            // The sheet sends the chosen ratio option's value.
            is OnAspectRatioSelected -> SetSelectedAspectRatio(AspectRatioParser.parse((event.aspectRatioSettings as CustomSchema).schemaValue))
            is OnQualitySelected -> SetSelectedVideoQuality(event.quality)
            is GroupStyleSelection -> SetSelectedStyleForGroup(event.group, event.styleId)
            // A choice the store has no mode for changes nothing.
            is OnPromptEnhanceSelected -> SetSelectedPromptEnhance(when (event.promptEnhance) {
                OnSetting -> OnMode.ON
                OffSetting -> OffMode.OFF
                AutoSetting -> AutoMode.AUTO
                else -> return
            })
            is OnCommonUiEvent -> when (val common = event.commonEvent) {
                is OnPromptChanged -> SetPrompt(common.prompt)
                is OnPrivateModeEnabled -> SetIsEnabledPrivateMode(common.enabled)
                is OnNegativePromptEnabled -> SetIsEnabledNegativePrompt(common.enabled)
                is OnNegativePromptChanged -> SetNegativePrompt(common.text)
                else -> return
            }
            // A picked guidance image or video is added with the first guidance type of its kind
            // that the model offers (none offered: nothing is added).
            is ImageGuidanceSelection -> AddImageGuidance(
                ImageAddedGuidance(
                    initImageId = event.image.id ?: "",
                    initImageType = if (event.image.isUploaded) InitMediaType.Uploaded else InitMediaType.Generated,
                    selectedInfluence = null,
                    selectedGuidance = storeState.value.buildPresetItems().firstOrNull { it.alriRenType != VideoReference } ?: return,
                    uploadedImageURL = event.image.url,
                )
            )
            is VideoGuidanceSelection -> AddVideoGuidance(
                VideoAddedGuidance(
                    initVideoId = event.video.id ?: "",
                    initVideoType = if (event.video.isUploaded) InitMediaType.Uploaded else InitMediaType.Generated,
                    duration = event.video.durationSeconds ?: 0.0,
                    selectedGuidance = storeState.value.buildPresetItems().firstOrNull { it.alriRenType == VideoReference } ?: return,
                    uploadedVideoURL = event.video.url,
                )
            )
            is CaldaZaUiEvent -> return onScreenEvent(event)
            else -> return
        }
        dispatch(action)
    }

    /**
     * The screen's own events. Clearing the prompt is a prompt change to "", a typed prompt one to it, a chosen motion
     * control, motion element or preset is selected on the screen and in the store, the settings
     * button opens the settings sheet, the motion buttons their pickers, the model selector the preset picker, the reference
     * controls the reference picker, and each dismissal (a cancelled picker among them) clears the flag or value its sheet,
     * dialog or banner shows; a picked reference becomes a guidance. The others (lifecycle, navigation to other screens)
     * change nothing here.
     */
    private fun onScreenEvent(event: CaldaZaUiEvent) {
        when (event) {
            is CaldaZaUiEvent.MotionControlSelected -> {
                updateContent { it.copy(selectedMotionControl = it.motionControlPresets.firstOrNull { p -> p.id == event.preset.id }) }
                storeState.value.allMotionControls.firstOrNull { it.akUUID == event.preset.id }
                    ?.let { dispatch(SetSelectedMotionControl(it)) }
            }
            is CaldaZaUiEvent.MotionElementSelected -> {
                updateContent { it.copy(selectedMotionElement = it.motionElements.firstOrNull { e -> e.id == event.element.id }) }
                storeState.value.allMotionElements.firstOrNull { it.akUUID == event.element.id }
                    ?.let { dispatch(SetSelectedMotionElement(it)) }
            }
            is CaldaZaUiEvent.PresetSelected -> {
                updateGenerateState { it.copy(isPresetPickerVisible = false) }
                storeState.value.allSelectablePresets.firstOrNull { it.id.toString() == event.preset.id }
                    ?.let { dispatch(SetSelectedPreset(it)) }
            }
            is CaldaZaUiEvent.LifecycleChanged -> if (event.event == Lifecycle.Event.ON_RESUME) takeLinkPreset()
            // A picked image or video, from the reference picker or from the upload another screen
            // returned, is added as a guidance of its kind; the reference picker closes.
            is CaldaZaUiEvent.ScreenResult -> (event.result as? SelectedGuidanceMedia)?.let { media ->
                updateContent { it.copy(referencePicker = null) }
                onEvent(if (event.resultKey in VIDEO_RESULT_KEYS) VideoGuidanceSelection(media) else ImageGuidanceSelection(media))
            }
            CaldaZaUiEvent.ImagePickerCancelled, CaldaZaUiEvent.VideoPickerCancelled -> updateContent { it.copy(referencePicker = null) }
            CaldaZaUiEvent.SettingsSheetOpened -> updateContent { it.copy(isSettingsSheetVisible = true) }
            CaldaZaUiEvent.SettingsSheetDismissed -> updateContent { it.copy(isSettingsSheetVisible = false) }
            CaldaZaUiEvent.OpenMotionControls -> updateContent { it.copy(isMotionControlVisible = true) }
            CaldaZaUiEvent.OpenMotionElements -> updateContent { it.copy(isMotionElementsVisible = true) }
            CaldaZaUiEvent.MotionControlDismissed -> updateContent { it.copy(isMotionControlVisible = false) }
            CaldaZaUiEvent.MotionElementsDismissed -> updateContent { it.copy(isMotionElementsVisible = false) }
            CaldaZaUiEvent.PresetPickerOpened -> updateGenerateState { it.copy(isPresetPickerVisible = true) }
            CaldaZaUiEvent.PresetPickerDismissed -> updateGenerateState { it.copy(isPresetPickerVisible = false) }
            CaldaZaUiEvent.AlertDismissed -> updateGenerateState { it.copy(alert = null) }
            CaldaZaUiEvent.NotificationsDismissed -> updateGenerateState { it.copy(notifications = null) }
            is CaldaZaUiEvent.Navigation -> when (event.event) {
                CaldaZaNavEvent.Generate -> generate()
                // As the image screen's switch to video, reversed: the type is saved, then the image screen replaces this one.
                CaldaZaNavEvent.OpenImageGeneration -> viewModelScope.launch {
                    generateTypeStore.setGenerateType("image_generation")
                    navigate(EventListener { it.navigate(ImageGen.INSTANCE, navOptions { popUpTo(CaldaZa::class) { inclusive = true } }) })
                }
                // The reference picker opens for images while more may be added, else for videos,
                // headed by the model's first guidance type of that kind.
                CaldaZaNavEvent.OpenFenveLia -> {
                    val isVideo = currentContent().imageReferenceLimit != null
                    val title = storeState.value.buildPresetItems().firstOrNull { (it.alriRenType == VideoReference) == isVideo }?.displayName.orEmpty()
                    updateContent { it.copy(referencePicker = Detail(EntryPoint.CaldaZa, if (isVideo) MediaType.Video else MediaType.Image, title)) }
                }
                CaldaZaNavEvent.ClearPrompt -> onEvent(OnCommonUiEvent(OnPromptChanged("", 0 to 0, false)))
                is CaldaZaNavEvent.PromptTyped -> onEvent(OnCommonUiEvent(OnPromptChanged(event.event.prompt, 0 to 0, false)))
                CaldaZaNavEvent.UpsellDismissed -> updateGenerateState { it.copy(isUpsellVisible = false) }
                CaldaZaNavEvent.UpgradeDialogDismissed -> updateGenerateState { it.copy(upgradeDialog = null) }
                CaldaZaNavEvent.ConfirmationDismissed, is CaldaZaNavEvent.ConfirmationAction ->
                    updateGenerateState { it.copy(confirmationDialog = null) }
                else -> Unit
            }
            else -> Unit
        }
    }

    /**
     * Sends the model-matrix generation request the settings build for the preset's model (with
     * the parameters its schema has) while the screen shows it generating; the started generation
     * is announced in the result store and followed among the recent videos until it is finished,
     * a failure shown in the screen's alert. Without a model the
     * schema knows nothing is sent.
     */
    private fun generate() {
        val state = storeState.value
        val resolver = MiddlewareRunner.getModelConfig(state) ?: return
        updateContent { it.copy(isGenerating = true) }
        viewModelScope.launch {
            try {
                val fields = resolver.getAvailableFields(state).map { it.key }.toSet()
                val inputs = resolver.buildRequestContext(state).toModelMatrixInputs()
                val started = generationActions.generateRepository.createGeneration(ModelMatrixGenerationInputs2(
                    inputs.model, inputs.teamId, inputs.collectionIds, inputs.public, inputs.parameters.filterKeys { it in fields },
                ))
                resultStore.addResult(started.generationId, ContentKind.IMAGE_OR_VIDEO)
                // The started video shows among the recent ones, pending until the server finishes it.
                launch { showVideos(started.generationId) }
            } catch (e: Exception) {
                // The server's message is a user-facing error's text; the exception's message is the error's name.
                val message = ((e as? AppException)?.details as? UserFacingError)?.errorMessage ?: e.message ?: ""
                updateGenerateState { it.copy(alert = AlertState("", message)) }
            }
            updateContent { it.copy(isGenerating = false) }
        }
    }

    /** The screen's content, also under the loading overlay. */
    private fun currentContent(): CaldaZaContentState = when (val state = uiStateHolder.stateFlow.value) {
        is CaldaZaContentState -> state
        is CaldaZaLoadingState -> state.content
    }

    /** Replaces the screen's content with [change] of it, also under the loading overlay. */
    private fun updateContent(change: (CaldaZaContentState) -> CaldaZaContentState) {
        uiStateHolder.update { state ->
            when (state) {
                is CaldaZaContentState -> change(state)
                is CaldaZaLoadingState -> state.copy(content = change(state.content))
            }
        }
    }

    /** Replaces the content's generate state with [change] of it. */
    private fun updateGenerateState(change: (GenerateState) -> GenerateState) =
        updateContent { it.copy(generateState = change(it.generateState)) }

    private companion object {
        /** The keys a picked video comes back under: the screen's video picker's and its reference picker's. */
        val VIDEO_RESULT_KEYS = setOf("video_gen_picked_video_result_key", Detail(EntryPoint.CaldaZa, MediaType.Video, "").getResultKey())
    }
}
