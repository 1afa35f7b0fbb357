/*
 * The view model of the generate screen builds its starting ContentState from the image generation
 * holder's field configurations. It wraps that state in Loading and keeps it in a
 * ViewModelStateHolder saved under "generate-ui-state". The second init block then launches five
 * coroutines and registers this instance as threadCache's host. The preset lookups reduce a given
 * state with SetSelectedPreset. consumePendingImageReference takes a one-shot image reference,
 * selects the matching preset, attaches the image and publishes a rebuilt state. openTarget routes
 * a target by its generation type.
 *
 * The class also holds the method groups that stood in separate pieces (settings events, guidance
 * and quality upsells, generate-input contract, initial-state loading, buildState); each group
 * follows a "Moved from" comment and its dependencies join the one constructor.
 */
package app.generation

import app.guidancesource.aspectRatioAvailability
import analytics.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import app.api.TextFieldState
import app.billing2.AppConfig
import app.error2.AppException as AppScope
import app.coroutines2.ViewModelStateHolder
import app.editor.ImageGenerationStoreState
import app.editor.SetSelectedPreset
import app.flags.FeatureFlagRepository
import app.dispatch4.GenerationKind as GenerationType
import app.generation4.PresetSelectionResult as TargetContext
import app.generation6.ConfigRepositoryImpl
import app.generation6.GenerateTypeStore
import app.generation6.GenerationActions
import app.genai.ui.Available
import app.gartetix.ui.GarteTixSettingsUiState
import app.gartetix.ui.GarteTixContentUiState as GenerateUiState
import app.genai.ui.ModelLoader
import app.genai.ui.PromptStore
import app.identity2.GenerationRepositoryHandle as CompositeHandler
import app.model2.Environment
import app.domain.models.PendingImageReference as PendingImageRef
import app.navigation.NavigationViewModel
import app.session2.AuthFlowProvider
import app.state.StateHolder
import app.store.ResultStore
import app.sync.PendingGroupIdsHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import java.util.concurrent.atomic.AtomicBoolean
import logging.LogHelpers
import reader.GenerationReader
import filesystem.FileSystemEntry
import telemetry.Analytics
import timber.log.Timber
import app.blueprints.AppScope.Companion as ViewModelHelpers
import ai.leonardo.leonardo.R
import analytics.events.GenerationFeature as GenerationProperty
import analytics.events.UpsellEvent as UpsellShown
import analytics.events.UpsellDestination as UpsellSource
import app.designsystem.state.DialogState
import app.api.TextFieldError
import app.aspectratio.toAspectRatioSetting
import remoteconfig.ConfigRepository
import app.coroutines.launchGeneration
import app.coroutines.launchTask
import app.editor.GuidanceSectionDisabled
import app.editor.ModelMiddleware
import app.editor.EditAddedElements
import app.editor.MaxSeedExceeded
import app.editor.MinSeedExceeded
import app.editor.PlansRequired
import app.editor.SetFixedSeed as SetFixedSeedValue
import app.editor.SetIsEnabledFixedSeed
import app.editor.SetIsEnabledPhotoReal
import app.editor.SetIsEnabledTiling
import app.editor.SetIsEnabledTransparency
import app.editor.SetSelectedAspectRatio
import app.editor.SetSelectedContrastStrength
import app.editor.SetSelectedImageSize
import app.editor.SetSelectedNumberOfImages
import app.editor.SetSelectedPresetModel
import app.editor.SetSelectedPresetStyle
import app.editor.SetSelectedPromptEnhance
import app.editor.UIOptionAvailable
import app.editor.UIOptionDisabled
import app.editor.UIOptionHidden
import app.editor.UIOptionNeedsSubscription
import app.editor.UIOptionUpdateRejected
import app.model2.LargeSize
import app.navigation.ContainedState as InnerState
import app.navigation.StateParcelable as NavigationState
import app.navigation.ContainerState as NestedNavigationState
import app.options.OptionTileBuilder as UIOptionStatus
import app.navigation2.UpsellRoute as PaywallRoute
import app.prompt.toPromptEnhance
import app.editor.SetPrompt
import app.gartetix.ui.DeleteDialogConfirmed
import app.gartetix.ui.DeleteDialogState
import app.gartetix.ui.OnGenerationGroupDeleteAll
import app.gartetix.ui.OnGenerationGroupReusePrompt
import app.gartetix.ui.OnGenerationGroupUpdateVisibility
import app.gartetix.ui.DownloadClicked
import app.gartetix.ui.ShareClicked
import app.gartetix.ui.OnUpsellDialogConfirmed
import garvinia.PaywallSource
import app.gartetix.ui.OnPresetsClicked
import app.core2.QuantityText
import kotlinx.coroutines.launch
import app.generation.viewmodel.keys
import app.generation.viewmodel.refresh
import app.generation.viewmodel.isPaid
import app.gartetix.ui.OnPromptChanged
import app.gartetix.ui.OnStyleClicked
import app.mappers.toVariationModel
import app.state.StateChange
import app.core2.ResourceText
import app.tracking.DontAskAgainEvent
import app.user.UserRepository
import app.generation5.UpsellLocation as GenerationEntryPoint
import app.generation5.UpsellDialogState
import app.api.SnackbarState
import app.payment.UserDetails
import app.tokens.ui.Resource as StringResLabeled
import app.coroutines.launchInViewModel
import app.state.StateChange as UpdateResult
import app.editor.RemoveGuidance as RemoveElement
import ai.leonardo.style.ModelResolver
import app.genai.ui.MenuItemHandler
import app.editor.ClearAddedGuidances
import app.model3.SelectedGuidanceMedia as GuidanceImage
import ai.leonardo.style.ModelVersion
import app.model2.FuturePaidBase
import app.model2.QualityMode
import app.filter.EntryPoint
import app.navigation.ContainedState as ChildScreenState
import app.navigation.ContainerState as ParentScreenState
import app.navigation.StateParcelable as ScreenState
import app.guidance.menu.DaldaZaMenuItem
import app.guidance.menu.FenveLiaHostState
import app.resources.ResourceProvider
import app.ui.components.ErrorState
import com.launchdarkly.sdk.android.z0_2
import app.state.StateResolver.defaultState as pickPersistedState
import app.delegate.GenerationViewModelDelegateWrapper
import app.editor.AddGuidance
import app.editor.GuidanceLimitReached as LimitReached
import app.guidance.tile.toDomainModel as toPromptDetails
import app.event.toDomainModel
import app.generation2.toPromptRecord
import app.gartetix.ui.GarteTixContentUiState as GarteTixState
import app.genai.ui.GenerateUiViewModel
import app.genai.ui.OpenDaldaZa
import app.guidance.toUniversal
import app.domain.models.Image
import app.model3.SelectedGuidanceMedia
import app.navigation.ContainedState as WrappableState
import app.navigation.ContainerState as WrappingState
import app.imagegen.OnboardingState
import app.ui.components.WarningState
import androidx.lifecycle.viewModelScope
import gartetix.ModelDisplayStrategy
import io.sentry.internal.debugmeta.DebugMetaLoader
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import app.genai.ui.NotAvailable as BlockedWithMessage
import app.genai.ui.FreeMaximumReached as Checking
import app.genai.ui.AvailabilityStatus as GenerationAvailability
import app.genai.ui.MaximumReached as QuotaBlocked
import garvinia.ItemSpec
import garvinia.ParcelableModel
import garvinia.RelaxedGenerationButton
import garvinia.TokenCostText
import app.core2.PlainText as StaticText
import util.launchSafely
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

