/*
 * Drives a preset picker with an image tab and a video tab, keeping one PresetSelectionState in
 * saved state and changing it only through applyPresetUpdate. UI events enter through onEvent,
 * which switches tabs, passes category picks to the image or video state holder, records a picked
 * item, toggles favorites or retries a load. Loading a tab first checks feature access. With
 * access, a favorites observer starts and rebuilds every loaded tab each time the favorites
 * change; with or without access, the tab is then built from the current store state. Each build
 * goes through buildGenerationState and is written with updateTabState, and a failed load marks
 * that tab ErrorState.
 */
package app.generation4

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.billing2.AppConfig as FeatureEntitlementProvider
import analytics.AnalyticsTracker
import app.editor.ImageGenerationStoreState
import app.editor.action.MiddlewareRunner
import app.editor.action.CaldaZaStoreState
import app.event.toDomainModel
import app.event.toTagModel
import app.core.FavoriteModelsStore
import app.launch.launchSafe
import app.launch.launchWithFallback
import app.model2.PresetCategory as Preset
import app.model4.PresetDomain
import app.model4.PresetCategoryDomain
import app.parcel3.FilterSelected as CategorySelected
import app.parcel3.ItemSelected as PrimaryAction
import app.parcel3.FavoriteToggled as SecondaryAction
import app.presets.VideoPresets
import app.navigation.NavigationViewModel
import app.screen.ScreenContent
import app.screen.ScreenState
import app.screen.WrappedScreenState
import app.state.StateHolder
import app.state.ViewStateHolder
import app.coroutines2.ViewModelStateHolder
import app.generation6.ConfigRepositoryImpl
import app.generation6.VideoConfigLoader
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import app.dispatch4.MediaType as ButtonState
import app.generation4.PresetSelectionUIState as PresetSelectionState
import app.dispatch4.GenerationKind as BasicAspectRatioSetting
import app.dispatch4.PresetTabInfo as PickerTab
import app.dispatch4.GenerationParams as UiState
import app.dispatch4.Content as ContentState
import app.dispatch4.LoadingState
import app.dispatch4.ErrorState
import app.generation4.UiEvent as PresetSelectionEvent
import app.navigation.StateParcelable

/**
 * Image and video each have their own state holder, whose currentState is read fresh on every tab
 * build. The favorites store supplies both the observed favorites and the toggle used by
 * SecondaryAction.
 */
