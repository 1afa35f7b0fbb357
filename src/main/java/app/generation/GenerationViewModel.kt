/*
 * The view model of the generate screen builds its starting ContentState from the image generation
 * holder's field configurations. It wraps that state in Loading and keeps it in a
 * ViewModelStateHolder saved under "generate-ui-state". The second init block then launches five
 * coroutines and registers this instance as threadCache's host. The preset lookups reduce a given
 * state with SetSelectedPreset. consumePendingImageReference takes a one-shot image reference,
 * selects the matching preset, attaches the image and publishes a rebuilt state. openTarget routes
 * a target by its generation type.
 */
package app.generation

import analytics.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import app.api.TextFieldState
import app.billing2.AppConfig
import app.blueprints.AppScope
import app.coroutines2.ViewModelStateHolder
import app.editor.ImageGenerationStoreState
import app.editor.SetSelectedPreset
import app.flags.FeatureFlagRepository
import app.generation4.GenerationType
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
import app.identity2.CompositeHandler
import app.model2.Environment2
import app.model3.PendingImageRef
import app.navigation.NavigationViewModel
import app.session2.AuthFlowProvider
import app.state.StateHolder
import app.store.ResultStore
import app.sync.PendingGroupIdsHolder
import app.wrapper.TaggedHolder
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicBoolean
import logging.LogHelpers
import reader.GenerationReader
import scrolling.FileSystemEntry
import tasks.SuspendBlock
import telemetry.Analytics
import timber.log.Timber
import viewmodel.ViewModelHelpers

// View model of the generate screen: keeps its dependencies and UI state, builds the
// initial state from the image generation state holder and applies presets and
// pending image references.
class ThreadListSection(
    savedStateHandle: SavedStateHandle,
    val appConfig: AuthFlowProvider,
    val fetchSourceMonitor: AppConfig,
    val authSession: GenerationActions,
    val modelSelection: GenerationActions,
    val getPendingGenerationGroupIdsUseCase: PendingGroupIdsHolder,
    val modelList: Analytics,
    val resultProcessor: GenerationActions,
    val storyRepository: GenerateTypeStore,
    val offlineMode: Analytics,
    val retryProcessor: GenerateTypeStore,
    val loadAction: GenerationActions,
    val editApplier: CompositeHandler,
    val filenameFlow: TaggedHolder,
    val imageDownloader: OnboardingRepositoryHolder,
    val countryMap: GenerationReader,
    val errorIntent: GenerateTypeStore,
    val eventIntent: GenerateTypeStore,
    val statusAction: GenerationActions,
    val specInput: GenerateTypeStore,
    val imageGenStateHolder: StateHolder,
    val contentHandler: GenerateTypeStore,
    val analyticsTracker: AnalyticsTracker,
    val environment: Environment2,
    val threadCache: app.generation.viewmodel.GenerationViewModel,
    val newestGenerationIdNotifier: ResultStore,
    val pendingInfo: io.sentry.internal.debugmeta.c_2,
    val scrollToTopNotifier: FileSystemEntry,
    val getFeatureFlagUseCase: FeatureFlagRepository,
    val getImageModelConfigurationUseCase: ConfigRepositoryImpl,
) : NavigationViewModel(), ModelLoader, PromptStore {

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
    val uiState: ContentState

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
        this.uiState = ContentState(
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
    val appComponent: Loading = Loading(uiState)

    /**
     * The holder is tied to the SavedStateHandle under a fixed key and receives the Loading state
     * as its initial value.
     */
    val stateHolder: ViewModelStateHolder = ViewModelStateHolder(
        savedStateHandle,
        androidx.lifecycle.u0.g(this),
        "generate-ui-state",
        appComponent
    )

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
}