// View model of the generate screen: keeps its dependencies and UI state, builds the
// initial state from the image generation state holder and applies presets and
// pending image references.
class GenerationViewModel(
    // The DI graph (SwitchingProvider, branch 45) passes these thirty-one, in this order.
    savedStateHandle: SavedStateHandle,
    val appConfig: AuthFlowProvider,
    val fetchSourceMonitor: AppConfig,
    val countryMap: GenerationReader,
    val specInput: GenerateTypeStore,
    val errorIntent: GenerateTypeStore,
    val eventIntent: GenerateTypeStore,
    val getImageModelConfigurationUseCase: ConfigRepositoryImpl,
    val storyRepository: GenerateTypeStore,
    val authSession: GenerationActions,
    val retryProcessor: GenerateTypeStore,
    val modelSelection: GenerationActions,
    val editApplier: CompositeHandler,
    val modelList: Analytics,
    val getPendingGenerationGroupIdsUseCase: PendingGroupIdsHolder,
    val resultProcessor: GenerationActions,
    val loadAction: GenerationActions,
    val statusAction: GenerationActions,
    val filenameFlow: app.generation6.VideoConfigLoader,
    val contentHandler: GenerateTypeStore,
    val promptQueries: GenerateTypeStore,
    val offlineMode: Analytics,
    val imageGenStateHolder: StateHolder,
    val threadCache: app.generation.viewmodel.GenerationViewModel,
    val analyticsTracker: AnalyticsTracker,
    val environment: Environment,
    val pendingInfo: DebugMetaLoader,
    val newestGenerationIdNotifier: ResultStore,
    val getFeatureFlagUseCase: FeatureFlagRepository,
    val scrollToTopNotifier: FileSystemEntry,
    val imageDownloader: app.media2.ImageDownloader,
    /** The activity component's createAccountRepository(): the onboarding steps' seen flags. */
    val onboardingFlags: app.wrapper.OnboardingFlagsHolder,
) : NavigationViewModel(), ModelLoader, PromptStore, GenerateUiViewModel, ModelDisplayStrategy {

    /*
     * The other pieces' dependencies. Those of a type the graph already passes read that argument;
     * the rest are not supplied by the DI graph and stay unset until a source for them is found.
     */
    lateinit var configRepository: ConfigRepository
    val featureFlags: FeatureFlagRepository get() = getFeatureFlagUseCase
    lateinit var presetResultChannel: ResultChannel
    // The image generation store: the settings events reduce their actions on the store the graph passes.
    val presetStore: StateHolder get() = imageGenStateHolder
    val analyticsTracker2: AnalyticsTracker get() = analyticsTracker
    lateinit var userRepository: UserRepository
    val debugMeta: DebugMetaLoader get() = pendingInfo
    val fileSystemEntry: FileSystemEntry get() = scrollToTopNotifier
    val inProgress: AtomicBoolean = AtomicBoolean(false)
    val analytics: AnalyticsTracker get() = analyticsTracker
    val generationStateHolder: StateHolder get() = imageGenStateHolder
    // The screen helper the graph passes as threadCache: its delegate is this view model and it
    // dismisses the upsell dialog.
    val upsellHelper: app.generation.viewmodel.GenerationViewModel get() = threadCache
    lateinit var resources: ResourceProvider
    lateinit var initialState: GenerationScreenState
    val screenStateHolder: ViewModelStateHolder<StateSource> get() = stateHolder
    val appState: StateHolder get() = imageGenStateHolder
    // The helper the graph passes as threadCache groups the generations (its generate is groupByDate).
    val delegateWrapper: GenerationViewModelDelegateWrapper get() = threadCache
    val editorStore: StateHolder get() = imageGenStateHolder
    val tipVisibilitySource: DebugMetaLoader get() = pendingInfo
    val normalizedTileData: FileSystemEntry get() = scrollToTopNotifier
    lateinit var emptyContentState: ContentState

    var currentJob: Job? = null

    val coroutineHandler = app.continuation.handlerContext
    /**
     * Each guard starts false. AtomicBoolean lets concurrent coroutines test and flip it in one
     * atomic step.
     */
    val initialLoadGuard = AtomicBoolean(false)
    val presetLoadGuard = AtomicBoolean(false)
    val modelLoadGuard = AtomicBoolean(false)
    val scrollGuard = AtomicBoolean(false)
    /**
     * A LinkedHashMap keeps entries in insertion order, so iteration follows the order in which
     * they were added.
     */
    val pendingEntries = LinkedHashMap<Any?, Any?>()

    /**
     * This is assigned in the init block below. It has to be set before appComponent, because
     * Kotlin runs property initializers and init blocks in declaration order.
     */
    val initialContent: ContentState

    init {

        // Every starting value is read once from the holder's state at construction, so later
        // changes to the holder are not reflected here.
        val allPresets = imageGenStateHolder.state.fieldConfigurations

        val imageConfig = allPresets.promptEnhance
        val promptConfig = allPresets.contrast
        val settingsConfig = allPresets.generationMode
        val historyConfig = allPresets.qualityMode
        // The thread limit's maximum is converted to Int because PresetModel takes the limit as an
        // integer.
        val maxThreadsLimit = allPresets.numberOfImages.value?.toInt() ?: 0
        val showAdConfig = com.launchdarkly.sdk.android.z0_2.z(imageGenStateHolder)
        val isPremium = com.launchdarkly.sdk.android.z0_2.w(imageGenStateHolder)

        val historyKey = allPresets.photoReal
        val chatConfig = allPresets.negativePrompt
        // Only the enabled flag is kept as a separate value; the whole chatConfig is also passed
        // to PresetModel.
        val remoteConfig = chatConfig.disabled
        val showTabsConfig = allPresets.transparency
        val showPurchaseBannerConfig = allPresets.tiling
        val hideTimingConfig = showPurchaseBannerConfig.disabled
        val showFreeThreadsLimit = allPresets.privateMode

        val customPrompt = TextFieldState()
        val shareContext = com.launchdarkly.sdk.android.z0_2.I(imageGenStateHolder)
        // PresetModel (ImageSettings) is built by name. Apart from the configs read above, most flags start
        // false and both sets start empty.
        val initialData = ImageSettings(
            imageConfig, contrastConfig = promptConfig, generationModeConfig = settingsConfig, showMoreImageDimensionsDialog = false, imageSize = null,
            selectedNumberOfImages = maxThreadsLimit, numberOfImagesLimit = showAdConfig, freeNumberOfImages = isPremium, shouldShowModels = false, models = emptySet(), selectableModels = emptySet(), selectedModel = null, showPhotoReal = false, isPhotoReal = false,
            isPhotoRealDisabled = false, photoRealConfig = historyKey, showNegativePrompt = false, isNegativePromptDisabled = remoteConfig, negativePromptConfig = chatConfig, showTransparent = false, isTransparent = false, isTransparentDisabled = false, transparencyConfig = showTabsConfig, showTiling = false,
            isTiling = false, isTilingDisabled = hideTimingConfig, tilingConfig = showPurchaseBannerConfig, showFixedSeed = false, fixedSeedEnabled = false, fixedSeedFieldState = customPrompt, qualityModeConfig = historyConfig, shouldShowAdvancedSettings = shareContext,
        )

        // Only the free-threads limit setting is taken from the holder; the other two grouping
        // flags start false.
        val groupingConfig = GarteTixSettingsUiState(showFreeThreadsLimit, false, false)
        val statusKey = TextFieldState()

        val generativePrefs = GenerateUiState(
            commonSettings = groupingConfig, collapsedHeaderView = false, promptFieldState = statusKey
        )

        val scheduledThreadIds = emptyList<ItemSpec>()
        val globalLastUpdateTime = Available
        val emptyErrorMessage = AvailableStatus

        // The screen starts with no scheduled threads, an Available status, AvailableStatus elements, and the
        // two default models built above.
        this.initialContent = ContentState(
            initialData,
            false,
            false,
            null,
            globalLastUpdateTime,
            emptyErrorMessage,
            scheduledThreadIds,
            false,
            generativePrefs
        )
    }

    /**
     * The initial state is wrapped in Loading, so the first emitted state is a loading one
     * carrying the defaults.
     */
    val appComponent: Loading = Loading(initialContent)

    /**
     * The holder is tied to the SavedStateHandle under a fixed key and receives the Loading state
     * as its initial value.
     */
    val stateHolder: ViewModelStateHolder<StateSource> = ViewModelStateHolder(
        savedStateHandle,
        viewModelScope,
        "generate-ui-state",
        appComponent
    )

    /**
     * The screen state the generate screen collects: the holder's state, shared while collected.
     */
    val uiState: StateFlow<StateSource> = stateHolder.buildFlow()

    /**
     * The visibility updates of the user's images (the screen they were made on, the image ids,
     * whether they are now public), each followed by null; the history collector applies them.
     */
    val visibilityUpdates = kotlinx.coroutines.flow.MutableSharedFlow<Triple<*, *, *>?>(1).apply { tryEmit(null) }

    /** The screen's state holder, under the name the settings events use for it. */
    val rootGraph: ViewModelStateHolder<StateSource> get() = stateHolder

    /**
     * The screen's content state rebuilt from the current store, session and form with no value
     * overridden (buildState with every override null). Callers publish it after each store change.
     */
    fun createDefaultState(viewModel: GenerationViewModel = this): ContentState =
        viewModel.buildState(null, null, null, null, null, null, null, null)

    /**
     * The screen's content state rebuilt from the store: the current content (or the one under
     * Loading, or the starting one) with the store's selections and field configuration (ratios,
     * sizes, which toggles show, the quality and mode options and choices) in its settings and its presets
     * (all, selectable, selected) and styles (selectable, selected) in the input, with the store's
     * added elements (each flagged while it has incompatibilities), image references and fixed seed
     * (shown while the model has the field; a field error stays while the text is the one it was shown for).
     * The callers override nothing (every argument null).
     */
    fun buildState(vararg overrides: Any?): ContentState {
        val content = (stateHolder.currentValue() as? StateSource)?.content ?: initialContent
        val store = imageGenStateHolder.state
        val config = store.fieldConfigurations
        val seedField = content.settings.fixedSeedFieldState
        return content.copy(addedElements = store.addedElements.map { ItemSpec(it, it.akUUID, it.name, it.description?.let(::StaticText), it.incompatibilities.isNotEmpty()) },
            settings = content.settings.copy(
            showFixedSeed = !config.fixedSeed.hidden,
            fixedSeedFieldState = if (seedField.text == store.fixedSeed) seedField else seedField.copy(text = store.fixedSeed, fieldStateResult = null),
            imageSize = store.selectedImageSize, selectedNumberOfImages = store.selectedNumberOfImages,
            isPhotoReal = store.isEnabledPhotoReal, isTransparent = store.isEnabledTransparency,
            isTiling = store.isEnabledTiling, fixedSeedEnabled = store.isEnabledFixedSeed,
            // The model's dimensions (its ratios) and the sizes of the selected ratio, as resolution chips.
            dimensionsConfig = config.dimensions,
            sizeChips = config.dimensions.getSelectedOption()?.sizes.orEmpty().filterValues { !it.hidden }.map { (key, size) ->
                SizeChipUiModel(sso.SsoOperations.parseSize(key, size.label), size.label.ifEmpty { key }, null,
                    config.dimensions.matchesSize(key, size.value), size.upgradeRequired)
            },
            showPhotoReal = !config.photoReal.hidden, photoRealConfig = config.photoReal,
            showTransparent = !config.transparency.hidden, transparencyConfig = config.transparency,
            showTiling = !config.tiling.hidden, tilingConfig = config.tiling,
            qualityModeConfig = config.qualityMode.copy(value = store.selectedQualityMode.key),
            generationModeConfig = config.generationMode.copy(value = store.selectedGenerationMode.key),
        ), garteTixState = content.garteTixState.copy(
            // The footer's private mode (its field and the store's choice) and negative prompt.
            commonSettings = content.garteTixState.commonSettings.copy(privateMode = config.privateMode.copy(value = store.isEnabledPrivateMode),
                isNegativePromptEnabled = store.isEnabledNegativePrompt),
            negativePromptFieldState = (content.garteTixState.negativePromptFieldState ?: app.gartetix.ui.NegativePromptFieldState()).copy(text = store.negativePrompt),
            presets = store.presets.map { it.toDomainModel() }.toSet(),
            selectablePresets = store.allSelectablePresets.map { it.toDomainModel() },
            selectedPreset = store.selectedPreset?.toDomainModel(),
            styles = store.styles.map { it.toPromptRecord() }.toSet(),
            selectedStyle = store.selectedPresetStyle?.toPromptRecord(),
            // The store's image references, as the inputs' references row draws them.
            modelModifiers = store.addedGuidances.map { app.generation5.GuidanceElement(it.toVariationModel()) },
        ))
    }

    // Moved from GenerationViewModel.5.kt (loadInitialState, its restore branch), onto the store's
    // API: the store restores itself (no saved settings here, so its default state) for the
    // environment, the signed-in user's plan and the preset catalog, and the screen is rebuilt.
    // Signed out, the free plan stands.
    suspend fun loadInitialState() {
        val user = fetchSourceMonitor.userDetailsFlow().first()
        val account = user?.let { app.interop.BlueprintOverviewHelpers.toPlatformTextStyle(it) }
        val current = imageGenStateHolder.state
        val canGenerateWithAnyModel = user?.featureAccess?.canGenerateWithAnyModel ?: false
        val restored = current.restoreFromBytes(
            null,
            environment,
            account?.subscriptionPlan ?: app.model2.Plan2.Free,
            account?.hasLegacyPremiumFeatures ?: false,
            canGenerateWithAnyModel,
            !canGenerateWithAnyModel,
            ArrayList<app.model2.PresetModel?>(current.allPresetModels),
        )
        imageGenStateHolder.setState(restored)
        stateHolder.update(createDefaultState(this))
        // A preset a deep link left is applied once the presets are there.
        handleEvent(OnPresetResultReceived)
    }

    /** The store state holds no updating flag, so the state is handed back as it is. */
    private fun setUpdating(state: ImageGenerationStoreState, updating: Boolean): ImageGenerationStoreState? = state

    /** Queues [navigation] for the screen's navigation handler, as NavigationViewModel.navigate does. */
    fun emitNavRequest(navigation: app.navigation.EventListener) = navigate(navigation)

    init {
        // The helper keeps its screen state in its own holder; it is given before the launches,
        // whose errors reach the helper's showError.
        threadCache.delegate = app.genai.ui.GenerateStateDelegate()
        // The helper's navigation (the subscription page of its upsells...) goes out with this model's.
        threadCache.navigationChannel = navigationChannel
        // This block runs after stateHolder exists, so the coroutines can use it. Each
        // GenerationCoroutine gets a different trailing index, and only the fourth has
        // GenerationErrorCoroutine attached as its error handler.
        ViewModelHelpers.launch(this, GenerationCoroutine(this, null, 0))
        ViewModelHelpers.launch(this, GenerationCoroutine(this, null, 1))
        ViewModelHelpers.launch(this, GenerationCoroutine(this, null, 2))
        ViewModelHelpers.launch(
            this,
            GenerationCoroutine(this, null, 3),
            GenerationErrorCoroutine(this, null, 0)
        )
        ViewModelHelpers.launch(this, GenerationCoroutine(this, null, 5))
        // The helper's pending-groups poller runs while the screen lives; a group it sees finish
        // refetches the shown history as a generate start does, so the finished images show.
        ViewModelHelpers.launch(this) {
            val poller = threadCache.repositoryHolder.feed as app.images.flow.PendingGenerationGroupPoller
            launch { poller.refresh() }
            poller.keys.collect {
                val shown = (stateHolder.currentValue() as? Loading)?.content ?: stateHolder.currentValue() as ContentState
                stateHolder.update(fetchState(fetchSourceMonitor.userDetailsFlow().first(), shown.garteTixState.fetchedGenerationsMap, 0))
            }
        }
        // The onboarding steps not yet seen; the screen shows the first, once its content is there.
        viewModelScope.launch {
            val steps = app.generation6.filterImageSteps(onboardingFlags, false) ?: return@launch
            stateHolder.stateFlow.first { it is ContentState || (it as? WrappingState)?.wrapped() is ContentState }
            updateSelectedStyle(OnboardingState(steps, steps.steps.first()))
        }
        // The host is set only after all launches are made.
        threadCache.host = this
    }

    // Selects the preset whose id equals the given value, or returns null if none matches.
    fun selectPresetById(state: ImageGenerationStoreState, id: Double): ImageGenerationStoreState? {
        // The id is compared with Double equality, and if several presets share an id, the first
        // in list order wins.
        val preset = state.presets.firstOrNull { it.id == id }
        if (preset != null) {
            // The reduced state is cast and returned to the caller instead of being assigned to
            // the holder here.
            return imageGenStateHolder.reducer.reduce(state, SetSelectedPreset(preset)).state as ImageGenerationStoreState
        }
        return null
    }

    // Selects the preset whose default model id equals the given one, or returns null if none matches.
    fun selectPresetByModelId(state: ImageGenerationStoreState, modelId: String): ImageGenerationStoreState? {
        // Matching is on defaultModelId, not on id, and the first match in list order is used.
        val preset = state.presets.firstOrNull { it.defaultModelId == modelId }
        if (preset != null) {
            return imageGenStateHolder.reducer.reduce(state, SetSelectedPreset(preset)).state as ImageGenerationStoreState
        }
        return null
    }

    fun reportError(exception: AppScope) {
        // The exception is handed straight to threadCache for display.
        threadCache.showError(exception)
    }

    // Takes the queued image reference, if any, selects the preset it names and attaches the image.
    fun consumePendingImageReference() {
        val pendingRef = contentHandler.pendingImageRefStore.pendingImageRef
        var selectedState: ImageGenerationStoreState? = null
        // getAndSet(null) removes the reference atomically, so each queued reference is handled at
        // most once. A second call finds null and does nothing.
        val pending = pendingRef.getAndSet(null) as PendingImageRef?
        if (pending != null) {
            val imageReference = pending.image
            val presetId = pending.presetAkUUID
            val holder = imageGenStateHolder
            // Here presetId is matched against defaultModelId, the same rule selectPresetByModelId
            // uses.
            val preset = holder.state.presets.firstOrNull { it.defaultModelId == presetId }
            // With no match, the reference has already been cleared, so it is lost after the
            // warning.
            if (preset == null) {
                LogHelpers.warn(
                    Timber.Forest,
                    "Dropping pending image reference: FAB preset id '" + presetId +
                        "' (from FabDefaultImageRefPresets remote flag) didn't match any loaded preset's defaultModelId"
                )
            }
            if (preset != null) {
                // If setUpdating returns null, selectedState stays null. In that case no preset is
                // selected, no image is attached and no state is published.
                val updatingState = setUpdating(holder.state, true)
                if (updatingState != null) {
                    holder.setState(updatingState)
                    selectedState = updatingState
                }
                if (selectedState != null) {
                    com.launchdarkly.sdk.android.z0_2.L(holder, SetSelectedPreset(preset))
                    // The updating flag is cleared before the image is attached. If this call
                    // returns null, the holder keeps the updating state set above.
                    val idleState = setUpdating(holder.state, false)
                    if (idleState != null) {
                        holder.setState(idleState)
                    }
                    // The image is attached only after the preset change, so it applies under the
                    // newly selected preset.
                    attachImage(imageReference)
                    // Passing all nulls to buildState rebuilds the screen state from current
                    // values without overriding any field.
                    stateHolder.update(buildState(null, null, null, null, null, null, null, null))
                    return
                }
            }
            // An unmatched preset ends here, as does a state update that failed.
            return
        }
    }

    fun openTarget(target: TargetContext) {
        // Only IMAGE_GEN and VIDEO_GEN are handled; any other type returns with no action.
        when (target.targetContext) {
            GenerationType.IMAGE_GEN -> {
                // Image targets go through the event handler synchronously, keyed by the
                // generation id.
                handleEvent(OnPresetClicked(target.preset.id))
                return
            }
            GenerationType.VIDEO_GEN -> {
                // Video targets are handled in a new coroutine, so openTarget returns before that
                // work finishes.
                ViewModelHelpers.launch(this, SuspendBlock(this, target, null, 11))
                return
            }
        }
    }

    /**
     * A picture picked in the image picker is attached as guidance, the way the settings panel's
     * OnGuidanceMediaSelected event attaches chosen media.
     */
    fun onImagePicked(media: SelectedGuidanceMedia) = handleEvent(OnGuidanceMediaSelected(media))

    /**
     * A cancelled picker changes nothing here: the picker's open state is kept by the screen and
     * no state of this model waits on the pick.
     */
    fun onImagePickerCancelled() {
    }

    /** On return to the screen its state is rebuilt from the loaded settings (OnReloadState). */
    fun onScreenResumed() {
        handleEvent(OnReloadState)
        // A deep link back to this screen leaves its preset while the presets are loaded.
        if (presetStore.currentState().presets.isNotEmpty()) handleEvent(OnPresetResultReceived)
    }

    /**
     * The screen's events: those this model has a handler for go to it (a picked image, preset or
     * style, the generate click, the image picker's opening and closing); the others have none in
     * this version of the model and change nothing.
     */
    fun onEvent(event: GenerateUiEvent) {
        when (event) {
            is GenerateUiEvent.OnImagePicked -> onImagePicked(event.media)
            GenerateUiEvent.OnGenerateClick -> handleEvent(OnGenerateClicked)
            is GenerateUiEvent.OnPresetSelected -> handleEvent(OnPresetClicked(event.preset.id))
            is GenerateUiEvent.OnStyleSelected -> handleEvent(OnStyleSelected(event.style.akUUID))
            // The dismissals close what the screen state shows: the flag or value each dialog reads.
            GenerateUiEvent.OnDismissPresetsSheet -> updateGenerateInput(getInputState().copy(showPresetsSheet = false))
            GenerateUiEvent.OnDismissStylePicker -> updateGenerateInput(getInputState().copy(showStylesSheet = false))
            GenerateUiEvent.OnDismissTokenInfoSheet -> updateGenerateInput(getInputState().copy(showTokenInfoBottomSheet = false))
            GenerateUiEvent.OnDismissRelaxedGeneration -> updateGenerateInput(getInputState().copy(showRelaxedGenerationModal = false))
            GenerateUiEvent.OnDismissConfirmation -> updateGenerateInput(getInputState().copy(deleteDialogState = null))
            GenerateUiEvent.OnDismissSuspension ->
                updateGenerateInput(getInputState().copy(suspensionWarningDialog = null, temporarySuspensionEndDate = null))
            // The prompt field's, sheet buttons' and history's events, wrapped as the settings panel wraps them.
            is OnCommonUiEvent -> handleAction(event.commonEvent)
            // The settings' choices (number of images, ratio, resolution, PhotoReal...) go to their handler.
            is SettingsEvent -> handleEvent(event)
            // The add-reference button opens the image picker for an image reference (a pick is
            // attached as attachImage decides), set up as createPickerConfig sets up a guidance type's:
            // the types' limits, the references added and their ids; closing the picker clears it.
            GenerateUiEvent.OnAddImageReference -> appState.currentState().let { s -> setPickerConfig(app.filter.Detail(EntryPoint.ImageGen, app.filter.MediaType.Image,
                app.generation5.alriRenTypeLabel(app.domain.models.ImageReference), limit = s.guidances.sumOf { it.quantityAllowed },
                usedCount = s.addedGuidances.size, addedMediaIds = s.addedGuidances.map { it.initImageId }.toSet())) }
            GenerateUiEvent.OnDismissImagePicker -> setPickerConfig(null)
            // A guidance type chosen in the image-source menu goes to its handler (its picker or upsell).
            is GenerateUiEvent.OnImageSourceSelected -> onDaldaZaSelected(event.source as DaldaZaMenuItem)
            else -> Unit
        }
    }

    /**
     * The screen's common events: a prompt change (or a generation's prompt reused from the
     * history, with the cursor at its end) is written to the image store (the prompt the generate
     * request reads) and to the prompt field; the presets and style buttons open their sheets; a
     * generation deleted from the history is confirmed first (with the helper's texts), then
     * deleted with its images on the server and left out of the history; a history item's
     * visibility, download and share go to the helper's actions, which the screen carries out; a
     * confirmed upsell (the helper's or the screen's own, which is cleared) goes to its chosen page.
     */
    fun handleAction(event: Any) {
        when (event) {
            // The step is remembered as seen and the next one, if any, is shown.
            is app.gartetix.ui.OnboardingAcknowledge -> {
                val steps = getInputState().onboardingState?.onboardingStep ?: return
                viewModelScope.launch { onboardingFlags.delegate.repository.setBooleanFlag(event.currentStep.key, true) }
                val next = steps.steps.getOrNull(steps.steps.indexOf(event.currentStep) + 1)
                updateGenerateInput(getInputState().copy(onboardingState = next?.let { OnboardingState(steps, it) }))
            }
            is OnPromptChanged -> writePrompt(event.prompt, event.selection, event.gotFocus)
            is OnGenerationGroupReusePrompt -> writePrompt(event.prompt, event.prompt.length to event.prompt.length, false)
            OnPresetsClicked -> updateGenerateInput(getInputState().copy(showPresetsSheet = true))
            OnStyleClicked -> updateGenerateInput(getInputState().copy(showStylesSheet = true))
            // A reference removed from the inputs' row leaves the image store, and the screen is rebuilt.
            is app.gartetix.ui.OnReferenceRemoved -> presetStore.state.addedGuidances.firstOrNull { it.id == event.mediaId }?.let {
                z0_2.L(presetStore, RemoveElement(it))
                stateHolder.setState(createDefaultState(this))
            }
            // The footer's private mode through the helper's paid gate (the loaded user's plan, as its
            // upsells ask it), and its negative-prompt switch and text, into the image store.
            is app.gartetix.ui.OnPrivateModeEnabled -> threadCache.onPrivateModeToggled(event.enabled,
                (threadCache.delegate as app.genai.ui.GenerateStateDelegate).currentState().user?.plan?.isPaid == true) { storeSetting(app.editor.SetIsEnabledPrivateMode(it)) }
            is app.gartetix.ui.OnNegativePromptEnabled ->
                threadCache.onNegativePromptToggled(event.enabled, presetStore.state.isEnabledNegativePrompt) { storeSetting(app.editor.SetIsEnabledNegativePrompt(it)) }
            is app.gartetix.ui.OnNegativePromptChanged -> storeSetting(app.editor.SetNegativePrompt(event.text))
            // The footer's quality as the store's mode, behind its upsell when the model's option needs an upgrade.
            is app.gartetix.ui.OnQualityModeSelected -> presetStore.state.config.qualityMode.options.firstOrNull { it.value == event.qualityMode.key }.let { o ->
                applyQualityMode(sso.SsoOperations.parseTier(event.qualityMode.ordinal, event.qualityMode.key, o?.label.orEmpty(), o?.upgradeRequired == true),
                    o?.upgradeRequired == true) { storeSetting(app.editor.SetSelectedQualityMode(it)) } }
            // The footer's generation mode as the store's, behind its upsell when the model's option needs an upgrade.
            is app.gartetix.ui.OnGenerationModeSelected -> presetStore.state.config.generationMode.options.firstOrNull { it.value == event.generationMode.key }.let { o ->
                applyGenerationMode(app.dispatch3.ServiceAdapter.parsePreset(event.generationMode.ordinal, event.generationMode.key, o?.label.orEmpty(), o?.upgradeRequired == true),
                    o?.upgradeRequired == true) { storeSetting(app.editor.SetSelectedGenerationMode(it)) } }
            is OnGenerationGroupDeleteAll -> updateGenerateInput(getInputState().copy(deleteDialogState = DeleteDialogState(
                event.generationId,
                QuantityText(R.plurals.dropdown_more_option_delete_title, 1, listOf<Any>()),
                QuantityText(R.plurals.dropdown_more_option_delete_body, 1, listOf<Any>()),
            )))
            is OnGenerationGroupUpdateVisibility -> viewModelScope.launch(coroutineHandler) {
                val images = getInputState().fetchedGenerationsMap.values.flatten().flatMap { it.generations }
                threadCache.reuseGenerations(images.filter { it.id in event.generations }.toSet())
            }
            is DownloadClicked -> viewModelScope.launch(coroutineHandler) { threadCache.toggleFavorite(event.urlString, event.isVideo) }
            is ShareClicked -> viewModelScope.launch(coroutineHandler) { threadCache.openGenerationResult(event.urlString) }
            is OnUpsellDialogConfirmed -> {
                updateGenerateInput(getInputState().copy(upsellDialogState = null))
                threadCache.onUpsellSelected(event.source, when (event.destination) {
                    PaywallSource.SubscriptionPage -> UpsellSource.Plans
                    PaywallSource.TokenMenu -> UpsellSource.TokenMenu
                    PaywallSource.TopUpPage -> UpsellSource.TopUp
                })
            }
            is DeleteDialogConfirmed -> {
                updateGenerateInput(getInputState().copy(deleteDialogState = null))
                viewModelScope.launch(coroutineHandler) {
                    val groups = getInputState().fetchedGenerationsMap.values.flatten()
                    val imageIds = groups.filter { it.details.id == event.generationId }.flatMap { group -> group.generations.map { it.id } }
                    threadCache.libraryRepository.deleteGeneration(event.generationId, imageIds)
                    val remaining = getInputState().fetchedGenerationsMap
                        .mapValues { (_, day) -> day.filter { it.details.id != event.generationId }.toSet() }
                        .filterValues { it.isNotEmpty() }
                    updateGenerateInput(getInputState().copy(fetchedGenerationsMap = remaining))
                }
            }
        }
    }

    /** Opens the image picker with [config], or closes it when null. */
    private fun setPickerConfig(config: app.filter.Detail?) =
        updateGenerateInput(getInputState().let { it.copy(fenveLia = it.fenveLia.copy(pickerConfig = config)) })

    /** Sends [action] to the image store and publishes the screen state rebuilt from it. */
    private fun storeSetting(action: app.util8.EditorAction) {
        com.launchdarkly.sdk.android.z0_2.L(presetStore, action)
        rootGraph.update(createDefaultState(this))
    }

    /** Writes [prompt] to the image store and to the prompt field, with its [selection] and focus. */
    private fun writePrompt(prompt: String, selection: Pair<Int, Int>, focused: Boolean) {
        com.launchdarkly.sdk.android.z0_2.L(presetStore, SetPrompt(prompt))
        val input = getInputState()
        updateGenerateInput(input.copy(promptFieldState = input.promptFieldState.copy(
            text = prompt, isFocused = focused, selection = selection)))
    }

    // Moved from GenerationViewModel.2.kt:
/*
 * Routes settings-screen events into two holders of state: the preset store (an
 * ImageGenerationStore) and the root navigation graph, which holds the ContentState the screen
 * shows. Almost every branch first requires the root to be a ContentState. It then sends an action
 * to the preset store and publishes createDefaultState(this), so the screen state is always
 * rebuilt after the store changes, never before. Options gated behind a subscription are checked
 * before anything is written; when gated, only an upsell dialog or paywall request comes out and
 * the settings stay as they were. Generation and other longer work is handed to launchGeneration
 * or launchTask as task objects bound to this view model.
 */

    /**
     * The root is read once on entry, and branches that copy currentContent write back a copy of
     * that snapshot. A return inside any branch leaves the whole method, so nothing after the when
     * block runs on those paths.
     */
    /** The screen's and ActionFunction's event entry point: hands each settings event to handleEvent. */
    fun onEvent(event: SettingsEvent) = handleEvent(event)

    /** Queues a screen action that navigates (e.g. OpenSubscription) for the navigation handler. */
    fun emitNavRequest(action: app.navigation.StateListener) =
        navigate(app.navigation.EventListener { action.onChanged(it) })

    fun handleEvent(event: SettingsEvent) {
        // Null whenever the root is not a ContentState, for example a NestedNavigationState, and
        // the guarded branches then do nothing.
        val currentContent = rootGraph.currentValue as? ContentState
        when (event) {
            is OnGenerateClicked -> {
                if (currentContent != null) {
                    // Generation itself runs inside launchGeneration. This branch only hands over
                    // two objects bound to this view model and changes no state of its own.
                    launchGeneration(this, SuspendTask(this, null, 15), GenerationErrorCoroutine(this, null, 14))
                }
            }
            // Only the open edit option is cleared; the preset store is not touched.
            OnSettingsReset -> {
                if (currentContent != null) {
                    rootGraph.update(currentContent.copy(
                        garteTixState = currentContent.garteTixState.copy(
                            editingModelModifierId = null
                        )
                    ))
                }
            }
            is OnPresetClicked -> {
                if (currentContent != null) {
                    // An id that matches no known preset ends the event silently, with no state
                    // change.
                    val preset = presetStore.currentState().presets.firstOrNull { it.id == event.id } ?: return
                    // The reducer is run as a dry run on the current state. Its result is
                    // inspected before anything is committed, so a preset that needs plans never
                    // reaches the store.
                    val result = presetStore.reducer.reduce(presetStore.currentState(), SetSelectedPreset(preset))
                    // When plans are required, the upsell is tracked and a paywall for
                    // GenerationPreset is requested; the early return leaves both the store and
                    // the screen unchanged.
                    if (result.interceptionResult is PlansRequired) {
                        val feature = GenerationProperty.GenerationPreset
                        analyticsTracker2.track(UpsellShown(feature, UpsellSource.Plans))
                        emitNavRequest(OpenSubscription(PaywallRoute(feature)))
                        return
                    }
                    presetStore.setState(result.state as ImageGenerationStoreState)
                    // The rebuilt state is published twice, first as built and then with the
                    // preset picker closed. Observers of rootGraph may see both values in turn.
                    val reset = createDefaultState(this)
                    rootGraph.update(reset)
                    rootGraph.update(reset.copy(
                        garteTixState = reset.garteTixState.copy(
                            showPresetsSheet = false
                        )
                    ))
                    // A preset change re-runs the generation check, as do model changes and
                    // received preset results.
                    checkGenerationAllowed(true)
                }
            }
            is OnStyleSelected -> {
                if (currentContent != null) {
                    // A style id with no match in the store ends the event without changes.
                    val style = presetStore.currentState().styles.firstOrNull { it.id == event.styleId } ?: return
                    // The store and the style action are passed to L. The screen is then rebuilt
                    // with the style picker closed.
                    com.launchdarkly.sdk.android.z0_2.L(presetStore, SetSelectedPresetStyle(style))
                    val reset = createDefaultState(this)
                    rootGraph.update(reset.copy(
                        garteTixState = reset.garteTixState.copy(
                            showStylesSheet = false
                        )
                    ))
                }
            }
            is OnContrastSelected -> {
                if (currentContent != null) {
                    com.launchdarkly.sdk.android.z0_2.L(presetStore, SetSelectedContrastStrength(event.contrast))
                    rootGraph.update(createDefaultState(this))
                }
            }
            is OnAspectRatioSelected -> {
                if (currentContent != null) {
                    val ratio = event.aspectRatioSettings
                    val reducer = ModelMiddleware
                    val isPremium: Boolean
                    // DynamicOption ratios get their status worked out inline from the dimensions
                    // config; every other ratio gets its status from g.
                    if (ratio is DynamicOption) {
                        val state = presetStore.state
                        val optionValue = ratio.optionValue
                        // Hidden unless the dimensions config lists this option
                        var status: UIOptionStatus = UIOptionHidden.INSTANCE
                        // The status stays hidden unless a dimensions config exists, the
                        // dimensions are not fixed, and a matching option is not hidden.
                        // needsSubscription is tested before isDisabled. So an option that both
                        // needs a subscription and is disabled counts as UIOptionNeedsSubscription
                        // and leads to an upsell.
                        if (reducer.dimensionsConfig(state) != null) {
                            val dimensions = state.config.dimensions
                            if (!dimensions.isFixed) {
                                // Matching by value is tried first, then by id. An id is used only
                                // when no option has that value.
                                val option = dimensions.options.firstOrNull { it.value == optionValue }
                                    ?: dimensions.options.firstOrNull { it.id == optionValue }
                                if (option != null && !option.isHidden) {
                                    status = if (option.needsSubscription) {
                                        UIOptionNeedsSubscription.INSTANCE
                                    } else if (option.isDisabled) {
                                        UIOptionDisabled(GuidanceSectionDisabled(null))
                                    } else {
                                        UIOptionAvailable.INSTANCE
                                    }
                                }
                            }
                        }
                        // Only a subscription status blocks the choice. Hidden or disabled
                        // statuses fall through, and the ratio is still applied.
                        isPremium = status is UIOptionNeedsSubscription
                    } else {
                        isPremium = reducer.aspectRatioAvailability(presetStore.state, ratio.ratio) is UIOptionNeedsSubscription
                    }
                    // A premium ratio only opens the upsell dialog on the snapshot; the ratio is
                    // neither stored nor shown as selected.
                    if (isPremium) {
                        rootGraph.update(currentContent.copy(
                            garteTixState = currentContent.garteTixState.copy(
                                upsellDialogState = UpsellDialogState(
                                    DialogState(
                                        R.string.generate_settings_more_image_dimensions_film_wide_upsell_title,
                                        R.string.generate_settings_more_image_dimensions_film_wide_upsell_body
                                    ),
                                    GenerationEntryPoint.GenerationAspectRatio
                                )
                            )
                        ))
                        return
                    }
                    // The selection is written to the screen first, then converted and sent to the
                    // store. The rebuild that follows replaces this interim screen state.
                    val updated = currentContent.copy(
                        settings = currentContent.settings.copy(
                            selectedAspectRatioSetting = ratio
                        )
                    )
                    rootGraph.update(updated)
                    val aspectRatio = toAspectRatioSetting(ratio)
                    com.launchdarkly.sdk.android.z0_2.L(presetStore, SetSelectedAspectRatio(aspectRatio))
                    rootGraph.update(createDefaultState(this))
                }
            }
            is OnSettingsExpanded -> {
                if (currentContent != null) {
                    rootGraph.update(currentContent.copy(
                        settings = currentContent.settings.copy(
                            shouldShowAdvancedSettings = true
                        )
                    ))
                }
            }
            is OnImageResolutionSelected -> {
                if (currentContent != null) {
                    val resolution = event.resolution
                    // Looks up the resolution's config entry by its key.
                    val option = presetStore.currentState().config.dimensions.resolutionOption(resolution.label)
                    // Decision: if the config has an entry, its requiresSubscription decides.
                    // Without an entry, the upsell stays only when the resolution is Restricted
                    // and y(presetStore) is true. For example, a missing key with Restricted and y
                    // true gives an upsell, while a missing key with any other resolution is
                    // applied.
                    var needsUpsell = true
                    if (option != null) {
                        needsUpsell = option.requiresSubscription
                    } else if (resolution != LargeSize.LARGE || !com.launchdarkly.sdk.android.z0_2.y(presetStore)) {
                        needsUpsell = false
                    }
                    if (needsUpsell) {
                        rootGraph.update(currentContent.copy(
                            garteTixState = currentContent.garteTixState.copy(
                                upsellDialogState = UpsellDialogState(
                                    DialogState(
                                        R.string.generate_image_resolution_mode_upsell_title,
                                        R.string.generate_image_resolution_mode_upsell_body
                                    ),
                                    GenerationEntryPoint.GenerationResolution
                                )
                            )
                        ))
                        return
                    }
                    com.launchdarkly.sdk.android.z0_2.L(presetStore, SetSelectedImageSize(resolution))
                    rootGraph.update(createDefaultState(this))
                }
            }
            is OnNumberOfImagesSelected -> {
                if (currentContent != null) {
                    val count = event.count
                    // Restricted counts are compared as strings, so a count of 8 is checked as
                    // "8". A match shows an upsell that carries a third text, general_upsell, and
                    // nothing is stored.
                    if (presetStore.state.config.restrictedImageCounts.contains(count.toString())) {
                        rootGraph.update(currentContent.copy(
                            garteTixState = currentContent.garteTixState.copy(
                                upsellDialogState = UpsellDialogState(
                                    DialogState(
                                        R.string.generate_settings_number_of_images_upsell_title,
                                        R.string.generate_settings_number_of_images_upsell_body,
                                        R.string.general_upsell
                                    ),
                                    GenerationEntryPoint.GenerationImageQuantity
                                )
                            )
                        ))
                        return
                    }
                    com.launchdarkly.sdk.android.z0_2.L(presetStore, SetSelectedNumberOfImages(count))
                    rootGraph.update(createDefaultState(this))
                }
            }
            is OnPresetModelSelected -> {
                if (currentContent != null) {
                    // The event's model is mapped to a preset model before it reaches the store.
                    val model = event.model
                    com.launchdarkly.sdk.android.z0_2.L(presetStore, SetSelectedPresetModel(model))
                    rootGraph.update(createDefaultState(this))
                    checkGenerationAllowed(true)
                }
            }
            is OnPhotoRealToggled -> {
                if (currentContent != null) {
                    val isChecked = event.isChecked
                    // Only switching PhotoReal on is gated. Switching it off is always applied,
                    // whatever the subscription config says.
                    if (isChecked) {
                        if (presetStore.state.config.photoReal.requiresSubscription) {
                            rootGraph.update(currentContent.copy(
                                garteTixState = currentContent.garteTixState.copy(
                                    upsellDialogState = UpsellDialogState(
                                        DialogState(
                                            R.string.generate_settings_photo_real_upsell_title,
                                            R.string.generate_settings_photo_real_upsell_body
                                        ),
                                        GenerationEntryPoint.GenerationPhotoReal
                                    )
                                )
                            ))
                            return
                        }
                    }
                    com.launchdarkly.sdk.android.z0_2.L(presetStore, SetIsEnabledPhotoReal(isChecked))
                    rootGraph.update(createDefaultState(this))
                }
            }
            is OnTransparencyToggled -> {
                if (currentContent != null) {
                    // Transparency, tiling and fixed-seed toggles are applied with no subscription
                    // check.
                    com.launchdarkly.sdk.android.z0_2.L(presetStore, SetIsEnabledTransparency(event.isChecked))
                    rootGraph.update(createDefaultState(this))
                }
            }
            is OnTilingToggled -> {
                if (currentContent != null) {
                    com.launchdarkly.sdk.android.z0_2.L(presetStore, SetIsEnabledTiling(event.isChecked))
                    rootGraph.update(createDefaultState(this))
                }
            }
            is OnFixedSeedEnabled -> {
                if (currentContent != null) {
                    com.launchdarkly.sdk.android.z0_2.L(presetStore, SetIsEnabledFixedSeed(event.`$enabled`))
                    rootGraph.update(createDefaultState(this))
                }
            }
            is OnFixedSeedChanged -> {
                if (currentContent != null) {
                    // A dry run again: the seed is reduced first so that a rejection can be read
                    // before the store is written.
                    val result = presetStore.reducer.reduce(presetStore.currentState(), SetFixedSeedValue(event.value))
                    // A rejection exists only when the interception result is
                    // UIOptionUpdateRejected; any other result counts as accepted.
                    val rejection = result.interceptionResult as? UIOptionUpdateRejected
                    val error = rejection?.copyToShow
                    // An out-of-range seed is clamped to the limit and shown with an error text
                    val errorAndSeed = if (error is MaxSeedExceeded) {
                        val maxSeed = error.maxValue
                        Pair(
                            ResourceText(
                                R.string.generate_advanced_settings_fixed_seed_max_error,
                                listOf(*arrayOf<Any>(maxSeed))
                            ),
                            maxSeed
                        )
                    } else if (error is MinSeedExceeded) {
                        val minSeed = error.minValue
                        Pair(
                            ResourceText(
                                R.string.generate_advanced_settings_fixed_seed_min_error,
                                listOf(*arrayOf<Any>(minSeed))
                            ),
                            minSeed
                        )
                    } else {
                        Pair(null, null)
                    }
                    // The first part is read as the error text and the second as the clamped seed.
                    val errorText = errorAndSeed.first as ResourceText?
                    val seed = errorAndSeed.second as Long?
                    if (rejection != null && errorText != null && seed != null) {
                        // The rejected result is committed first, then the clamped seed is reduced
                        // against the new current state and committed. That second reduce must see
                        // the first commit, so the order matters.
                        presetStore.setState(result.state as ImageGenerationStoreState)
                        presetStore.setState(
                            presetStore.reducer.reduce(presetStore.currentState(), SetFixedSeedValue(seed.toString())).state as ImageGenerationStoreState
                        )
                        val reset = createDefaultState(this)
                        val graph = rootGraph
                        val settings = reset.settings
                        val seedField = reset.settings.fixedSeedFieldState
                        val fieldError = TextFieldError(errorText)
                        // The rebuilt state is overridden so the field shows the clamped seed as
                        // text, together with the error, rather than the value the user typed.
                        graph.update(reset.copy(
                            settings = settings.copy(
                                fixedSeedFieldState = seedField.copy(
                                    text = seed.toString(),
                                    fieldStateResult = fieldError
                                )
                            )
                        ))
                        return
                    }
                    // Accepted seeds commit the reducer result and rebuild with no field error.
                    presetStore.setState(result.state as ImageGenerationStoreState)
                    rootGraph.update(createDefaultState(this))
                }
            }
            OnReloadState -> {
                if (currentContent != null) {
                    // Replaces the whole root with resolveLoadedState(false); any snapshot edits
                    // are not carried over.
                    rootGraph.update(resolveLoadedState(false))
                }
            }
            OnPrimaryActionClicked -> {
                if (currentContent != null) {
                    // Both objects are built from the entry snapshot, so they see the content as
                    // it was when the click was handled.
                    launchGeneration(this, ContentStateTask(this, currentContent, null, 0), ContentStateFallback(this, currentContent, null, 12))
                }
            }
            is OnDontAskAgainConfirmed -> {
                if (currentContent != null) {
                    val dontAskAgain = event.dontAskAgain
                    if (dontAskAgain) {
                        // The preference is saved only when the box is ticked. It runs as a
                        // launched task, so the screen update and tracking below do not wait for
                        // it.
                        launchTask(this, ViewModelTask(this, null, 14))
                    }
                    val loaded = resolveLoadedState(true)
                    rootGraph.update(loaded.copy(
                        garteTixState = loaded.garteTixState.copy(
                            showRelaxedGenerationModal = false
                        )
                    ))
                    // Tracked in both cases, with the user's choice as the value.
                    analyticsTracker2.track(DontAskAgainEvent(dontAskAgain))
                }
            }
            is OnDialogDismissed -> {
                if (currentContent != null) {
                    // Only the dialog flag changes; the rest of the snapshot is written back as it
                    // was.
                    rootGraph.update(currentContent.copy(showResetToDefaultsDialog = false))
                }
            }
            is OnSettingsCollapsed -> {
                if (currentContent != null) {
                    rootGraph.update(currentContent.copy(
                        settings = currentContent.settings.copy(
                            shouldShowAdvancedSettings = false
                        )
                    ))
                }
            }
            is OnGuidanceMediaSelected -> {
                if (currentContent != null) {
                    // Clears the pending media request on the content state, also when it lies under a nested state
                    val stateFlow = rootGraph.stateFlow
                    var previous: Any?
                    var next: NavigationState
                    var change: StateChange?
                    do {
                        // previous keeps the exact value that was read, so compareAndSet succeeds
                        // only if the flow still holds it. Otherwise the loop reads again and
                        // recomputes.
                        val value = stateFlow.value
                        previous = value
                        next = value as NavigationState
                        val target = if (next is ContentState) {
                            Pair(next, false)
                        } else if (next is NestedNavigationState) {
                            val inner = next.contained() as? ContentState
                            if (inner != null) {
                                Pair(inner, true)
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                        // When no ContentState is found, next stays the value that was read, and
                        // the compare-and-set writes it back unchanged.
                        val result = if (target == null) {
                            Pair(next, null)
                        } else {
                            val targetState = target.first as NavigationState
                            val isNested = target.second as Boolean
                            val updated = (targetState as ContentState).let { it.copy(garteTixState = it.garteTixState.copy(fenveLia = it.garteTixState.fenveLia.copy(pickerConfig = null))) }
                            Pair(
                                if (!isNested || next !is NestedNavigationState || (updated as Any) !is InnerState) updated
                                else next.replaceContained((updated as Any) as InnerState),
                                StateChange(targetState, updated)
                            )
                        }
                        val resolved = result.first as NavigationState
                        change = result.second as StateChange?
                        if (change != null) {
                            next = resolved
                        }
                    } while (!stateFlow.compareAndSet(previous as StateSource, next as StateSource))
                    if (change != null) {
                        val newState = change.after as NavigationState
                        val oldState = change.before as NavigationState
                    }
                    // The image is attached only after the loop, so the pending request is already
                    // cleared when the media arrives.
                    attachImage(event.media)
                }
            }
            OnModelInfoClicked -> {
                if (currentContent != null) {
                    // Model details open only when both the selected model and its sdVersion are
                    // non-null; otherwise the click does nothing.
                    val model = presetStore.currentState().selectedPresetModel
                    if (model != null) {
                        val sdVersion = model.sdVersion
                        if (sdVersion != null) {
                            emitNavRequest(OpenElements(sdVersion))
                            return
                        }
                    }
                }
            }
            // An added element tapped in the settings sheet opens its editor, as a dialog on a wider window.
            is OnElementClicked -> emitNavRequest(OpenEditElement(event.element, event.isAtLeastMedium))
            is OnRemoveElement -> {
                // This branch does not require a ContentState, and it publishes through
                // stateHolder instead of rootGraph. Filtering by id removes every added element
                // that shares the removed one's id.
                val element = event.element
                val remaining = presetStore.state.addedElements.filter { it.akUUID != element.akUUID }
                com.launchdarkly.sdk.android.z0_2.L(presetStore, EditAddedElements(remaining))
                stateHolder.update(createDefaultState(this))
                // Called after the store and screen are updated, so it sees the list without the
                // removed element.
                resetGuidanceIfNeeded()
            }
            OnRemoveEmptyImages -> {
                // Runs whatever the current root state is.
                removeEmptyImages()
            }
            is OnPresetResultReceived -> {
                if (currentContent != null) {
                    val channel = presetResultChannel
                    // getAndSet(null) takes each pending value and clears it in one step, so a
                    // result is applied only once even if the event repeats. An id takes priority
                    // over a numeric value.
                    val presetId = channel.results.pendingPresetId.getAndSet(null) as String?
                    val presetValue = channel.results.pendingPresetValue.getAndSet(null) as Double?
                    val updatedState = if (presetId != null) {
                        selectPresetByModelId(presetStore.currentState(), presetId)
                    } else if (presetValue != null) {
                        selectPresetById(presetStore.currentState(), presetValue)
                    } else {
                        null
                    }
                    // When neither value was pending, the store and screen stay as they are.
                    if (updatedState != null) {
                        presetStore.setState(updatedState)
                        rootGraph.update(createDefaultState(this))
                        checkGenerationAllowed(true)
                    }
                    // Runs whether or not a preset was applied.
                    consumePendingImageReference()
                }
            }
            OnInfoSheetOpened -> {
                if (currentContent != null) {
                    // The info sheet flags are set on the entry snapshot.
                    rootGraph.update(currentContent.copy(showSettingsSheet = true))
                }
            }
            OnInfoSheetClosed -> {
                if (currentContent != null) {
                    rootGraph.update(currentContent.copy(showSettingsSheet = false))
                }
            }
            OnSecondaryActionClicked -> {
                if (currentContent != null) {
                    // Unlike the primary action, this goes through launchTask with one task and no
                    // fallback object.
                    launchTask(this, ContentStateTask(this, currentContent, null, 1))
                }
            }
            is OnPromptEnhanceSelected -> {
                if (currentContent != null) {
                    // The raw value is mapped before it reaches the store.
                    val promptEnhance = toPromptEnhance(event.value)
                    com.launchdarkly.sdk.android.z0_2.L(presetStore, SetSelectedPromptEnhance(promptEnhance))
                    rootGraph.update(createDefaultState(this))
                }
            }
            is OnPromptEvent -> {
                // Prompt events are forwarded without the ContentState check.
                handleAction(event.event)
            }
            is OnPresetSelectionResult -> {
                // Preset selection results are forwarded to onGenerationEvent, also without the
                // ContentState check.
                openTarget(event.result)
            }
        }
    }


    // Moved from GenerationViewModel.3.kt:
/*
 * Manages the settings of the generation screen. It puts an upsell dialog in front of
 * generation-mode, quality-mode and image-guidance choices when an upgrade is needed, edits
 * guidance elements through the generation store, and works out whether the selected model's
 * settings are compatible. Screen state lives in the state flow of screenStateHolder. Most UI
 * updates run a compare-and-set loop: it finds a GenerationScreenState at the top level or as the
 * child of a ParentScreenState, copies it with one change, and retries if another writer got in
 * first. Generation-mode and quality-mode upsells are written to the upsell helper's delegate
 * store instead. Taps on guidance types come back through the picker's MenuItemHandler into
 * onDaldaZaSelected.
 */
    var job: Job? = null
    val isInitialized: AtomicBoolean = AtomicBoolean(false)
    val isGenerating: AtomicBoolean = AtomicBoolean(false)
    val isRestored: AtomicBoolean = AtomicBoolean(false)
    /**
     * Read each time the reference picker is rebuilt, so the picker keeps its current expansion.
     */
    val isPickerExpanded: AtomicBoolean = AtomicBoolean(false)
    /**
     * Caches, per model version, whether that version's label list is non-empty.
     * checkGenerationAllowed fills it so the same version is not worked out twice.
     */
    val modelTags: LinkedHashMap<ModelVersion, Boolean> = LinkedHashMap()

    /**
     * With requiresUpgrade set, onSelected is never called. The delegate's UI state is instead
     * copied with an upsell dialog that names the mode and offers upgrade or cancel. Otherwise the
     * mode is passed straight to onSelected.
     */
    fun applyGenerationMode(
        generationMode: FuturePaidBase,
        requiresUpgrade: Boolean,
        onSelected: (FuturePaidBase) -> Unit
    ) {
        val helper = upsellHelper
        if (requiresUpgrade) {
            val uiState = (helper.delegate as PromptStore).state
            val store = helper.delegate as PromptStore
            val valueResId = generationMode.modeValueResId()
            // The mode label uses the mode's string resource when modeValueResId returns one.
            // Otherwise it uses the raw text, preferring displayName and falling back to name when
            // displayName is null.
            val modeText: Any = if (valueResId != null) {
                StringResLabeled(valueResId.toInt(), listOf())
            } else {
                StaticText(generationMode.key)
            }
            // The title string takes the mode label as its only format argument, while the body
            // string takes none.
            val title = StringResLabeled(R.string.generate_settings_generation_mode_upsell_title, listOf(modeText))
            val body = StringResLabeled(R.string.generate_settings_generation_mode_upsell_body, listOf())
            val dialog = DialogState(
                title,
                body,
                null,
                R.drawable.ic_diamond_02,
                R.string.general_upgrade_account,
                R.string.general_cancel
            )
            val entryPoint = GenerationEntryPoint.GenerationQuality
            // The GenerationQuality entry point is stored with the dialog, so the resulting
            // upgrade flow is tagged with where it started.
            store.state = uiState.copy(upsellDialogState = UpsellDialogState(dialog, entryPoint))
        } else {
            onSelected(generationMode)
        }
    }

    /**
     * Disabled items are ignored entirely. A free item is applied at once unless the
     * generation-store check returns UIOptionNeedsSubscription. Premium or gated items instead
     * clear the pending guidance item and then open the image-guidance upsell.
     */
    fun onDaldaZaSelected(item: DaldaZaMenuItem) {
        if (item.isEnabled) {
            if (!item.isPremiumLocked && z0_2.u(generationStateHolder) !is UIOptionNeedsSubscription) {
                applyDaldaZa(item)
                return
            }
            val stateFlow = screenStateHolder.stateFlow
            var change: UpdateResult? = null
            // Swaps the screen state atomically, retrying if it changed meanwhile.
            do {
                val expected = stateFlow.value
                val current: ScreenState = expected
                // Finds the generation state either directly or as the child of a
                // ParentScreenState. The Boolean records which of the two cases matched.
                val found: Pair<GenerationScreenState, Boolean>? = when (current) {
                    is GenerationScreenState -> Pair(current, false)
                    is ParentScreenState -> {
                        val child: Any? = current.child
                        if (child is GenerationScreenState) Pair(child, true) else null
                    }
                    else -> null
                }
                // When no generation state is found, the change stays null and the current value
                // is written back as it is, so the loop ends without any edit.
                val result: Pair<ScreenState, UpdateResult?> = if (found == null) {
                    Pair(current, null)
                } else {
                    val previous = found.first
                    val nested = found.second
                    val updated: ScreenState = previous.copy(garteTixState = previous.garteTixState.copy(fenveLia = previous.garteTixState.fenveLia.copy(pickerConfig = null)))
                    val replacement = if (!nested || current !is ParentScreenState
                        || updated !is ChildScreenState
                    ) updated else current.withChild(updated)
                    Pair(replacement, UpdateResult(previous, updated))
                }
                change = result.second
                // compareAndSet against the value read at the top of this pass fails if another
                // writer changed the flow in between, and the loop then rebuilds from the fresh
                // value.
                val next = if (change != null) result.first else current
            } while (!stateFlow.compareAndSet(expected, next as StateSource))
            if (change != null) {
                val before = change.before
                val after = change.after
            }
            // Runs as a second, separate atomic update after the clear, so observers may briefly
            // see the cleared item without the dialog.
            showGuidanceUpsell()
        }
    }

    /**
     * Same gating as applyGenerationMode. The dialog has a fixed title, reuses the generation-mode
     * body string, and carries only the two string resources.
     */
    fun applyQualityMode(qualityMode: QualityMode, requiresUpgrade: Boolean, onSelected: (QualityMode) -> Unit) {
        val helper = upsellHelper
        if (requiresUpgrade) {
            val uiState = (helper.delegate as PromptStore).state
            val store = helper.delegate as PromptStore
            store.state = uiState.copy(
                upsellDialogState = UpsellDialogState(
                    DialogState(
                        R.string.generate_settings_quality_mode_upsell_title,
                        R.string.generate_settings_generation_mode_upsell_body
                    ),
                    GenerationEntryPoint.GenerationQuality
                )
            )
        } else {
            onSelected(qualityMode)
        }
    }

    /**
     * Removes an element only if it belongs to the guidance model currently selected in the picker
     * and its id matches. For example, an id that belongs to another model's element leaves
     * everything unchanged. After a removal the screen state is rebuilt from createDefaultState.
     */
    fun removeElement(elementId: String) {
        val holder = screenStateHolder
        val state = holder.currentState() as? GenerationScreenState
        val model = state?.garteTixState?.fenveLia?.pickerConfig?.alriRen
        val store = generationStateHolder
        val element = store.state.addedGuidances.firstOrNull { it.selectedGuidance.akUUID == model?.akUUID && it.id == elementId }
        // Checking model as well stops a match where both model ids are null, which can happen
        // when nothing is selected.
        if (model != null && element != null) {
            z0_2.L(store, RemoveElement(element))
            holder.setState(createDefaultState(this))
        }
    }

    /**
     * Replaces the selected guidance's images: existing ones are cleared, then each given image is
     * added under the selected model. An empty list therefore just clears them. Without a
     * generation state, a selected guidance or its model, nothing is cleared.
     */
    fun setGuidanceImages(images: List<GuidanceImage>) {
        val state = screenStateHolder.currentState() as? GenerationScreenState
        if (state != null) {
            val selectedGuidance = state.garteTixState.fenveLia.pickerConfig
            if (selectedGuidance != null) {
                val model = selectedGuidance.alriRen
                if (model != null) {
                    clearGuidanceImages()
                    for (image in images) {
                        attachGuidanceImage(image, model)
                    }
                }
            }
        }
    }

    /**
     * Collects every image guidance whose image list is empty and removes each from the store
     * (EditAddedElements would replace the added elements, not the guidances). Only then are the
     * screen state rebuilt and the delegate reset, so the rebuilt state no longer includes those
     * entries.
     */
    fun removeEmptyImages() {
        val store = generationStateHolder
        val imagesToRemove = store.state.addedGuidances.filter { it.uploadedImageURL.isNullOrEmpty() }
        imagesToRemove.forEach { z0_2.L(store, RemoveElement(it)) }
        screenStateHolder.setState(createDefaultState(this))
        resetGuidanceIfNeeded()
    }

    fun dismissUpsell() {
        upsellHelper.dismissUpsell()
        updateGenerateInput(getInputState().copy(upsellDialogState = null))
    }

    /**
     * Rebuilds the picker, selects the item in the ImageGen domain and clears pendingGuidanceItem,
     * all in one copy. A concurrent update cannot then leave a pending item alongside the new
     * selection.
     */
    fun applyDaldaZa(item: DaldaZaMenuItem) {
        val stateFlow = screenStateHolder.stateFlow
        var change: UpdateResult? = null
        // Swaps the screen state atomically, retrying if it changed meanwhile.
        do {
            val expected = stateFlow.value
            val current: ScreenState = expected
            val found: Pair<GenerationScreenState, Boolean>? = when (current) {
                is GenerationScreenState -> Pair(current, false)
                is ParentScreenState -> {
                    val child: Any? = current.child
                    if (child is GenerationScreenState) Pair(child, true) else null
                }
                else -> null
            }
            val result: Pair<ScreenState, UpdateResult?> = if (found == null) {
                Pair(current, null)
            } else {
                val previous = found.first
                val nested = found.second
                val uiState = previous.garteTixState
                // The picker is rebuilt before selecting, so the selection is made on a picker
                // that carries the current expansion flag, the tap handler and the user's
                // subscription status.
                val pickerState = buildFenveLiaState(uiState.fenveLia, uiState.userDetails)
                val updated: ScreenState = previous.copy(
                    garteTixState = previous.garteTixState.copy(
                        fenveLia = pickerState.copy(
                            pickerConfig = pickerState.createPickerConfig(item, EntryPoint.ImageGen)
                        )
                    )
                )
                val replacement = if (!nested || current !is ParentScreenState
                    || updated !is ChildScreenState
                ) updated else current.withChild(updated)
                Pair(replacement, UpdateResult(previous, updated))
            }
            change = result.second
            val next = if (change != null) result.first else current
        } while (!stateFlow.compareAndSet(expected, next as StateSource))
        if (change != null) {
            val before = change.before
            val after = change.after
        }
    }

    /**
     * Reads isPickerExpanded at call time and wires menu taps back to onDaldaZaSelected. A
     * null user, or one without an active subscription, is passed as not subscribed.
     */
    fun buildFenveLiaState(
        pickerState: FenveLiaHostState,
        user: UserDetails?
    ): FenveLiaHostState {
        return buildPickerState(
            pickerState,
            isPickerExpanded.get(),
            MenuItemHandler { onDaldaZaSelected(it) },
            EntryPoint.ImageGen,
            user != null && user.subscription.isActive,
            false,
            null,
            null
        )
    }

    /**
     * Settles a supported flag and hands it, together with force, to updateSettingsCompatibility.
     */
    fun checkGenerationAllowed(force: Boolean) {
        val store = generationStateHolder
        var supported: Boolean? = null
        val modelVersion = store.state.selectedPresetModel?.sdVersion?.let { ModelResolver.forVersion(it.rawValue) }
        val labels = modelVersion?.styleNames
        val cached = if (modelVersion != null) modelTags[modelVersion] else null
        val limits = store.state.fieldConfigurations.elements
        // Limits that are loading, disabled or locked force false. With usable limits, a missing
        // label list (including when no model is selected) gives false, and a cached entry is
        // reused. Any other case stays null, meaning not yet known.
        if (!limits.hidden && !limits.disabled && !limits.upgradeRequired) {
            if (labels == null) {
                supported = false
            } else if (cached != null) {
                supported = cached
            }
        } else {
            supported = false
        }
        // For an unknown version, the flag is worked out in a coroutine: it is true exactly when
        // the labels are non-empty. The result is cached before the update. For example, labels of
        // one entry give true, and the next call takes it from modelTags. The early return keeps
        // the update from running twice.
        if (supported == null && modelVersion != null && labels != null) {
            launchInViewModel(this) {
                val isSupported = labels.isNotEmpty()
                modelTags[modelVersion] = isSupported
                updateSettingsCompatibility(isSupported, force)
            }
            return
        }
        // Here supported has already been settled by the branches above, and that value is passed
        // straight through.
        updateSettingsCompatibility(supported ?: false, force)
    }

    /**
     * Puts the image-guidance upsell dialog, tagged GenerateImageGuidance, into the generation
     * state and leaves every other field unchanged. If the screen holds no generation state, the
     * flow is rewritten with its own value.
     */
    fun showGuidanceUpsell() {
        val stateFlow = screenStateHolder.stateFlow
        var change: UpdateResult? = null
        // Swaps the screen state atomically, retrying if it changed meanwhile.
        do {
            val expected = stateFlow.value
            val current: ScreenState = expected
            val found: Pair<GenerationScreenState, Boolean>? = when (current) {
                is GenerationScreenState -> Pair(current, false)
                is ParentScreenState -> {
                    val child: Any? = current.child
                    if (child is GenerationScreenState) Pair(child, true) else null
                }
                else -> null
            }
            val result: Pair<ScreenState, UpdateResult?> = if (found == null) {
                Pair(current, null)
            } else {
                val previous = found.first
                val nested = found.second
                val updated: ScreenState = previous.copy(
                    garteTixState = previous.garteTixState.copy(
                        upsellDialogState = UpsellDialogState(
                            DialogState(
                                R.string.generate_add_image_guidance_upsell_title,
                                R.string.generate_add_image_guidance_upsell_body
                            ),
                            GenerationEntryPoint.GenerateImageGuidance
                        )
                    )
                )
                val replacement = if (!nested || current !is ParentScreenState
                    || updated !is ChildScreenState
                ) updated else current.withChild(updated)
                Pair(replacement, UpdateResult(previous, updated))
            }
            change = result.second
            val next = if (change != null) result.first else current
        } while (!stateFlow.compareAndSet(expected, next as StateSource))
        if (change != null) {
            val before = change.before
            val after = change.after
        }
    }

    /**
     * Shows a snackbar with the attach-image error text and an ErrorState with no detail,
     * replacing any snackbar already in the state. The same find, copy and compare-and-set loop is
     * used, so it does nothing when no generation state is present.
     */
    fun showAttachImageError() {
        val stateFlow = screenStateHolder.stateFlow
        var change: UpdateResult? = null
        // Swaps the screen state atomically, retrying if it changed meanwhile.
        do {
            val expected = stateFlow.value
            val current: ScreenState = expected
            val found: Pair<GenerationScreenState, Boolean>? = when (current) {
                is GenerationScreenState -> Pair(current, false)
                is ParentScreenState -> {
                    val child: Any? = current.child
                    if (child is GenerationScreenState) Pair(child, true) else null
                }
                else -> null
            }
            val result: Pair<ScreenState, UpdateResult?> = if (found == null) {
                Pair(current, null)
            } else {
                val previous = found.first
                val nested = found.second
                val uiState = previous.garteTixState
                val message = StringResLabeled(R.string.generate_attach_image_error, listOf())
                val errorState = ErrorState(null)
                val updated: ScreenState = previous.copy(
                    garteTixState = uiState.copy(snackbarState = SnackbarState(errorState, message))
                )
                val replacement = if (!nested || current !is ParentScreenState
                    || updated !is ChildScreenState
                ) updated else current.withChild(updated)
                Pair(replacement, UpdateResult(previous, updated))
            }
            change = result.second
            val next = if (change != null) result.first else current
        } while (!stateFlow.compareAndSet(expected, next as StateSource))
        if (change != null) {
            val before = change.before
            val after = change.after
        }
    }

    /** Clears the guidances added in the store, before the picked images are attached again. */
    fun clearGuidanceImages() {
        z0_2.L(generationStateHolder, ClearAddedGuidances.INSTANCE)
    }

    /** Shows the reference limit message in a snackbar, as showAttachImageError shows its error. */
    fun showLimitReached() = updateGenerateInput(
        getInputState().copy(snackbarState = SnackbarState(ErrorState(null), StringResLabeled(R.string.reference_picker_limit_reached, listOf())))
    )

    // Moved from GenerationViewModel.4.kt:
/*
 * Runs the generation screen by reading and rewriting the screen state in stateHolder, which holds
 * either a ContentState, a Loading that wraps a ContentState, or a WrappingState around a
 * ContentState. regenerate and cancel switch between Loading and ContentState. The settings,
 * style, snackbar and dimension updaters each run a compare-and-set retry loop on
 * stateHolder.stateFlow, so a write made by another caller in between is never overwritten.
 * Attaching an image reads the guidances and item visibility from appState, then adds a guidance
 * directly, navigates to a type picker, or shows an error. resolveLoadedState may swap
 * appState.currentState for a persisted one before building a fresh default state.
 */

    /**
     * The cast assumes the holder holds a GenerateUiState; during Loading the new input is written
     * into its content, so the loading state stays in place and the edit is kept.
     */
    override fun updateGenerateInput(state: GarteTixState) {
        val holder = stateHolder
        when (val current = holder.currentValue() as StateSource) {
            is ContentState -> holder.setState(current.copy(garteTixState = state))
            is Loading -> holder.setState(Loading(current.content.copy(garteTixState = state)))
        }
    }

    /**
     * Passes map, count and force to delegateWrapper unchanged and returns its result as is.
     */
    override suspend fun generate(map: Map<String, Any?>, count: Int?, force: Boolean): Any? {
        return delegateWrapper.generate(map, count, force)
    }

    override fun regenerate() {
        val holder = stateHolder
        // Only a ContentState can start loading; if the state is already Loading or anything else,
        // nothing happens.
        val current = holder.currentValue() as? ContentState ?: return
        // The snackbar is cleared on the way into Loading, so a pending warning disappears once
        // generation starts.
        holder.setState(
            Loading(current.copy(garteTixState = current.garteTixState.copy(snackbarState = null)))
        )
    }

    override fun cancel() {
        val holder = stateHolder
        // Outside Loading this does nothing; inside it, the wrapped content is restored, including
        // input edits made through updateGenerateInput while loading.
        val loading = holder.currentValue() as? Loading ?: return
        holder.setState(loading.content)
    }

    override fun getInputState(): GarteTixState {
        // Works for both ContentState and Loading because each exposes content; any other state
        // fails the cast.
        return (stateHolder.currentValue() as StateSource).content.garteTixState
    }

    // PromptStore's members are the input contract's under their older names.
    override fun getState(): GarteTixState = getInputState()
    override fun setState(state: GarteTixState) = updateGenerateInput(state)
    override fun load() = regenerate()
    override fun clear() = cancel()

    /** ModelLoader's entry: the same call as [generate]. */
    override suspend fun loadModels(params: Map<*, *>?, num: Int?, isNsfw: Boolean): Any? =
        generate(params as Map<String, Any?>, num, isNsfw)

    override val startDestination: ViewModelStateHolder<StateSource> get() = stateHolder

    /**
     * Example: isAvailable=false, showWarning=true, one added element, no snackbar shown, gives
     * NotAvailableStatus plus the not-compatible snackbar; with isAvailable=true the warning also
     * needs a selected added element and uses the selected-not-compatible message.
     */
    fun updateSettingsCompatibility(isAvailable: Boolean, showWarning: Boolean) {
        val stateFlow = stateHolder.stateFlow
        var previous: ScreenState
        var next: ScreenState
        var change: StateChange?
        // Retry until the state flow accepts the update
        do {
            previous = stateFlow.value
            next = previous
            val current = previous
            // The ContentState may sit at the top level or inside a WrappingState, and the Boolean
            // records which; for any other state found is null and the loop writes back the
            // unchanged value.
            val found: Pair<ScreenState, Boolean>? = when (current) {
                is ContentState -> Pair(current, false)
                is WrappingState -> (current.wrapped() as? ContentState)?.let { Pair(it, true) }
                else -> null
            }
            val result: Pair<ScreenState, StateChange?> = if (found == null) {
                Pair(current, null)
            } else {
                val (original, isWrapped) = found
                var input = original as ContentState
                val warnStatus: AbstractParcelableValue = if (isAvailable) AvailableStatus else NotAvailableStatus
                // The warning needs showWarning, at least one added element, and either
                // unavailable settings or a selected added element, and it never replaces a
                // snackbar that is already showing.
                val isShowingWarning = showWarning && input.addedElements.isNotEmpty()
                        && (warnStatus == NotAvailableStatus || input.hasSelectedAddedElements())
                        && input.garteTixState.snackbarState == null
                // Copies only when the status changes or a warning is due; otherwise input stays
                // the same instance.
                if (input.elementsAvailabilityState != warnStatus || isShowingWarning) {
                    val garteTixState = if (isShowingWarning) {
                        val messageRes = if (warnStatus == AvailableStatus) {
                            R.string.generate_settings_elements_selected_not_compatible_snackbar
                        } else {
                            R.string.generate_settings_elements_not_compatible_snackbar
                        }
                        // Dismissing the snackbar calls clearGuidanceImage, which removes only the
                        // snackbar from the state and leaves the added elements in place.
                        input.garteTixState.copy(
                            snackbarState = SnackbarState(
                                WarningState,
                                strings = ResourceText(messageRes, listOf<Any>()),
                                onSnackbarResult = { clearGuidanceImage() }
                            )
                        )
                    } else {
                        input.garteTixState
                    }
                    input = input.copy(
                        elementsAvailabilityState = warnStatus,
                        garteTixState = garteTixState,
                    )
                }
                val newState: ScreenState =
                    if (!isWrapped || current !is WrappingState || input !is WrappableState) {
                        input
                    } else {
                        current.withWrapped(input)
                    }
                Pair(newState, StateChange(original, input))
            }
            // change is null only when no ContentState was found; next then stays equal to
            // previous, so the compare-and-set writes back what was read.
            change = result.second
            if (change != null) {
                next = result.first
            }
        } while (!stateFlow.compareAndSet(previous as StateSource, next as StateSource))
    }

    /**
     * Stores the onboarding step in garteTixState, copying only when it differs, with the same
     * find, rebuild and compare-and-set retry as updateSettingsCompatibility.
     */
    fun updateSelectedStyle(step: OnboardingState) {
        val stateFlow = stateHolder.stateFlow
        var previous: ScreenState
        var next: ScreenState
        var change: StateChange?
        // Retry until the state flow accepts the update
        do {
            previous = stateFlow.value
            next = previous
            val current = previous
            val found: Pair<ScreenState, Boolean>? = when (current) {
                is ContentState -> Pair(current, false)
                is WrappingState -> (current.wrapped() as? ContentState)?.let { Pair(it, true) }
                else -> null
            }
            val result: Pair<ScreenState, StateChange?> = if (found == null) {
                Pair(current, null)
            } else {
                val (original, isWrapped) = found
                var input = original as ContentState
                if (input.garteTixState.onboardingState != step) {
                    input = input.copy(garteTixState = input.garteTixState.copy(onboardingState = step))
                }
                val newState: ScreenState =
                    if (!isWrapped || current !is WrappingState || input !is WrappableState) {
                        input
                    } else {
                        current.withWrapped(input)
                    }
                Pair(newState, StateChange(original, input))
            }
            change = result.second
            if (change != null) {
                next = result.first
            }
        } while (!stateFlow.compareAndSet(previous as StateSource, next as StateSource))
    }

    /**
     * With exactly one visible guidance the image is attached to it directly; with none, an error
     * is logged and shown; with several, the user is sent to OpenDaldaZa with the media
     * preset as the initial image.
     */
    fun attachImage(media: SelectedGuidanceMedia) {
        val tempState = appState.currentState()
        val itemState = tempState.itemState
        val visibleGuidances = tempState.guidances.filter {
            // A guidance with no entry in itemStateMap gives null, and null is not true, so it
            // counts as visible.
            val disabled = itemState.itemStateMap[it.alriRenType]
            disabled?.isDisabled != true && disabled?.isHidden != true
        }
        when (visibleGuidances.size) {
            1 -> {
                val firstGuidance = visibleGuidances.single()
                attachGuidanceImage(media, firstGuidance.toPromptDetails())
            }
            0 -> {
                Timber.d("Failed to attach image as guidance: no visible guidance types")
                showAttachImageError()
            }
            else -> {
                navigate(
                    OpenDaldaZa(
                        Image,
                        preSelectedImage = media
                    )
                )
            }
        }
    }

    fun attachGuidanceImage(media: SelectedGuidanceMedia, alriRen: app.domain.models.AlriRenDomain) {
        // A null from toUniversal means the media could not become a guidance for this control
        // net, so the attempt ends with a logged error.
        val guidance = media.toAlriRenInput(alriRen).toUniversal()
        if (guidance == null) {
            Timber.d(
                "Failed to attach image as guidance: toUniversal returned null for alriRen='${alriRen.displayName}' (akUUID='${alriRen.akUUID}')"
            )
            showAttachImageError()
            return
        }
        val action = AddGuidance(guidance)
        // The result of z0_2.L decides the outcome: null leads to a rebuilt state, LimitReached to
        // the limit message, and any other value is logged and reported.
        val dispatchError = z0_2.L(appState, action)
        if (dispatchError == null) {
            // On success the screen state is replaced with createDefaultState(this) instead of
            // patching the current ContentState.
            stateHolder.setState(createDefaultState(this))
        } else if (dispatchError is LimitReached) {
            showLimitReached()
        } else {
            val selectedGuidance = guidance.selectedGuidance
            Timber.d(
                "Failed to attach image as guidance: dispatchError=$dispatchError, alriRen='${selectedGuidance.displayName}' (akUUID='${selectedGuidance.akUUID}')"
            )
            showAttachImageError()
        }
    }

    /**
     * Clears the warning snackbar once no added element is selected; it reads currentValue once
     * without a retry loop and does nothing for states that hold no ContentState.
     */
    fun resetGuidanceIfNeeded() {
        val current = stateHolder.currentValue()
        val found: Pair<ScreenState, Boolean>? = when (current) {
            is ContentState -> Pair(current, false)
            is WrappingState -> (current.wrapped() as? ContentState)?.let { Pair(it, true) }
            else -> null
        }
        val content = found?.first
        if (content != null) {
            val currentState = content as ContentState
            if (!currentState.hasSelectedAddedElements() && currentState.garteTixState.snackbarState != null) {
                clearGuidanceImage()
            }
        }
    }

    /**
     * Removes the snackbar from the found ContentState; when none is showing, the same instance is
     * written back through the compare-and-set.
     */
    fun clearGuidanceImage() {
        val stateFlow = stateHolder.stateFlow
        var previous: ScreenState
        var next: ScreenState
        var change: StateChange?
        // Retry until the state flow accepts the update
        do {
            previous = stateFlow.value
            next = previous
            val current = previous
            val found: Pair<ScreenState, Boolean>? = when (current) {
                is ContentState -> Pair(current, false)
                is WrappingState -> (current.wrapped() as? ContentState)?.let { Pair(it, true) }
                else -> null
            }
            val result: Pair<ScreenState, StateChange?> = if (found == null) {
                Pair(current, null)
            } else {
                val (original, isWrapped) = found
                var input = original as ContentState
                val garteTixState = input.garteTixState
                if (garteTixState.snackbarState != null) {
                    input = input.copy(garteTixState = garteTixState.copy(snackbarState = null))
                }
                val newState: ScreenState =
                    if (!isWrapped || current !is WrappingState || input !is WrappableState) {
                        input
                    } else {
                        current.withWrapped(input)
                    }
                Pair(newState, StateChange(original, input))
            }
            change = result.second
            if (change != null) {
                next = result.first
            }
        } while (!stateFlow.compareAndSet(previous as StateSource, next as StateSource))
    }

    /**
     * Resets the picker's custom dimensions; the picker state (FenveLiaHostState) holds none, so
     * fenveLia is copied as it is. Unlike the other updaters it always copies, so a new
     * ContentState is written.
     */
    fun resetDimensions() {
        val stateFlow = stateHolder.stateFlow
        var previous: ScreenState
        var next: ScreenState
        var change: StateChange?
        // Retry until the state flow accepts the update
        do {
            previous = stateFlow.value
            next = previous
            val current = previous
            val found: Pair<ScreenState, Boolean>? = when (current) {
                is ContentState -> Pair(current, false)
                is WrappingState -> (current.wrapped() as? ContentState)?.let { Pair(it, true) }
                else -> null
            }
            val result: Pair<ScreenState, StateChange?> = if (found == null) {
                Pair(current, null)
            } else {
                val (original, isWrapped) = found
                val input = original as ContentState
                val garteTixState = input.garteTixState
                val updated = input.copy(
                    garteTixState = garteTixState.copy(
                        fenveLia = garteTixState.fenveLia.copy(
                        )
                    )
                )
                val newState: ScreenState =
                    if (!isWrapped || current !is WrappingState || updated !is WrappableState) {
                        updated
                    } else {
                        current.withWrapped(updated)
                    }
                Pair(newState, StateChange(original, updated))
            }
            change = result.second
            if (change != null) {
                next = result.first
            }
        } while (!stateFlow.compareAndSet(previous as StateSource, next as StateSource))
    }

    fun resolveLoadedState(isDebug: Boolean): ContentState {
        // In a Loading state the loading content is returned and appState is left alone; any state
        // other than ContentState or Loading fails the cast.
        val requireCurrentValue = (stateHolder.currentValue() as? ContentState)
        if (requireCurrentValue == null) {
            return (stateHolder.currentValue() as Loading).content
        }
        val editorState = appState
        // pickPersistedState chooses, based on isDebug, a persisted editor state to restore, or
        // null to keep the current content.
        val persistedState = pickPersistedState(editorState.state, isDebug)
        if (persistedState == null) {
            return requireCurrentValue
        }
        // The assignment must come before createDefaultState so the default state is built from
        // the restored editor state; the result is only returned, not written to stateHolder.
        editorState.setState(persistedState)
        return createDefaultState(this)
    }

}
