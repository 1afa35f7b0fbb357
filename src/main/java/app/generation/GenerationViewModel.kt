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
import app.generation4.TargetContext
import app.generation6.ConfigRepositoryImpl
import app.generation6.GenerateTypeStore
import app.generation6.GenerationActions
import app.generation6.OnboardingRepositoryHolder
import app.genai.ui.Available
import app.genai.ui.GarteTixSettingsUiState
import app.genai.ui.GenerateUiState
import app.genai.ui.ModelLoader
import app.genai.ui.PromptStore
import app.identity2.GenerationRepositoryHandle as CompositeHandler
import app.model2.Environment2
import app.model3.PendingImageRef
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
import tasks.SuspendBlock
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
import app.collections.listOfElements
import remoteconfig.ConfigRepository
import app.coroutines.launchGeneration
import app.coroutines.launchTask
import app.editor.DisabledOptionCopy
import app.editor.EditAddedElements
import app.editor.MaxSeedExceeded
import app.editor.MinSeedExceeded
import app.editor.PlansRequired
import app.editor.SetFixedSeed as SetFixedSeedValue
import app.editor.SetIsEnabledFixedSeed
import app.editor.model.SetIsEnabledPhotoReal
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
import app.fallbacks.ContentStateFallback
import app.iterables.containsItem
import app.mapping.toPresetModel
import app.media.MediaRepository
import app.model.ImageResolutions
import app.model.ModelRepository
import app.navigation.ContainedState as InnerState
import app.navigation.StateParcelable as NavigationState
import app.navigation.ContainerState as NestedNavigationState
import app.options.UIOptionStatus
import app.navigation2.UpsellRoute as PaywallRoute
import app.prompt.toPromptEnhance
import app.results.ResultChannel
import app.results.ResultListener
import app.results.ResultRegistry
import app.state.StateChange
import app.tasks.SuspendTask
import app.core2.ResourceText
import app.tracking.DontAskAgainEvent
import app.user.UserRepository
import garvinia.GenerationEntryPoint
import garvinia.UpsellDialogState
import app.api.SnackbarState
import app.billing2.UserDetails
import app.tokens.ui.Resource as StringResLabeled
import app.coroutines.launchInViewModel
import app.state.StateChange as UpdateResult
import app.editor.RemoveElement
import app.event.toVersionModel
import app.generate.fields.modeValueResId
import app.genai.ui.MenuItemHandler
import app.guidance3.GuidanceImage
import ai.leonardo.style.ModelVersion
import app.model2.FuturePaidBase
import app.model2.QualityMode
import app.model3.AlriRenDomain
import app.navigation.ContainedState as ChildScreenState
import app.navigation.ContainerState as ParentScreenState
import app.navigation.StateParcelable as ScreenState
import app.fenvelia.DaldaZaMenuItem
import app.fenvelia.FenveLiaHostState
import app.repository.GenerationRepository
import app.resources.ResourceProvider
import app.ui.components.ErrorState
import com.launchdarkly.sdk.android.z0_2
import org.slf4j.helpers.k_2
import app.blueprints.pickPersistedState
import app.delegate.GenerationViewModelDelegateWrapper
import app.editor.AddGuidance
import app.editor.LimitReached
import app.event.toPromptDetails
import app.genai.ui.GarteTixState
import app.genai.ui.GenerateUiViewModel
import app.genai.ui.OpenDaldaZa
import app.guidance.toUniversal
import app.logging.logDebugMessage
import app.model3.Image
import app.model3.SelectedGuidanceMedia
import app.navigation.ContainedState as WrappableState
import app.navigation.ContainerState as WrappingState
import app.onboarding2.OnboardingState
import app.ui.components.WarningState
import androidx.lifecycle.viewModelScope
import app.flags.PresetsEnabledFlag
import app.flags.FenveLiaEnabledFlag
import artifacts.GenerationPresetArtifacts
import gartetix.ModelDisplayStrategy
import credits.CreditsRepository
import datasource.GenerationCache
import datasource.InputStore
import datasource.SettingsStore
import dispatch.DispatcherProvider
import domain.GenerationConfig
import domain.GuidanceValue
import domain.SeedValue
import domain.StepsValue
import domain.StrengthValue
import exceptions.GenerationException
import failure.GenerationError
import history.HistoryRepository
import imaging.ImageProcessor
import io.sentry.internal.debugmeta.DebugMetaLoader
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.firstOrNull
import mapping.toEntry
import mapping.toFeature
import mapping.toReference
import modes.toMode
import modes.toUiItem
import notices.buildQuotaNotice
import onboarding.OnboardingScreen
import presets.PresetEditorAction
import presets.PresetEditorState
import presets.SizeChoice
import progress.ProgressRepository
import purchases.PurchaseManager
import ratio.DefaultAspectRatio
import ratio.LandscapeAspectRatio
import ratio.PortraitAspectRatio
import ratio.WideAspectRatio
import ratio.aspectRatios
import reporting.CrashReporter
import route.GenerationRoute
import route.RouteArgsParser
import tracking.EventTracker
import validation.defaultStateOf
import validation.validOrNull
import aspect.aspectRatioSpecOf
import cost.statusTextOf
import domain.SizeCategories
import elements.toElementUiModel
import form.BlockedWithMessage
import form.Checking
import form.GenerationAvailability
import form.QuotaBlocked
import form.UpscaleState
import garvinia.ImageItemState
import garvinia.ItemSpec
import garvinia.ParcelableModel
import garvinia.RelaxedGenerationButton
import garvinia.TokenCostText
import labels.aspectRatioLabel
import labels.sizePresetLabel
import mapper.imageSourceOf
import mapper.toGuidanceUiModel
import mapper.toImageUiModel
import mapper.toItemUiModel
import mapper.toPlanType
import mapper.toUploadedImage
import naming.displayNameOf
import presets.presetItems
import pricing.isGenerationBlocked
import reference.ReferenceImage
import session.AccessBlocked
import session.AccessFailed
import session.AccessLoading
import session.ErrorReason
import session.MessageReason
import session.QuotaReason
import settings.AspectRatioGroup
import settings.DimensionOption
import sizing.TokenAllowance
import suggestions.buildSuggestions
import text.StaticText
import uimodel.StyleOption
import uimodel.UploadedImage
import util.aspectRatioValue
import util.launchSafely
import util.parseRatio
import util.toSuggestionState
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
    val environment: Environment2,
    val pendingInfo: DebugMetaLoader,
    val newestGenerationIdNotifier: ResultStore,
    val getFeatureFlagUseCase: FeatureFlagRepository,
    val scrollToTopNotifier: FileSystemEntry,
    val imageDownloader: OnboardingRepositoryHolder,
) : NavigationViewModel(), ModelLoader, PromptStore, GenerateUiViewModel, ModelDisplayStrategy {

    /*
     * The other pieces' dependencies. Those of a type the graph already passes read that argument;
     * the rest are not supplied by the DI graph and stay unset until a source for them is found.
     */
    lateinit var resultChannel: ResultChannel
    lateinit var configRepository: ConfigRepository
    val featureFlags: FeatureFlagRepository get() = getFeatureFlagUseCase
    lateinit var resultRegistry: ResultRegistry
    lateinit var presetResultChannel: ResultChannel
    lateinit var imageResultChannel: ResultChannel
    // The image generation store: the settings events reduce their actions on the store the graph passes.
    val presetStore: StateHolder get() = imageGenStateHolder
    val analyticsTracker2: AnalyticsTracker get() = analyticsTracker
    lateinit var modelRepository: ModelRepository
    lateinit var userRepository: UserRepository
    val debugMeta: DebugMetaLoader get() = pendingInfo
    val fileSystemEntry: FileSystemEntry get() = scrollToTopNotifier
    lateinit var mediaRepository: MediaRepository
    lateinit var resultListener: ResultListener
    val inProgress: AtomicBoolean = AtomicBoolean(false)
    lateinit var generationRepository: GenerationRepository
    val analytics: AnalyticsTracker get() = analyticsTracker
    lateinit var presetRepository: ModelRepository
    val generationStateHolder: StateHolder get() = imageGenStateHolder
    // The screen helper the graph passes as threadCache: its delegate is this view model and it
    // dismisses the upsell dialog.
    val upsellHelper: app.generation.viewmodel.GenerationViewModel get() = threadCache
    lateinit var resources: ResourceProvider
    lateinit var initialState: GenerationScreenState
    lateinit var events: GenerationEvents
    val screenStateHolder: ViewModelStateHolder get() = stateHolder
    val appState: StateHolder get() = imageGenStateHolder
    lateinit var delegateWrapper: GenerationViewModelDelegateWrapper
    lateinit var dispatchers: DispatcherProvider
    lateinit var routeParser: RouteArgsParser
    lateinit var modelSettings: SettingsStore
    lateinit var styleSettings: SettingsStore
    lateinit var eventTracker: EventTracker
    lateinit var promptSettings: SettingsStore
    lateinit var imageInputs: InputStore
    lateinit var screenTracker: EventTracker
    lateinit var savedInputs: InputStore
    lateinit var sizeSettings: SettingsStore
    lateinit var creditsRepository: CreditsRepository
    lateinit var progressRepository: ProgressRepository
    lateinit var generationCache: GenerationCache
    lateinit var imageProcessor: ImageProcessor
    lateinit var pendingInputs: InputStore
    lateinit var maskInputs: InputStore
    lateinit var advancedSettings: SettingsStore
    val editorStore: StateHolder get() = imageGenStateHolder
    lateinit var referenceInputs: InputStore
    lateinit var historyRepository: HistoryRepository
    lateinit var generationConfig: GenerationConfig
    lateinit var purchaseManager: PurchaseManager
    val tipVisibilitySource: DebugMetaLoader get() = pendingInfo
    val normalizedTileData: FileSystemEntry get() = scrollToTopNotifier
    lateinit var telemetry: CrashReporter
    lateinit var sessionHolder: GenerationSessionHolder
    lateinit var emptyContentState: ContentState
    lateinit var emptyScreenState: ContentScreenState

    var currentJob: Job? = null

    val coroutineHandler = lx.f_2(22, SectionCallback(this, 7))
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

        val imageConfig = allPresets.imageConfig
        val promptConfig = allPresets.promptConfig
        val settingsConfig = allPresets.settingsConfig
        val historyConfig = allPresets.historyConfig
        // The thread limit's maximum is converted to Int because PresetModel takes the limit as an
        // integer.
        val maxThreadsLimit = allPresets.threadLimit.maxValue().toInt()
        val showAdConfig = com.launchdarkly.sdk.android.z0_2.z(imageGenStateHolder)
        val isPremium = com.launchdarkly.sdk.android.z0_2.w(imageGenStateHolder)

        val historyKey = allPresets.historyKey
        val chatConfig = allPresets.chatConfig
        // Only the enabled flag is kept as a separate value; the whole chatConfig is also passed
        // to PresetModel.
        val remoteConfig = chatConfig.enabled
        val showTabsConfig = allPresets.showTabsConfig
        val showPurchaseBannerConfig = allPresets.showPurchaseBannerConfig
        val hideTimingConfig = showPurchaseBannerConfig.enabled
        val showFreeThreadsLimit = allPresets.showFreeThreadsLimit

        val customPrompt = TextFieldState(null, null, null, false, null, 63)
        val shareContext = com.launchdarkly.sdk.android.z0_2.I(imageGenStateHolder)
        // PresetModel is built positionally. Apart from the configs read above, most flags start
        // false and both sets start empty.
        val initialData = PresetModel(
            imageConfig, null, null, null, promptConfig, settingsConfig, false, null,
            maxThreadsLimit, showAdConfig, isPremium, false, emptySet(), emptySet(), null, false, false,
            false, historyKey, false, remoteConfig, chatConfig, false, false, false, showTabsConfig, false,
            false, hideTimingConfig, showPurchaseBannerConfig, false, false, customPrompt, historyConfig, shareContext, false,
            254, 256
        )

        // Only the free-threads limit setting is taken from the holder; the other two grouping
        // flags start false.
        val groupingConfig = GarteTixSettingsUiState(showFreeThreadsLimit, false, false)
        val statusKey = TextFieldState(null, null, null, false, null, 63)

        val generativePrefs = GenerateUiState(
            null, null, null, null, null, groupingConfig, false, statusKey, null, null, null, null,
            null, null, null, null, null, -807468832, 2045
        )

        val scheduledThreadIds = emptyList<Any?>()
        val globalLastUpdateTime = Available
        val emptyErrorMessage = EmptySections

        // The screen starts with no scheduled threads, an Available status, EmptySections, and the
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
        androidx.lifecycle.u0.g(this),
        "generate-ui-state",
        appComponent
    )

    /**
     * The screen state the generate screen collects: the holder's state, shared while collected.
     */
    val uiState: StateFlow<StateSource> = stateHolder.buildFlow()

    /** The screen's state holder, under the name the settings events use for it. */
    val rootGraph: ViewModelStateHolder<StateSource> get() = stateHolder

    /**
     * The screen's content state rebuilt from the current store, session and form with no value
     * overridden (buildState with every override null). Callers publish it after each store change.
     */
    fun createDefaultState(viewModel: GenerationViewModel = this): ContentState =
        viewModel.buildState(null, null, null, null, null, null, null, null)

    /** Queues [navigation] for the screen's navigation handler, as NavigationViewModel.navigate does. */
    fun emitNavRequest(navigation: app.navigation.EventListener) = navigate(navigation)

    init {
        // This block runs after stateHolder exists, so the coroutines can use it. Each
        // GenerationCoroutine gets a different trailing index, and only the fourth has
        // GenerationErrorCoroutine attached as its error handler.
        ViewModelHelpers.launch(this, GenerationCoroutine(this, null, 0))
        ViewModelHelpers.launch(this, GenerationCoroutine(this, null, 1))
        ViewModelHelpers.launch(this, GenerationCoroutine(this, null, 2))
        ViewModelHelpers.launchWithHandler(
            this,
            GenerationCoroutine(this, null, 3),
            GenerationErrorCoroutine(this, null, 0)
        )
        ViewModelHelpers.launch(this, GenerationCoroutine(this, null, 4))
        // The host is set only after all five launches are made.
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
        threadCache.showException(exception)
    }

    // Takes the queued image reference, if any, selects the preset it names and attaches the image.
    fun consumePendingImageReference() {
        val pendingRef = contentHandler.pendingImageRefStore.pendingImageRef
        var selectedState: ImageGenerationStoreState? = null
        // getAndSet(null) removes the reference atomically, so each queued reference is handled at
        // most once. A second call finds null and does nothing.
        val pending = pendingRef.getAndSet(null) as PendingImageRef?
        if (pending != null) {
            val imageReference = pending.imageReference
            val presetId = pending.presetId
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
                val updatingState = ViewModelHelpers.setUpdating(holder.state, true)
                if (updatingState != null) {
                    holder.state = updatingState
                    selectedState = updatingState
                }
                if (selectedState != null) {
                    com.launchdarkly.sdk.android.z0_2.L(holder, SetSelectedPreset(preset))
                    // The updating flag is cleared before the image is attached. If this call
                    // returns null, the holder keeps the updating state set above.
                    val idleState = ViewModelHelpers.setUpdating(holder.state, false)
                    if (idleState != null) {
                        holder.state = idleState
                    }
                    // The image is attached only after the preset change, so it applies under the
                    // newly selected preset.
                    applyImageReference(imageReference)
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
        when (target.type) {
            GenerationType.IMAGE_GEN -> {
                // Image targets go through the event handler synchronously, keyed by the
                // generation id.
                handleEvent(ImageGenSelected(target.generation.id))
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
    fun onScreenResumed() = handleEvent(OnReloadState)

    /**
     * The screen's events: those this model has a handler for go to it (a picked image, the
     * generate click); the others have none in this version of the model and change nothing.
     */
    fun onEvent(event: GenerateUiEvent) {
        when (event) {
            is GenerateUiEvent.OnImagePicked -> onImagePicked(event.media)
            GenerateUiEvent.OnGenerateClick -> handleEvent(OnGenerateClicked)
            else -> Unit
        }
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

    fun handleEvent(event: SettingsEvent) {
        // Null whenever the root is not a ContentState, for example a NestedNavigationState, and
        // the guarded branches then do nothing.
        val currentContent = rootGraph.currentValue as? ContentState
        when (event) {
            is OnGenerateClicked -> {
                if (currentContent != null) {
                    // Generation itself runs inside launchGeneration. This branch only hands over
                    // two objects bound to this view model and changes no state of its own.
                    launchGeneration(this, SuspendTask(this, null, 15), PresetLoadLambda(this, null, 14))
                }
            }
            // Only the open edit option is cleared; the preset store is not touched.
            OnSettingsReset -> {
                if (currentContent != null) {
                    rootGraph.update(currentContent.copy(
                        garteTixState = currentContent.garteTixState.copy(
                            openEditOption = null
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
                        emitNavRequest(OpenSubscriptionAction(PaywallRoute(feature)))
                        return
                    }
                    presetStore.setState(result.state as ImageGenerationStoreState)
                    // The rebuilt state is published twice, first as built and then with the
                    // preset picker closed. Observers of rootGraph may see both values in turn.
                    val reset = createDefaultState(this)
                    rootGraph.update(reset)
                    rootGraph.update(reset.copy(
                        garteTixState = reset.garteTixState.copy(
                            isPresetPickerOpen = false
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
                            isStylePickerOpen = false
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
                    val reducer = presetStore.reducer
                    val isPremium: Boolean
                    // DynamicOption ratios get their status worked out inline from the dimensions
                    // config; every other ratio gets its status from g.
                    if (ratio is DynamicOption) {
                        val state = presetStore.state
                        val optionValue = ratio.optionValue
                        // Hidden unless the dimensions config lists this option
                        var status: UIOptionStatus = UIOptionHidden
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
                                        UIOptionNeedsSubscription
                                    } else if (option.isDisabled) {
                                        UIOptionDisabled(DisabledOptionCopy)
                                    } else {
                                        UIOptionAvailable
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
                            selectedAspectRatioSettings = ratio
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
                            isExpanded = true
                        )
                    ))
                }
            }
            is OnImageResolutionSelected -> {
                if (currentContent != null) {
                    val resolution = event.resolution
                    // Looks up the resolution's config entry by its key.
                    val option = presetStore.currentState().config.dimensions.resolutionOption(resolution.key)
                    // Decision: if the config has an entry, its requiresSubscription decides.
                    // Without an entry, the upsell stays only when the resolution is Restricted
                    // and y(presetStore) is true. For example, a missing key with Restricted and y
                    // true gives an upsell, while a missing key with any other resolution is
                    // applied.
                    var needsUpsell = true
                    if (option != null) {
                        needsUpsell = option.requiresSubscription
                    } else if (resolution != ImageResolutions.Restricted || !com.launchdarkly.sdk.android.z0_2.y(presetStore)) {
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
                    if (containsItem(presetStore.state.config.restrictedImageCounts, count.toString())) {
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
                    val model = toPresetModel(event.model)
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
            is OnFixedSeedChanged -> {
                if (currentContent != null) {
                    com.launchdarkly.sdk.android.z0_2.L(presetStore, SetIsEnabledFixedSeed(event.isChecked))
                    rootGraph.update(createDefaultState(this))
                }
            }
            is OnFixedSeedValueChanged -> {
                if (currentContent != null) {
                    // A dry run again: the seed is reduced first so that a rejection can be read
                    // before the store is written.
                    val result = presetStore.reducer.reduce(presetStore.currentState(), SetFixedSeedValue(event.seed))
                    // A rejection exists only when the interception result is
                    // UIOptionUpdateRejected; any other result counts as accepted.
                    val rejection = result.interceptionResult as? UIOptionUpdateRejected
                    val error = rejection?.error
                    // An out-of-range seed is clamped to the limit and shown with an error text
                    val errorAndSeed = if (error is MaxSeedExceeded) {
                        val maxSeed = error.maxSeed
                        Pair(
                            ResourceText(
                                R.string.generate_advanced_settings_fixed_seed_max_error,
                                listOfElements(*arrayOf<Any>(maxSeed))
                            ),
                            maxSeed
                        )
                    } else if (error is MinSeedExceeded) {
                        val minSeed = error.minSeed
                        Pair(
                            ResourceText(
                                R.string.generate_advanced_settings_fixed_seed_min_error,
                                listOfElements(*arrayOf<Any>(minSeed))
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
                        val seedField = reset.settings.fixedSeedField
                        val fieldError = TextFieldError(errorText)
                        // The rebuilt state is overridden so the field shows the clamped seed as
                        // text, together with the error, rather than the value the user typed.
                        graph.update(reset.copy(
                            settings = settings.copy(
                                fixedSeedField = seedField.copy(
                                    text = seed.toString(),
                                    error = fieldError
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
                            isDontAskAgainVisible = false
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
                    rootGraph.update(currentContent.copy(isDialogVisible = false))
                }
            }
            is OnSettingsCollapsed -> {
                if (currentContent != null) {
                    rootGraph.update(currentContent.copy(
                        settings = currentContent.settings.copy(
                            isExpanded = false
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
                            val inner = next.inner as? ContentState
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
                            val updated = (targetState as ContentState).copy(pendingMediaRequest = null)
                            Pair(
                                if (isNested || !isNested || next !is NestedNavigationState || (updated as Any) !is InnerState) updated
                                else next.withInner((updated as Any) as InnerState),
                                StateChange(targetState, updated)
                            )
                        }
                        val resolved = result.first as NavigationState
                        change = result.second as StateChange?
                        if (change != null) {
                            next = resolved
                        }
                    } while (!stateFlow.compareAndSet(previous, next))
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
                    val model = presetStore.currentState().selectedModel
                    if (model != null) {
                        val sdVersion = model.sdVersion
                        if (sdVersion != null) {
                            emitNavRequest(OpenModelDetails(sdVersion))
                            return
                        }
                    }
                }
            }
            is OnRemoveElement -> {
                // This branch does not require a ContentState, and it publishes through
                // stateHolder instead of rootGraph. Filtering by id removes every added element
                // that shares the removed one's id.
                val element = event.element
                val remaining = presetStore.state.addedElements.filter { it.id != element.id }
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
                        applyPresetById(presetStore.currentState(), presetId)
                    } else if (presetValue != null) {
                        applyPresetByValue(presetStore.currentState(), presetValue)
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
                    consumePendingImageRef()
                }
            }
            OnInfoSheetOpened -> {
                if (currentContent != null) {
                    // The info sheet flags are set on the entry snapshot.
                    rootGraph.update(currentContent.copy(isInfoSheetVisible = true))
                }
            }
            OnInfoSheetClosed -> {
                if (currentContent != null) {
                    rootGraph.update(currentContent.copy(isInfoSheetVisible = false))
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
                onGenerationEvent(event.result)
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
                ResourceText(generationMode.displayName ?: generationMode.name)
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
            store.state = uiState.copy(upsellDialog = UpsellDialogState(dialog, entryPoint))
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
            if (!item.isPremium && z0_2.u(generationStateHolder) !is UIOptionNeedsSubscription) {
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
                    val updated: ScreenState = previous.copy(pendingGuidanceItem = null)
                    val replacement = if (nested || !nested || current !is ParentScreenState
                        || updated !is ChildScreenState
                    ) updated else current.withChild(updated)
                    Pair(replacement, UpdateResult(previous, updated))
                }
                change = result.second
                // compareAndSet against the value read at the top of this pass fails if another
                // writer changed the flow in between, and the loop then rebuilds from the fresh
                // value.
                val next = if (change != null) result.first else current
            } while (!stateFlow.compareAndSet(expected, next))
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
                upsellDialog = UpsellDialogState(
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
        val model = state?.uiState?.fenveLiaHostState?.selectedGuidance?.model
        val store = generationStateHolder
        val element = store.state.elements.firstOrNull { it.model.id == model?.id && it.id == elementId }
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
            val selectedGuidance = state.uiState.fenveLiaHostState.selectedGuidance
            if (selectedGuidance != null) {
                val model = selectedGuidance.model
                if (model != null) {
                    clearGuidanceImages()
                    for (image in images) {
                        addGuidanceImage(image, model)
                    }
                }
            }
        }
    }

    /**
     * Collects every image guidance whose image list is empty and submits them together as one
     * EditAddedElements action. Only then are the screen state rebuilt and the delegate reset, so
     * the rebuilt state no longer includes those entries.
     */
    fun removeEmptyImages() {
        val store = generationStateHolder
        val imagesToRemove = store.state.imageGuidances.filter { it.images.isEmpty() }
        z0_2.L(store, EditAddedElements(imagesToRemove))
        screenStateHolder.setState(createDefaultState(this))
        resetDelegate()
    }

    fun dismissUpsell() {
        upsellHelper.dismissUpsell()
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
                val uiState = previous.uiState
                // The picker is rebuilt before selecting, so the selection is made on a picker
                // that carries the current expansion flag, the tap handler and the user's
                // subscription status.
                val pickerState = buildFenveLiaState(uiState.fenveLiaHostState, uiState.user)
                val updated: ScreenState = previous.copy(
                    pendingGuidanceItem = null,
                    uiState = previous.uiState.copy(
                        fenveLiaHostState = pickerState.copy(
                            selectedGuidance = pickerState.selectGuidance(item, AlriRenDomain.ImageGen)
                        )
                    )
                )
                val replacement = if (nested || !nested || current !is ParentScreenState
                    || updated !is ChildScreenState
                ) updated else current.withChild(updated)
                Pair(replacement, UpdateResult(previous, updated))
            }
            change = result.second
            val next = if (change != null) result.first else current
        } while (!stateFlow.compareAndSet(expected, next))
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
        return k_2.A(
            pickerState,
            isPickerExpanded.get(),
            MenuItemHandler { onDaldaZaSelected(it) },
            AlriRenDomain.ImageGen,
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
        val modelVersion = store.state.selectedModel?.sdVersion?.toVersionModel()
        val labels = modelVersion?.labels
        val cached = if (modelVersion != null) modelTags[modelVersion] else null
        val limits = store.state.settings.limits
        // Limits that are loading, disabled or locked force false. With usable limits, a missing
        // label list (including when no model is selected) gives false, and a cached entry is
        // reused. Any other case stays null, meaning not yet known.
        if (!limits.isLoading && !limits.isDisabled && !limits.isLocked) {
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
                    uiState = previous.uiState.copy(
                        upsellDialog = UpsellDialogState(
                            DialogState(
                                R.string.generate_add_image_guidance_upsell_title,
                                R.string.generate_add_image_guidance_upsell_body
                            ),
                            GenerationEntryPoint.GenerateImageGuidance
                        )
                    )
                )
                val replacement = if (nested || !nested || current !is ParentScreenState
                    || updated !is ChildScreenState
                ) updated else current.withChild(updated)
                Pair(replacement, UpdateResult(previous, updated))
            }
            change = result.second
            val next = if (change != null) result.first else current
        } while (!stateFlow.compareAndSet(expected, next))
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
                val uiState = previous.uiState
                val message = StringResLabeled(R.string.generate_attach_image_error, listOf())
                val errorState = ErrorState(null)
                val updated: ScreenState = previous.copy(
                    uiState = uiState.copy(snackbar = SnackbarState(errorState, message))
                )
                val replacement = if (nested || !nested || current !is ParentScreenState
                    || updated !is ChildScreenState
                ) updated else current.withChild(updated)
                Pair(replacement, UpdateResult(previous, updated))
            }
            change = result.second
            val next = if (change != null) result.first else current
        } while (!stateFlow.compareAndSet(expected, next))
        if (change != null) {
            val before = change.before
            val after = change.after
        }
    }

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
        when (val current = holder.currentValue() as GenerateUiState) {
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
            Loading(current.copy(garteTixState = current.garteTixState.copy(snackbar = null)))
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
        return (stateHolder.currentValue() as GenerateUiState).content.garteTixState
    }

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
                        && input.garteTixState.snackbar == null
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
                            snackbar = SnackbarState(
                                WarningState,
                                message = ResourceText(messageRes, listOf<Any>()),
                                onDismiss = { clearGuidanceImage() }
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
                    if (isWrapped || !isWrapped || current !is WrappingState || input !is WrappableState) {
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
        } while (!stateFlow.compareAndSet(previous, next))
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
                    if (isWrapped || !isWrapped || current !is WrappingState || input !is WrappableState) {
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
        } while (!stateFlow.compareAndSet(previous, next))
    }

    /**
     * With exactly one visible guidance the image is attached to it directly; with none, an error
     * is logged and shown; with several, the user is sent to OpenDaldaZa with the media
     * preset as the initial image.
     */
    fun attachImage(media: SelectedGuidanceMedia) {
        val tempState = appState.currentState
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
                logDebugMessage(Timber, "Failed to attach image as guidance: no visible guidance types")
                showAttachImageError()
            }
            else -> {
                performNavigation(
                    OpenDaldaZa(
                        Image,
                        initialImage = media
                    )
                )
            }
        }
    }

    fun attachGuidanceImage(media: SelectedGuidanceMedia, alriRen: AlriRenDomain) {
        // A null from toUniversal means the media could not become a guidance for this control
        // net, so the attempt ends with a logged error.
        val guidance = media.toAlriRenInput(alriRen).toUniversal()
        if (guidance == null) {
            logDebugMessage(
                Timber,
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
            logDebugMessage(
                Timber,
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
            if (!currentState.hasSelectedAddedElements() && currentState.garteTixState.snackbar != null) {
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
                if (garteTixState.snackbar != null) {
                    input = input.copy(garteTixState = garteTixState.copy(snackbar = null))
                }
                val newState: ScreenState =
                    if (isWrapped || !isWrapped || current !is WrappingState || input !is WrappableState) {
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
        } while (!stateFlow.compareAndSet(previous, next))
    }

    /**
     * Sets fenveLia.customDimensions to null; unlike the other updaters it always copies,
     * so a new ContentState is written even if the dimensions were already null.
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
                            customDimensions = null
                        )
                    )
                )
                val newState: ScreenState =
                    if (isWrapped || !isWrapped || current !is WrappingState || updated !is WrappableState) {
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
        } while (!stateFlow.compareAndSet(previous, next))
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
        val persistedState = pickPersistedState(editorState.currentState, isDebug)
        if (persistedState == null) {
            return requireCurrentValue
        }
        // The assignment must come before createDefaultState so the default state is built from
        // the restored editor state; the result is only returned, not written to stateHolder.
        editorState.currentState = persistedState
        return createDefaultState(this)
    }


    // Moved from GenerationViewModel.5.kt:
/*
 * Builds the generation screen's starting UI state by assembling an editor state in editorStore
 * and then deriving the screen state from it. loadInitialState fetches enabled features and waits
 * for a catalog prefetch. It then either replays saved settings onto a freshly reduced editor
 * state or restores a serialized default, applies any one-shot pending prompt or aspect ratio, and
 * commits the result into editorStore. From there it adds selections, size option, flags, quota
 * notice and onboarding tip. applyPresetPrompt later writes a prompt through the same store and
 * rebuilds the default UI state with preset artifacts attached.
 */

    /**
     * Starts false; being atomic, it can be read and flipped from any thread without extra
     * locking.
     */
    val started = AtomicBoolean()

    /**
     * Suspends until features, catalog, saved inputs, progress and quota have loaded. When
     * selections is null the session's stored selections are used instead; selectionIndex is only
     * consulted when selections is given.
     */
    suspend fun loadInitialState(
        route: GenerationRoute,
        selections: Map<String, Any?>?,
        selectionIndex: Int?
    ): GenerationUiState {
        // Catalog prefetch and feature loading run concurrently in viewModelScope; the catalog's
        // own result is discarded.
        val catalogJob: Job = viewModelScope.async { prefetchCatalog() }
        val featuresJob = viewModelScope.async { loadEnabledFeatures() }
        val features = featuresJob.await()
        // join waits for the prefetch to finish but, unlike await, does not rethrow its failure,
        // so a failed prefetch does not stop this load.
        catalogJob.join()

        // A null result selects the restore-from-bytes branch below; a non-null one selects
        // replay.
        val savedSettings = savedInputs.loadSavedSettings()
        var editorState: PresetEditorState
        if (savedSettings != null) {
            // Rebuild a fresh editor state and replay the saved settings onto it
            val reducer = editorStore.reducer
            // Each reduce consumes the previous step's state, so the order Init, Configure,
            // Prepare, SetFeatures is the order the reducer sees them; Configure's last flag is
            // always the negation of hasSourceImage.
            val initialized = reducer.reduce(editorStore.state, PresetEditorAction.Init(generationConfig)).state
            val mode = route.modeKey.toMode()
            val flags = route.flags
            val isEditMode = flags.isEditMode
            val hasSourceImage = flags.hasSourceImage
            val prepared = reducer.reduce(
                reducer.reduce(
                    initialized,
                    PresetEditorAction.Configure(mode, isEditMode, hasSourceImage, !hasSourceImage)
                ).state,
                PresetEditorAction.Prepare
            ).state
            val base = reducer.reduce(prepared, PresetEditorAction.SetFeatures(features.map { it.toFeature() })).state
            // Without a saved modelId, none of the other saved fields are replayed and the
            // defaults derived from base are used.
            editorState = if (savedSettings.modelId != null) {
                var state = base
                val references = savedSettings.references
                if (references != null) {
                    // References that fail conversion are dropped. An id already in state is
                    // updated rather than added, so two saved references with the same id give one
                    // Add followed by one Update, not a duplicate.
                    for (reference in references.mapNotNull { it.toReference() }) {
                        state = if (state.references.any { it.id == reference.id }) {
                            editorStore.reducer.reduce(state, PresetEditorAction.UpdateReference(reference)).state
                        } else {
                            editorStore.reducer.reduce(state, PresetEditorAction.AddReference(reference)).state
                        }
                    }
                }
                val entries = savedSettings.entries
                if (entries != null) {
                    state = editorStore.reducer.reduce(state, PresetEditorAction.SetEntries(entries.map { it.toEntry() })).state
                }
                // Each lookup searches the lists in the state produced by the steps before it; a
                // saved id missing from those lists is skipped silently and the base selection
                // stays.
                val model = state.models.firstOrNull { it.id == savedSettings.modelId }
                if (model != null) {
                    state = editorStore.reducer.reduce(state, PresetEditorAction.SelectModel(model)).state
                }
                val style = state.styles.firstOrNull { it.id == savedSettings.styleId }
                if (style != null) {
                    state = editorStore.reducer.reduce(state, PresetEditorAction.SelectStyle(style)).state
                }
                val preset = state.presets.firstOrNull { it.id == savedSettings.presetId }
                if (preset != null) {
                    state = editorStore.reducer.reduce(state, PresetEditorAction.SelectPreset(preset)).state
                }
                val prompt = savedSettings.prompt
                if (prompt != null) {
                    state = editorStore.reducer.reduce(state, PresetEditorAction.SetPrompt(prompt)).state
                }
                val negativePrompt = savedSettings.negativePrompt
                if (negativePrompt != null) {
                    state = editorStore.reducer.reduce(state, PresetEditorAction.SetNegativePrompt(negativePrompt)).state
                }
                val seed = savedSettings.seed
                if (seed != null) {
                    // Seed, guidance and steps are re-parsed from their saved form with
                    // Int.MAX_VALUE as a bound before being dispatched.
                    val seedValue = SeedValue.parse(seed, Int.MAX_VALUE, "", "")
                    state = editorStore.reducer.reduce(state, PresetEditorAction.SetSeed(seedValue)).state
                }
                val guidance = savedSettings.guidance
                if (guidance != null) {
                    val guidanceValue = GuidanceValue.parse(guidance, Int.MAX_VALUE, "", "")
                    state = editorStore.reducer.reduce(state, PresetEditorAction.SetGuidance(guidanceValue)).state
                }
                val steps = savedSettings.steps
                if (steps != null) {
                    val stepsValue = StepsValue.parse(Int.MAX_VALUE, steps, "", true)
                    state = editorStore.reducer.reduce(state, PresetEditorAction.SetSteps(stepsValue)).state
                }
                // The size is applied only when both width and height are saved and exactly match
                // one entry of aspectRatios after conversion to Double. For example, a saved 1024
                // by 768 is applied only if a ratio with width 1024.0 and height 768.0 exists;
                // otherwise the size from base is kept.
                val width = savedSettings.width
                if (width != null) {
                    val widthValue = width.toDouble()
                    val height = savedSettings.height
                    if (height != null) {
                        val heightValue = height.toDouble()
                        val ratio = aspectRatios.firstOrNull { it.width == widthValue && it.height == heightValue }
                        if (ratio != null) {
                            val sizeChoice = SizeChoice.from(ratio, state)
                            state = editorStore.reducer.reduce(state, PresetEditorAction.SetSize(sizeChoice)).state
                        }
                    }
                }
                val strength = savedSettings.strength
                if (strength != null) {
                    val strengthValue = StrengthValue.parse(strength, "")
                    state = editorStore.reducer.reduce(state, PresetEditorAction.SetStrength(strengthValue)).state
                }
                val count = savedSettings.count
                if (count != null) {
                    state = editorStore.reducer.reduce(state, PresetEditorAction.SetCount(count.toInt())).state
                }
                val isPublic = savedSettings.isPublic
                if (isPublic != null) {
                    state = editorStore.reducer.reduce(state, PresetEditorAction.SetPublic(isPublic)).state
                }
                val fastMode = savedSettings.fastMode
                if (fastMode != null) {
                    state = editorStore.reducer.reduce(state, PresetEditorAction.SetFastMode(fastMode)).state
                }
                val enhancePrompt = savedSettings.enhancePrompt
                if (enhancePrompt != null) {
                    state = editorStore.reducer.reduce(state, PresetEditorAction.SetEnhancePrompt(enhancePrompt)).state
                }
                val upscale = savedSettings.upscale
                if (upscale != null) {
                    state = editorStore.reducer.reduce(state, PresetEditorAction.SetUpscale(upscale)).state
                }
                val tiling = savedSettings.tiling
                if (tiling != null) {
                    state = editorStore.reducer.reduce(state, PresetEditorAction.SetTiling(tiling)).state
                }
                val safeMode = savedSettings.safeMode
                if (safeMode != null) {
                    state = editorStore.reducer.reduce(state, PresetEditorAction.SetSafeMode(safeMode)).state
                }
                val title = savedSettings.title
                // If validOrNull yields null, the whole replay, not just the title, is discarded
                // in favour of defaultStateOf(base, true). If that also yields null, loading fails
                // with a GenerationException.
                validOrNull(
                    if (title != null) {
                        editorStore.reducer.reduce(state, PresetEditorAction.SetTitle(title)).state
                    } else {
                        state
                    }
                ) ?: defaultStateOf(base, true)
                    ?: throw GenerationException(GenerationError("Failed to get default state"))
            } else {
                defaultStateOf(base, true)
                    ?: throw GenerationException(GenerationError("Failed to get default state"))
            }
        } else {
            // No saved settings: restore the serialized default editor state
            val current = editorStore.state
            // The current store state restores itself from the saved bytes, using the same mode,
            // route flags and features as the replay branch.
            val bytes = savedInputs.loadDefaultStateBytes()
            val mode = route.modeKey.toMode()
            val flags = route.flags
            val isEditMode = flags.isEditMode
            val hasSourceImage = flags.hasSourceImage
            val noSourceImage = !hasSourceImage
            editorState = current.restore(
                bytes,
                generationConfig,
                mode,
                isEditMode,
                hasSourceImage,
                noSourceImage,
                features.map { it.toFeature() }
            )
        }

        // getAndSet(null) consumes both pending values, so a later load will not apply them again.
        // The prompt wins: when both are set, the ratio is still cleared but never applied.
        val pendingPrompt = pendingInputs.pending.prompt.getAndSet(null)
        val pendingRatio = pendingInputs.pending.aspectRatio.getAndSet(null)
        val pendingState = if (pendingPrompt != null) {
            applyPendingPrompt(editorState, pendingPrompt)
        } else if (pendingRatio != null) {
            applyPendingRatio(editorState, pendingRatio)
        } else {
            null
        }
        // A null result from the helper leaves the restored or replayed editor state untouched.
        if (pendingState != null) {
            editorState = pendingState
        }

        // The size option comes only from saved settings. "More" yields a custom size from the
        // current ratio, or DefaultAspectRatio when the ratio is unknown. "Basic" maps that ratio
        // to a basic size; for example, a portrait ratio gives PortraitBasicSize and an unlisted
        // ratio gives null. Any other key is looked up in PresetSize.byKey and is null when
        // absent.
        var sizeOption: SizeOption? = if (savedSettings != null) {
            val sizeKey = savedSettings.sizeKey
            if (sizeKey != null) {
                var ratio = SizeChoice.aspectRatioOf(editorState.sizeChoice)
                val defaultRatio = DefaultAspectRatio
                if (ratio == null) {
                    ratio = defaultRatio
                }
                if (sizeKey != "Basic") {
                    if (sizeKey == "More") {
                        CustomSize(ratio.width, ratio.height)
                    } else {
                        PresetSize.byKey[sizeKey]
                    }
                } else if (ratio == defaultRatio) {
                    DefaultBasicSize
                } else if (ratio == PortraitAspectRatio) {
                    PortraitBasicSize
                } else if (ratio == LandscapeAspectRatio) {
                    LandscapeBasicSize
                } else if (ratio == WideAspectRatio) {
                    WideBasicSize
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }

        // The committed state must be stored before onEditorStateChanged runs and before items are
        // read back from editorStore.state.
        editorState = editorStore.reducer.reduce(editorState, PresetEditorAction.Commit).state
        editorStore.state = editorState
        onEditorStateChanged()
        val items = editorStore.state.items.map { it.toUiItem() }
        val progress = progressRepository.loadProgress(false)
        // Picks where the selections come from: the session when no selections were passed,
        // otherwise the given map, and additionally the index when one was passed.
        val resolvedSelections = if (selections == null) {
            resolveSelections(sessionHolder.session.params.selections)
        } else if (selectionIndex == null) {
            resolveSelections(selections)
        } else {
            resolveSelections(selections, selectionIndex)
        }
        // Takes only the first emitted value, and treats a flow that completes empty as false.
        val showHint = tipVisibilitySource.B().firstOrNull() ?: false
        if (savedSettings == null) {
            sizeOption = null
        }
        val fenveLiaEnabled = featureFlags.flags.isEnabled(FenveLiaEnabledFlag)
        val presetsEnabled = featureFlags.flags.isEnabled(PresetsEnabledFlag)
        val uiState = buildUiState(
            route,
            features,
            resolvedSelections,
            items,
            sizeOption,
            showHint,
            fenveLiaEnabled,
            presetsEnabled
        )
        // Quota is fetched only when at least one selection resolved; with none, a null quota goes
        // to buildQuotaNotice.
        val quota = if (resolvedSelections.isEmpty()) {
            null
        } else {
            creditsRepository.fetchQuota(uiState.garteTixState.quotaKey, false)
        }
        // Progress is pushed before tipFor is asked, so the tip is chosen against the progress
        // just loaded.
        telemetry.updateProgress(progress)
        val tip = telemetry.tipFor(OnboardingScreen.GettingStartedImageGen, null)
        val garteTixState = uiState.garteTixState
        // A missing account gives an empty display name for the quota notice.
        val displayName = garteTixState.account?.displayName ?: ""
        // Any dialog set while the state was being built is cleared, and the tip and quota notice
        // computed above replace those in the built state.
        return uiState.copy(
            garteTixState = garteTixState.copy(
                dialog = null,
                tip = tip,
                quotaNotice = buildQuotaNotice(quota, true, displayName, showHint)
            )
        )
    }

    /**
     * Passes the prompt to z0_2.L together with editorStore first, then builds the default UI
     * state from this view model, which holds that store. Only the preset artifacts are replaced
     * in the result, and a null artifacts value is stored as given.
     */
    fun applyPresetPrompt(s: String, artifacts: GenerationPresetArtifacts?): GenerationUiState {
        z0_2.L(editorStore, PresetEditorAction.SetPrompt(s))
        val state = createDefaultState(this)
        val garteTixState = state.garteTixState
        return state.copy(
            garteTixState = garteTixState.copy(
                presetSettings = garteTixState.presetSettings.copy(artifacts = artifacts)
            )
        )
    }


    // Moved from GenerationViewModel.kt (app/app copy):
/*
 * Builds the generation screen's content state by merging the current UI state with session
 * settings, the user's details and optional caller overrides. buildState reads the current
 * ContentState from stateHolder, either directly or wrapped in a ContentScreenState. It recomputes
 * the form (buttons, balance, elements, guidances, presets), the access availability and the
 * shared settings (size presets, aspect-ratio groups, categories, toggles), then returns a copied
 * state. The dirty and force-refresh flags persist between calls in atomic fields. Each successful
 * build also launches onSessionChanged with the session it read.
 */
    /**
     * Holds the last dirty flag given to buildState. A call with isDirty = null reuses this stored
     * value instead of resetting it, so the flag survives rebuilds that don't mention it.
     */
    val dirtyGenerationState = AtomicBoolean(false)
    /**
     * Overwritten whenever buildState receives a non-null forceRefreshFeatures. A null argument
     * leaves the previous value in place.
     */
    val forceRefreshFeatures = AtomicBoolean(false)

    /**
     * Each nullable parameter overrides the matching value from the current form or shared state,
     * and null means "keep what is there". The result is only returned. Storing it in stateHolder
     * is up to the caller.
     */
    fun buildState(
        userDetails: UserDetails?,
        styles: Set<StyleOption>?,
        options: Map<String, String>?,
        uploadedReferences: List<UploadedImage>?,
        aspectRatio: AspectRatioSpec?,
        saved: Boolean?,
        isDirty: Boolean?,
        forceRefreshFeatures: Boolean?,
    ): ContentState {
        val cancelIcon = R.drawable.ic_cancel_circle
        val session = appState.session
        val screenState = stateHolder.currentState() as? ContentScreenState
        // When the current state is neither a ContentState nor a ContentScreenState holding one,
        // the method returns emptyContentState right away. In that case it updates neither atomic
        // flag and launches nothing.
        val content = stateHolder.currentState() as? ContentState
            ?: screenState?.contentState
            ?: return emptyContentState

        val shared = content.shared
        val form = content.generationForm
        val user = userDetails ?: form.userDetails
        val availableStyles = styles ?: shared.availableStyles
        // New references replace the stored list completely. Each URL gets an image source derived
        // from the URL itself.
        val references = uploadedReferences?.map { reference ->
            val url = reference.url
            ReferenceImage(url, imageSourceOf(url))
        } ?: form.uploadedReferences
        val formOptions = options ?: form.options

        val isPremium = session.isPremium
        val settings = session.settings
        val dimensionSource = session.dimensionSource
        val selectedGuidance = session.selectedGuidance
        val elements = session.elements
        val images = session.images.map { ImageItemState(toImageUiModel(it)) }
        val inputItems = session.inputItems.map { item ->
            val uiModel = toItemUiModel(item)
            val text = uiModel.text
            ItemSpec(uiModel, uiModel.id, uiModel.subtitle, StaticText(text), uiModel.tags.isNotEmpty())
        }

        val isSaved = saved ?: form.savedGeneration
        // The read happens before the store, so a non-null isDirty is used directly. A null
        // isDirty falls back to the value saved by an earlier call.
        val dirty = isDirty ?: dirtyGenerationState.get()
        if (isDirty != null) {
            dirtyGenerationState.set(isDirty)
        }
        if (forceRefreshFeatures != null) {
            this.forceRefreshFeatures.set(forceRefreshFeatures)
        }

        val accessStatus = com.launchdarkly.sdk.android.z0_2.u(appState)
        // Maps the access status to form availability. AccessBlocked is mapped by reason: a quota
        // reason keeps its limit, message and error reasons keep their message, and any other
        // reason is blocked with no message. AccessLoading becomes Checking, AccessFailed is
        // blocked with no message, and every other status counts as Available.
        val availability: GenerationAvailability = if (accessStatus is AccessBlocked) {
            when (val reason = accessStatus.reason) {
                is QuotaReason -> QuotaBlocked(reason.limit)
                is MessageReason -> BlockedWithMessage(reason.message)
                is ErrorReason -> BlockedWithMessage(reason.message)
                else -> BlockedWithMessage(null)
            }
        } else if (accessStatus is AccessLoading) {
            Checking
        } else if (accessStatus is AccessFailed) {
            BlockedWithMessage(null)
        } else {
            Available
        }

        val accountInfo = updateAccountInfo(form.accountInfo, user)
        val suggestionSettings = settings.suggestionSettings
        // With suggestions disabled, an empty list still goes through toSuggestionState, so the
        // form always gets a suggestion state.
        val suggestions = if (!suggestionSettings.enabled) {
            emptyList()
        } else {
            buildSuggestions(suggestionSettings, session.images, session.imageSettings)
        }
        val suggestionState = toSuggestionState(suggestions)

        val generateButton = form.generateButton
        val labelSettings = appState.session.settings.generateButton
        // The custom label wins over the default, and an empty string is used when neither is set.
        // The cancel icon is attached only when the resolved label has non-blank text.
        val buttonLabel = labelSettings.customLabel ?: labelSettings.defaultLabel ?: ""
        val iconSettings = appState.session.settings.generateButton
        val iconLabel = iconSettings.customLabel ?: iconSettings.defaultLabel ?: ""
        val updatedGenerateButton = generateButton.copy(
            text = buttonLabel,
            icon = if (!iconLabel.isBlank()) cancelIcon else null,
        )

        val availableElements = elements.map { toElementUiModel(it) }.toSet()
        val guidances = session.guidances.map { toGuidanceUiModel(it) }.toSet()
        val selectedGuidanceModel = if (selectedGuidance != null) toGuidanceUiModel(selectedGuidance) else null
        val uploadedImage = toUploadedImage(session.uploadedImage)
        // No preset is ever marked selected here, because isSelected always returns false. Upgrade
        // requirements are decided per preset by the session.
        val presets = presetItems(
            session.presets,
            requiresUpgrade = session::presetRequiresUpgrade,
            isSelected = { false },
        )
        // Status text exists only when user details are known. Otherwise it stays null.
        val statusText = if (user != null) statusTextOf(user, isSaved, dirty, user.tier.isPaid()) else null
        val visibleElements = elements.map { toElementUiModel(it) }.toSet()
        // The selected element is looked up by id among the session's elements. If it is absent
        // from that list, the form gets no selection.
        val selectedElement = elements.firstOrNull { it.id == session.selectedElement?.id }
        val selectedElementModel = if (selectedElement != null) toElementUiModel(selectedElement) else null

        // Upscale state exists only for premium sessions. The enabled flag carries over from the
        // previous form state only when that state existed and was enabled, so the first build
        // after becoming premium starts disabled.
        val upscaleState = if (isPremium) {
            val defaultUpscaleState = UpscaleState()
            val upscaleSettings = appState.session.settings.upscaleSettings
            val upscaleLabel = upscaleSettings.customLabel ?: upscaleSettings.defaultLabel ?: ""
            val previousUpscaleState = form.upscaleState
            defaultUpscaleState.copy(
                label = upscaleLabel,
                isEnabled = previousUpscaleState != null && previousUpscaleState.isEnabled,
            )
        } else {
            null
        }

        val tokenBalance = appState.session.settings.tokenBalance
        val toolbarSettings = settings.toolbarSettings
        val dimensionSettings = settings.dimensionSettings
        val toolbarState = form.toolbarState.copy(toolbarSettings = toolbarSettings, isPremium = isPremium)

        // Without user details the form is never marked over the limit. Otherwise the decision
        // combines the plan type, unlimited access, the session token balance and the user's
        // subscription, paid and rollover token counts.
        val isOverLimit = if (user != null) {
            val hasUnlimitedAccess = session.hasUnlimitedAccess()
            val tokenCount = appState.session.settings.tokenBalance
            val allowance = TokenAllowance(user.subscriptionTokens, user.paidTokens, user.rolloverTokens, user.plan.isActive)
            isGenerationBlocked(true, toPlanType(user.tier), hasUnlimitedAccess, true, tokenCount, allowance)
        } else {
            false
        }
        val isGuidanceLocked = selectedGuidance != null && selectedGuidance.isLocked
        val displayName = user?.displayName()
        val isBlocked = if (user != null) {
            val hasUnlimitedAccess = session.hasUnlimitedAccess()
            val tokenCount = appState.session.settings.tokenBalance
            val allowance = TokenAllowance(user.subscriptionTokens, user.paidTokens, user.rolloverTokens, user.plan.isActive)
            isGenerationBlocked(true, toPlanType(user.tier), hasUnlimitedAccess, true, tokenCount, allowance)
        } else {
            false
        }
        val currentBalance = appState.session.settings.tokenBalance
        val isUnlimited = settings.isUnlimited
        // A blocked user sees the relaxed-generation button instead of a balance. Otherwise the
        // balance is formatted for the default locale, for example 12345 becomes "12,345" in a US
        // locale, and is shown alongside the unlimited flag.
        val balanceText: ParcelableModel = if (isBlocked) {
            RelaxedGenerationButton
        } else {
            val formattedBalance = NumberFormat.getNumberInstance(Locale.getDefault()).format(currentBalance)
            TokenCostText(formattedBalance, isUnlimited)
        }

        val updatedForm = form.copy(
            userDetails = user,
            availableElements = availableElements,
            visibleElements = visibleElements,
            selectedElement = selectedElementModel,
            toolbarState = toolbarState,
            generateButton = updatedGenerateButton,
            upscaleState = upscaleState,
            tokenBalance = tokenBalance,
            images = images,
            statusText = statusText,
            options = formOptions,
            guidances = guidances,
            selectedGuidance = selectedGuidanceModel,
            uploadedReferences = references,
            uploadedImage = uploadedImage,
            presets = presets,
            isOverLimit = isOverLimit,
            isGuidanceLocked = isGuidanceLocked,
            isSaved = isSaved,
            displayName = displayName,
            balanceText = balanceText,
            suggestions = suggestionState,
            accountInfo = accountInfo,
        )

        // Hidden presets are dropped. A blank preset name falls back to its map key for display,
        // but the selection check still receives the preset's own name next to the key.
        val sizePresets = dimensionSettings.sizePresetEntries()
            .filter { !it.value.isHidden }
            .map { entry ->
                val key = entry.key
                val preset = entry.value
                var name = preset.name
                if (name.isBlank()) {
                    name = key
                }
                SizePresetItem(
                    displayNameOf(name, preset.value),
                    preset.value,
                    sizePresetLabel(preset.title, preset.subtitle),
                    dimensionSettings.isSizePresetSelected(key, preset.name),
                    preset.isPremium,
                )
            }

        val aspectRatioOptions = dimensionSettings.aspectRatioOptions().filter { !it.isDeprecated }
        val selectedOptionId = dimensionSettings.selectedOptionId
        val defaultOptionId = dimensionSettings.defaultOptionId
        // Options are grouped by their ratio rounded to two decimals, or by name when there is no ratio
        val optionsByRatio = aspectRatioOptions
            .filter { !it.isHidden }
            .groupBy { option ->
                val optionRatio = aspectRatioValue(option)
                // For example, a 16:9 option with ratio 1.7777… gives 177.77…, rounds to 178 and
                // becomes the key "1.78". Options whose ratios round alike share one group.
                if (optionRatio != null) ((optionRatio * 100).roundToInt() / 100.0).toString() else option.name
            }
        // Groups with no option that yields a ratio are dropped, so options keyed by name alone
        // never produce a group. Surviving groups are sorted by the first ratio found in each,
        // ascending.
        val aspectRatioGroups = optionsByRatio.mapNotNull { (label, groupOptions) ->
            val groupRatio = groupOptions.firstNotNullOfOrNull { aspectRatioValue(it) }
            if (groupRatio != null) {
                // The group's selection is chosen in order: an option whose name or id equals the
                // selected id, then one matching the default id, then the first option after
                // sorting by ratio text, name and id. The last step cannot fail, because groupBy
                // never yields an empty group.
                val selected = groupOptions.firstOrNull { it.name == selectedOptionId || it.id == selectedOptionId }
                    ?: groupOptions.firstOrNull { it.name == defaultOptionId || it.id == defaultOptionId }
                    ?: groupOptions.sortedWith(
                        compareBy<DimensionOption> { it.ratioText }.thenBy { it.name }.thenBy { it.id },
                    ).first()
                AspectRatioGroup(label, groupRatio, groupOptions, selected)
            } else {
                null
            }
        }.sortedBy { it.ratio }

        // Options without a category are removed before grouping, so the empty-string fallback
        // never actually forms a group.
        val optionsByCategory = dimensionSettings.categorizedOptions()
            .filter { it.category != null }
            .groupBy { it.category ?: "" }
        // Known categories keep their fixed order and come after the remaining ones
        val orderedCategories = SizeCategories.ordered.mapNotNull { category ->
            val optionsInCategory = optionsByCategory[category]
            if (optionsInCategory != null) category to optionsInCategory else null
        }
        val otherCategories = optionsByCategory.entries
            .filter { !SizeCategories.ordered.contains(it.key) }
            .map { it.key to it.value }
        // toMap keeps insertion order, so the map lists unknown categories in their grouping order
        // first, followed by the known ones in SizeCategories order. Known categories with no
        // options are left out.
        val categoryOptions = (otherCategories + orderedCategories).toMap()

        // The caller's aspect ratio takes precedence. Otherwise the ratio comes from the session's
        // dimension source.
        val defaultRatio = (aspectRatio ?: aspectRatioSpecOf(dimensionSource)).ratio()
        val selectedOption = dimensionSettings.selectedOption()
        val parsedRatio = parseRatio(selectedOption?.ratioText)
        // Width and height come from the selected option's ratio text when it parses. Otherwise
        // they fall back to the default ratio, for example 16 and 9.
        val width = (if (parsedRatio != null) parsedRatio.first.toDouble() else defaultRatio.width).toFloat()
        val height = (if (parsedRatio != null) parsedRatio.second.toDouble() else defaultRatio.height).toFloat()
        // Without a selected option the ratio is shown as width:height, dropping a zero fraction
        val ratioText = selectedOption?.ratioText ?: run {
            val ratioWidth = defaultRatio.width
            val ratioHeight = defaultRatio.height
            val roundedWidth = Math.rint(ratioWidth)
            // A value within 1e-09 of a whole number prints without a fraction. So 16.0 and 9.0
            // give "16:9", while 1.5 and 1.0 give "1.5:1".
            val widthText = if (abs(ratioWidth - roundedWidth) < 1e-09) roundedWidth.toLong().toString() else ratioWidth.toString()
            val roundedHeight = Math.rint(ratioHeight)
            val heightText = if (abs(ratioHeight - roundedHeight) < 1e-09) roundedHeight.toLong().toString() else ratioHeight.toString()
            "$widthText:$heightText"
        }
        val aspectRatioSummary = AspectRatioSummary(width, height, ratioText, aspectRatioLabel(dimensionSettings))

        val styleSettings = settings.styleSettings
        val qualitySettings = settings.qualitySettings
        val isUnlimitedPlan = settings.isUnlimited
        // Only styles that are both available and selected in the session are kept. A session
        // selection missing from the available styles is dropped silently, and the primary style
        // likewise becomes null when it is not available.
        val selectedStyles = availableStyles.filter { style ->
            val sessionStyleIds = session.selectedStyles.map { it.id }
            sessionStyleIds.contains(style.id)
        }.toSet()
        val primaryStyle = availableStyles.firstOrNull { it.id == session.primaryStyle?.id }
        val sessionDisplayName = session.displayName
        val aspectRatioSpec = aspectRatio ?: aspectRatioSpecOf(dimensionSource)
        val maxQuantity = appState.session.settings.quantitySettings.maxQuantity().toInt()
        val defaultQuantity = com.launchdarkly.sdk.android.z0_2.z(appState)
        val quantityLimit = com.launchdarkly.sdk.android.z0_2.w(appState)

        val promptEnhance = appState.session.settings.promptEnhanceSettings
        val promptEnhanceVisible = !promptEnhance.isHidden
        // Each toggle resolves in the same order: the user's value, then the default, then false.
        // The photo-real and transparency toggles below follow the same pattern.
        val promptEnhanceEnabled = promptEnhance.userValue ?: promptEnhance.defaultValue ?: false
        val promptEnhancePremium = appState.session.settings.promptEnhanceSettings.isPremium
        val upscaleVisible = !appState.session.settings.upscaleSettings.isHidden
        val upscalePremium = appState.session.settings.upscaleSettings.isPremium
        val photoReal = appState.session.settings.photoRealSettings
        val photoRealVisible = !photoReal.isHidden
        val photoRealEnabled = photoReal.userValue ?: photoReal.defaultValue ?: false
        val photoRealPremium = appState.session.settings.photoRealSettings.isPremium
        val transparencyVisible = !appState.session.settings.transparencySettings.isHidden
        val transparency = appState.session.settings.transparencySettings
        val transparencyPremium = transparency.isPremium
        val transparencyEnabled = transparency.userValue ?: transparency.defaultValue ?: false

        val updatedContent = content.copy(
            shared = content.shared.copy(
                promptSettings = settings.promptSettings,
                quantitySettings = settings.quantitySettings,
                negativePromptSettings = settings.negativePromptSettings,
                dimensionSettings = dimensionSettings,
                sizePresets = sizePresets,
                aspectRatioGroups = aspectRatioGroups,
                categoryOptions = categoryOptions,
                aspectRatioSummary = aspectRatioSummary,
                styleSettings = styleSettings,
                qualitySettings = qualitySettings,
                aspectRatioSpec = aspectRatioSpec,
                displayName = sessionDisplayName,
                maxQuantity = maxQuantity,
                defaultQuantity = defaultQuantity,
                quantityLimit = quantityLimit,
                availableStyles = availableStyles,
                selectedStyles = selectedStyles,
                primaryStyle = primaryStyle,
                promptEnhanceVisible = promptEnhanceVisible,
                promptEnhanceEnabled = promptEnhanceEnabled,
                promptEnhancePremium = promptEnhancePremium,
                promptEnhanceSettings = settings.promptEnhanceSettings,
                upscaleVisible = upscaleVisible,
                upscalePremium = upscalePremium,
                upscaleSettings = settings.upscaleSettings,
                photoRealVisible = photoRealVisible,
                photoRealEnabled = photoRealEnabled,
                photoRealPremium = photoRealPremium,
                photoRealSettings = settings.photoRealSettings,
                transparencyVisible = transparencyVisible,
                transparencyEnabled = transparencyEnabled,
                transparencyPremium = transparencyPremium,
                transparencySettings = settings.transparencySettings,
                negativePromptVisible = !appState.session.settings.negativePromptSettings.isHidden,
                isLocked = session.isLocked,
                modelButton = shared.modelButton.copy(
                    text = com.launchdarkly.sdk.android.z0_2.v(appState),
                    icon = if (!com.launchdarkly.sdk.android.z0_2.v(appState).isBlank()) cancelIcon else null,
                    isLoading = false,
                ),
                privacySettings = settings.privacySettings,
                accessLevel = com.launchdarkly.sdk.android.z0_2.I(appState),
                isUnlimited = isUnlimitedPlan,
            ),
            availability = availability,
            inputItems = inputItems,
            generationForm = updatedForm,
        )
        // Runs asynchronously through launchSafely, so the state is returned without waiting for
        // onSessionChanged. The session passed is the one read at the start of this build.
        launchSafely(this) {
            onSessionChanged(session)
        }
        return updatedContent
    }
}
