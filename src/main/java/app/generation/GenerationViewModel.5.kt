/*
 * Builds the generation screen's starting UI state by assembling an editor state in editorStore
 * and then deriving the screen state from it. loadInitialState fetches enabled features and waits
 * for a catalog prefetch. It then either replays saved settings onto a freshly reduced editor
 * state or restores a serialized default, applies any one-shot pending prompt or aspect ratio, and
 * commits the result into editorStore. From there it adds selections, size option, flags, quota
 * notice and onboarding tip. applyPresetPrompt later writes a prompt through the same store and
 * rebuilds the default UI state with preset artifacts attached.
 */
package app.generation

import androidx.lifecycle.viewModelScope
import app.flags.FeatureFlagRepository
import app.flags.PresetsEnabledFlag
import app.flags.FenveLiaEnabledFlag
import artifacts.GenerationPresetArtifacts
import base.BaseViewModel
import com.launchdarkly.sdk.android.z0_2
import gartetix.ModelDisplayStrategy
import app.navigation.NavigationViewModel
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
import editor.EditorStore
import exceptions.GenerationException
import failure.GenerationError
import files.FileSystemEntry
import history.HistoryRepository
import imaging.ImageProcessor
import io.sentry.internal.debugmeta.c_2
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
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
import user.UserRepository
import validation.defaultStateOf
import validation.validOrNull

/**
 * Receives every collaborator through the constructor; editorStore is the shared mutable state,
 * written at the end of loadInitialState and changed again by applyPresetPrompt.
 */
class GenerationViewModel(
    val dispatchers: DispatcherProvider,
    val routeParser: RouteArgsParser,
    val modelSettings: SettingsStore,
    val styleSettings: SettingsStore,
    val eventTracker: EventTracker,
    val promptSettings: SettingsStore,
    val imageInputs: InputStore,
    val screenTracker: EventTracker,
    val savedInputs: InputStore,
    val sizeSettings: SettingsStore,
    val creditsRepository: CreditsRepository,
    val progressRepository: ProgressRepository,
    val generationCache: GenerationCache,
    val imageProcessor: ImageProcessor,
    val pendingInputs: InputStore,
    val maskInputs: InputStore,
    val advancedSettings: SettingsStore,
    val editorStore: EditorStore,
    val referenceInputs: InputStore,
    val historyRepository: HistoryRepository,
    val generationConfig: GenerationConfig,
    val userRepository: UserRepository,
    val purchaseManager: PurchaseManager,
    val tipVisibilitySource: c_2,
    val normalizedTileData: FileSystemEntry,
    val featureFlags: FeatureFlagRepository,
    val telemetry: CrashReporter,
    val sessionHolder: GenerationSessionHolder
) : BaseViewModel(), NavigationViewModel, ModelDisplayStrategy {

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

}