class GenerationViewModel(
    savedStateHandle: SavedStateHandle,
    private val appConfig: FeatureEntitlementProvider,
    private val getImageModelConfigurationUseCase: ConfigRepositoryImpl,
    private val imageGenStateHolder: StateHolder,
    private val getVideoModelConfigurationUseCase: VideoConfigLoader,
    private val caldaZaStateHolder: ViewStateHolder,
    private val videoStore: MiddlewareRunner,
    private val analyticsTracker: AnalyticsTracker,
    private val favoriteModelsRepository: FavoriteModelsStore,
) : NavigationViewModel() {

    /**
     * Holds the running favorites observer, so a new access check cancels the old observer and
     * only one collects at a time.
     */
    private var job: Job? = null
    /**
     * Stored in the SavedStateHandle under "preset_selection_state". It starts with no tabs and
     * the IMAGE tab selected, so updateTabState has no effect until tabs are supplied.
     */
    private val presetState =
        ViewModelStateHolder(
            savedStateHandle,
            viewModelScope,
            "preset_selection_state",
            PresetSelectionState(
                tabs = emptyList(),
                selectedTabType = ButtonState.IMAGE,
                callerContext = BasicAspectRatioSetting.IMAGE_GEN,
                presetSelectionResult = null,
                isFavoriteUpsellRequested = false
            )
        )

    private var presets: List<PickerTab> = emptyList()
    /**
     * Stays null until the first successful access check, which sets it to an empty list. After
     * that it holds the most recently decoded favorites.
     */
    private var pendingJob: List<Any?>? = null
    /**
     * Set to the user id paired with true each time feature access is confirmed.
     */
    private var pendingResult: Pair<String, Boolean>? = null

    /**
     * Starts observing favorites when the user has access to them.
     * Returns false when the feature is not available.
     */
    private suspend fun loadModelConfiguration(): Boolean {
        val content = appConfig.observeUserDetails(false)
        val entitlements = content.first()

        // When access is off, no observer is started or cancelled, and the caller builds the tab
        // itself.
        if (!entitlements.featureAccess.enabled) {
            return false
        }
        val userId = entitlements.userId
        pendingResult = Pair(userId, true)

        if (pendingJob == null) {
            pendingJob = emptyList()
        }
        job?.cancel()
        // The fallback is null, so a failure inside the observer only ends that job.
        job = launchWithFallback({ observeFavorites(entitlements.userId) }, null)
        return true
    }

    /**
     * Only tabs already in ContentState are rebuilt; tabs that are loading or failed are left for
     * TabChanged or RetryOnTabContent to load. Nulls are passed for models and categories, so each
     * rebuild keeps the tab's loaded lists and only reapplies filtering and selection.
     */
    private suspend fun loadGenerations() {
        val tabs = presetState.currentValue.tabs
        if (tabs.isNotEmpty()) {
            val imageTab = tabs.firstOrNull {
                it.tabType == ButtonState.IMAGE && it.state is ContentState
            }
            if (imageTab != null) {
                generateImages(imageGenStateHolder.currentState, null)
            }
        }
        if (tabs.isNotEmpty()) {
            val videoTab = tabs.firstOrNull {
                it.tabType == ButtonState.VIDEO && it.state is ContentState
            }
            if (videoTab != null) {
                generateVideos(caldaZaStateHolder.currentState, null, null)
            }
        }
    }

    private suspend fun observeFavorites(userId: String) {
        val flow = favoriteModelsRepository.repository.flowOfString(
            favoriteModelsRepository.favoriteModelsKey(userId)
        )
        // collectLatest cancels a rebuild still running when newer favorites arrive, so only the
        // latest list finishes a rebuild.
        flow.map { favoriteModelsRepository.parseLines(it as String?) }
            .collectLatest { favorites ->
                pendingJob = favorites
                loadGenerations()
            }
    }

    /**
     * Flips [item]'s favourite mark in the user's stored favourites. When the last access check
     * found no favourites access, access is checked again and, still without it, the favourite
     * upsell is requested instead. Without a known user, or when the selected tab's store has no
     * preset with the item's id or that preset has no model id, nothing happens.
     */
    private suspend fun toggleFavorite(item: app.parcel3.SelectionDisplayItem) {
        val pending = pendingResult
        if (pending != null && !pending.second && !loadModelConfiguration()) {
            applyPresetUpdate { it.copy(isFavoriteUpsellRequested = true) }
            return
        }
        val userId = pendingResult?.first ?: return
        val presets = when (presetState.currentValue.selectedTabType) {
            ButtonState.IMAGE -> imageGenStateHolder.currentState.presets
            ButtonState.VIDEO -> caldaZaStateHolder.currentState.presets
        }
        val preset = presets.firstOrNull { it.id == item.id } ?: return
        val modelId = preset.defaultModelId ?: return
        // An item not marked favourite (false or unknown) is added; a marked one is removed.
        favoriteModelsRepository.toggleFavorite(userId, modelId, item.isFavorite != true)
    }

    suspend fun buildGenerationState(
        state: UiState,
        models: List<PresetDomain>?,
        categories: List<Preset>?,
        selectedCategory: PresetCategoryDomain,
        selectedModelId: Double?,
        filter: suspend (List<PresetDomain>) -> List<PresetDomain>
    ): ContentState {
        // A loading or error tab starts from an empty ContentState. Only its empty lists matter,
        // because the result always takes the selectedCategory argument.
        val content = when (state) {
            is ContentState -> state
            else -> {
                val selected = toTagModel(VideoPresets.All)
                ContentState(
                    emptyList(),
                    emptyList(),
                    selected,
                    emptyList(),
                    selectedPreset = null
                )
            }
        }
        // Null models or categories fall back to the previous content's lists. For example,
        // generateVideos(state, null, null) on a tab holding 5 presets keeps those 5 and only runs
        // them through filterAvailable again.
        val presets: List<PresetDomain> = models ?: content.presets
        val categoryValues = if (categories != null) {
            categories.map { p -> toTagModel(p) }
        } else {
            content.categories
        }
        val presetsToUse = filter(presets)
        // The selection is looked up in the full preset list, not in the filtered one, so a
        // selected model can be present even when the filter hides it.
        val selectedPreset = presets.firstOrNull { it.id == selectedModelId }
        return ContentState(
            presets = presets,
            categories = categoryValues,
            selectedCategory = selectedCategory,
            selectableItems = presetsToUse,
            selectedPreset = selectedPreset
        )
    }

    fun updateSelectedPreset(
        selectedId: String,
        state: UiState,
        onSelect: suspend (String) -> Unit
    ) {
        // Picks are ignored unless the tab has loaded content. Choosing the category that is
        // already selected is also a no-op.
        val content = state as? ContentState ?: return
        if (selectedId == content.selectedCategory.id) return
        launchSafe { onSelect(selectedId) }
    }

    override val startDestination get() = presetState

    // ---------------------------------------------------------------------------
    // Event / state helpers
    // ---------------------------------------------------------------------------

    fun onEvent(event: PresetSelectionEvent) {
        when (event) {
            is TabChanged -> {
                val type = event.interactionType
                // Reselecting the current tab does nothing. Otherwise the selection switches
                // first, so the UI moves before any load starts.
                if (presetState.currentValue.selectedTabType == type) return
                applyPresetUpdate { it.copy(selectedTabType = type) }
                val tab = presetState.currentValue.findTab(type)
                val content = tab?.state
                // A tab that already has presets is not reloaded on revisit.
                if (content is ContentState && content.presets.isNotEmpty()) return
                when (type) {
                    ButtonState.IMAGE -> {
                        launchWithFallback(
                            { loadModelConfiguration(); generateImages(imageGenStateHolder.currentState, null) },
                            { updateTabState(ButtonState.IMAGE, ErrorState) }
                        )
                    }
                    ButtonState.VIDEO -> {
                        launchWithFallback(
                            { loadModelConfiguration(); generateVideos(caldaZaStateHolder.currentState, null, null) },
                            { updateTabState(ButtonState.VIDEO, ErrorState) }
                        )
                    }
                }
            }

            is OnTabContentEvent -> {
                val type = event.tabEvent
                when (type) {
                    is CategorySelected -> {
                        val categoryId = type.categoryId
                        // The tab type arrives as a string. Anything other than "IMAGE" is routed
                        // to the video tab, and a missing tab drops the event.
                        if (type.tabType == "IMAGE") {
                            val tab = presetState.currentValue.findTab(ButtonState.IMAGE)
                                ?: return
                            updateSelectedPreset(categoryId, tab.state) { id ->
                                imageGenStateHolder.selectCategory(id)
                            }
                        } else {
                            val tab = presetState.currentValue.findTab(ButtonState.VIDEO) ?: return
                            updateSelectedPreset(categoryId, tab.state) { id ->
                                caldaZaStateHolder.selectCategory(id)
                            }
                        }
                    }
                    is PrimaryAction -> {
                        val item = type.item
                        // The picked item stays in presetSelectionResult until
                        // PresetResultConsumed clears it, so the UI sees it once per pick.
                        launchSafe { applyPresetUpdate { it.copy(presetSelectionResult = it.toSelectionResult(item)) } }
                    }
                    is SecondaryAction -> {
                        val item = type.item
                        launchSafe { toggleFavorite(item) }
                    }
                }
            }

            is RetryOnTabContent -> {
                when (event.tabType) {
                    // Retry runs the same access check and build as a first visit, and a failure
                    // marks the tab ErrorState again.
                    ButtonState.IMAGE -> launchWithFallback(
                        { loadModelConfiguration(); generateImages(imageGenStateHolder.currentState, null) },
                        { updateTabState(ButtonState.IMAGE, ErrorState) }
                    )
                    ButtonState.VIDEO -> launchWithFallback(
                        { loadModelConfiguration(); generateVideos(caldaZaStateHolder.currentState, null, null) },
                        { updateTabState(ButtonState.VIDEO, ErrorState) }
                    )
                }
            }

            PresetResultConsumed -> {
                applyPresetUpdate { it.copy(presetSelectionResult = null) }
            }

            PresetOptionsRetry -> {
                applyPresetUpdate { it.copy(isFavoriteUpsellRequested = false) }
            }
        }
    }

    suspend fun generateImages(
        state: ImageGenerationStoreState,
        categories: List<Preset>?
    ) {
        val tab = presetState.currentValue.findTab(ButtonState.IMAGE)
        val uiState: UiState = tab?.state ?: LoadingState
        // Unlike the video path, image presets always come from the store state, converted with
        // toSettingsModel, so the tab's previous preset list is never reused.
        val listPresets = state.presets.map { toSettingsModel(it) }
        val presetDomain = toTagModel(state.selectedTag)
        val d = state.selectedModel
        // The selected model's id or null becomes the id matched in buildGenerationState.
        val d2: Double? = if (d != null) d.id else null
        val result = buildGenerationState(uiState, listPresets, categories, presetDomain, d2) { models ->
            state.filterAvailable(models)
        }
        updateTabState(ButtonState.IMAGE, result)
    }

    suspend fun generateVideos(
        state: CaldaZaStoreState,
        models: ArrayList<PresetDomain>?,
        categories: List<Preset>?,
    ) {
        val tab = presetState.currentValue.findTab(ButtonState.VIDEO)
        val uiState: UiState = tab?.state ?: LoadingState
        val presetDomain = toTagModel(state.selectedTag)
        val d = state.selectedModel
        val d2: Double? = if (d != null) d.id else null
        val listPresets = models ?: if (uiState is ContentState && uiState.presets.isNotEmpty()) null else state.presets.map { toSettingsModel(it) }
        val result = buildGenerationState(uiState, listPresets, categories, presetDomain, d2) { items ->
            state.filterAvailable(items)
        }
        updateTabState(ButtonState.VIDEO, result)
    }

    /**
     * Only tabs already in the list are replaced. If no tab of that type exists, the list is
     * unchanged.
     */
    fun updateTabState(tab: ButtonState, state: UiState) {
        applyPresetUpdate { s ->
            val updated = s.tabs.map { t ->
                if (t.tabType == tab) t.copy(state = state) else t
            }
            s.copy(tabs = updated)
        }
    }

    /**
     * Runs as a compare-and-set loop. If another writer changes the flow between read and write,
     * compareAndSet fails and the transform is applied again to the new value. The transform may
     * therefore run more than once.
     */
    private fun applyPresetUpdate(transform: (PresetSelectionState) -> PresetSelectionState) {
        val flow = presetState.stateFlow
        while (true) {
            val old = flow.value
            // The preset state is either held directly or inside a wrapping screen state
            val unwrapped: Pair<PresetSelectionState, Boolean>? = when (old) {
                is PresetSelectionState -> Pair(old, false)
                is WrappedScreenState -> (old.unwrap() as? PresetSelectionState)?.let { Pair(it, true) }
                else -> null
            }
            // A state that is neither a PresetSelectionState nor a wrapper holding one is written
            // back unchanged.
            val new: ScreenState = if (unwrapped == null) {
                old
            } else {
                val wrapped = unwrapped.second
                val updated = transform(unwrapped.first)
                if (!wrapped || old !is WrappedScreenState || updated !is ScreenContent) {
                    updated
                } else {
                    old.rewrap(updated)
                }
            }
            if (flow.compareAndSet(old, new as PresetSelectionState)) break
        }
    }
}

/** The tab a [TabChanged] event asks for. */
private val TabChanged.interactionType: ButtonState
    get() = tabType

/** The state a [ViewModelStateHolder] holds now. */
private val <T : StateParcelable> ViewModelStateHolder<T>.currentValue: T
    get() = value()

/** The image-generation store's state now. */
private val StateHolder.currentState: ImageGenerationStoreState
    get() = state

/** The CaldaZa (video) store's state now. */
private val ViewStateHolder.currentState: CaldaZaStoreState
    get() = state

/** The selected-category model of [category]: its id alone. */
private fun toTagModel(category: Preset): PresetCategoryDomain = category.toTagModel()

/** The picker's domain form of an image-store [preset]. */
private fun toSettingsModel(preset: app.model2.Preset): PresetDomain = preset.toDomainModel()

/** The image store's presets, each turned into the picker's form by toSettingsModel. */
internal val ImageGenerationStoreState.presets: List<app.model2.Preset>
    get() = allPresets

/** The category the image store has selected. */
internal val ImageGenerationStoreState.selectedTag: Preset
    get() = selectedPresetCategory

/** The preset the image store has selected, whose id marks the picker's selection. */
internal val ImageGenerationStoreState.selectedModel: app.model2.Preset?
    get() = selectedPreset

/** The [models] the image store can use with its current plan and settings. */
internal fun ImageGenerationStoreState.filterAvailable(models: List<PresetDomain>): List<PresetDomain> =
    models.filter { isPresetCompatible(it.toDomainModel()) }

/** The video store's presets. */
internal val CaldaZaStoreState.presets: List<app.model2.Preset>
    get() = allPresets

/** The category the video store has selected. */
internal val CaldaZaStoreState.selectedTag: Preset
    get() = selectedPresetCategory

/** The preset the video store has selected, whose id marks the picker's selection. */
internal val CaldaZaStoreState.selectedModel: app.model2.Preset?
    get() = selectedPreset

/** The [models] the video store allows with its current plan. */
internal fun CaldaZaStoreState.filterAvailable(models: List<PresetDomain>): List<PresetDomain> =
    models.filter { !isPresetAllowed(it.toDomainModel()) }

/**
 * The result of picking [item] in the selected tab: the tab's preset with the item's id, for this
 * picker's caller, needing an upgrade when the item shows the upgrade tag; null when the tab has no
 * loaded preset with that id.
 */
private fun PresetSelectionState.toSelectionResult(item: app.parcel3.SelectionDisplayItem): PresetSelectionResult? {
    val content = findTab(selectedTabType)?.state as? ContentState ?: return null
    val preset = content.presets.firstOrNull { it.id == item.id } ?: return null
    return PresetSelectionResult(preset, callerContext, item.showUpgradeTag)
}
