/*
 * Holds the preset selection screen's state, with one tab entry per MediaType (image and video),
 * in a SavedStateFlowHolder built on the savedStateHandle, and turns UI events into state updates
 * or launched coroutines. onEvent is the entry point. Tab changes and retries launch loads, and
 * filter changes launch work only when the category id differs. Item selection launches a task,
 * and BlobListRecord clears the selection result. generateImage and generateVideo merge store
 * state into a tab's ContentState through fetchState and write it back through updateTab, and
 * every write goes through presetState.update.
 */
package app.importer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.adapters.ConfigLoader
import analytics2.AnalyticsTracker
import app.blueprint.store.BlueprintFlowTask
import app.blueprints.jobs.ContinuationTask
import app.camera.settings.MiddlewareRunner
import app.camera.settings.CaldaZaStoreState
import app.core.util.launchInScope
import app.core.util.launchInScopeWithHandler
import app.detail.toLabelPair
import app.detail.toUiModel
import app.domain.models.PresetCategoryDomain
import app.domain.models.PresetDomain
import app.flow4.MultiStepCoroutine
import app.guidance2.PresetCategory
import app.imagegen.state.ImageGenerationStoreState
import app.model2.ConnectionState
import app.nav.BaseNavigationViewModel
import app.parcel3.FilterSelectedEvent
import app.parcel3.ItemSelectedEvent
import app.parcel3.SelectionFilterItem
import app.presets.ModelCategories
import app.state3.SavedStateFlowHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

@HiltViewModel
class PresetViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val navigator: ConnectionState,
    private val imageGenerator: ConfigLoader,
    private val imageGenStateHolder: RenderStateHolder,
    private val videoGenerator: ConfigLoader,
    private val caldaZaStateHolder: SessionStateHolder,
    private val videoStore: MiddlewareRunner,
    private val analyticsTracker: AnalyticsTracker,
) : BaseNavigationViewModel() {
    private val presetState = SavedStateFlowHolder<PresetSelectionUiState>(
        savedStateHandle, viewModelScope, "preset_selection_state",
        PresetSelectionUiState(),
    )

    /**
     * A getter that returns the same holder object on each access, so the base class sees the live
     * state rather than a snapshot.
     */
    override val initialState get() = presetState

    fun onEvent(event: PresetSelectionEvent) {
        when (event) {
            is TabChanged -> {
                val tabType = event.tabType
                // Selecting the tab that is already selected does nothing: no update and no load.
                if (presetState.currentValue.selectedTabType != tabType) {
                    // The new selection is stored before the check below, so the tab switches even
                    // when loading is skipped.
                    presetState.update { it.copy(selectedTabType = tabType) }
                    val tabEntry = presetState.currentValue.findTab(tabType)
                    val tabState = tabEntry?.state
                    when (tabType) {
                        MediaType.IMAGE -> {
                            // Only a ContentState with a non-empty preset list skips loading.
                            // Loading, Error, an empty list or a missing tab (null state) all
                            // trigger a load, and the return ends onEvent.
                            if (tabState is ContentState && tabState.presets.isNotEmpty()) return
                            // The image and video branches launch the same pair of tasks,
                            // differing only in the integer argument: 0 here, 1 for video.
                            launchInScopeWithHandler(
                                ImportImagesContinuation(this, null, 0),
                                MediaTypeSelector(this, null, 0)
                            )
                        }

                        MediaType.VIDEO -> {
                            if (tabState is ContentState && tabState.presets.isNotEmpty()) return
                            launchInScopeWithHandler(
                                ImportImagesContinuation(this, null, 1),
                                MediaTypeSelector(this, null, 1),
                            )
                        }
                    }
                }
            }

            is OnTabContentEvent -> when (val e = event.tabEvent) {
                is FilterSelectedEvent -> {
                    // This filter id is compared against the tab's selectedCategory.id inside
                    // launchIfChanged.
                    val newId = e.filterId
                    // Only the exact key "IMAGE" targets the image tab; any other key, including
                    // an unknown one, targets the video tab.
                    when (e.tabKey) {
                        "IMAGE" -> {
                            val entry = presetState.currentValue.findTab(MediaType.IMAGE)
                                ?: return

                            launchIfChanged(
                                newId,
                                entry.state,
                                ImportCleanupContinuation(this, null, 0),
                            )
                        }

                        else -> {
                            val entry = presetState.currentValue.findTab(MediaType.VIDEO)
                                ?: return

                            launchIfChanged(
                                newId,
                                entry.state,
                                ImportCleanupContinuation(this, null, 1),
                            )
                        }
                    }
                }

                is ItemSelectedEvent -> launchInScope(
                    BlueprintFlowTask(this, e.item, null, 24)
                )
            }

            is RetryOnTabContent -> when (event.tabType) {
                // A retry reloads unconditionally, without the non-empty check that TabChanged
                // applies.
                MediaType.IMAGE -> launchInScopeWithHandler(
                    ImportImagesContinuation(this, null, 0),
                    MediaTypeSelector(this, null, 0)
                )

                MediaType.VIDEO -> launchInScopeWithHandler(
                    ImportImagesContinuation(this, null, 1),
                    MediaTypeSelector(this, null, 1)
                )
            }

            BlobListRecord -> presetState.update { it.copy(presetSelectionResult = null) }
        }
    }

    /**
     * Builds the content state of a tab, keeping the current presets and filters
     * where no new ones are given.
     */
    private suspend fun MediaItem.fetchState(
        presets: List<PresetDomain>?,
        categories: List<PresetCategory>?,
        selectedCategory: PresetCategoryDomain,
        selectedPresetId: Double?,
        loadVisiblePresets: suspend (List<PresetDomain>) -> List<PresetDomain>,
    ): ContentState {
        // Loading and Error start from empty content with ModelCategories' label pair as the
        // category and no selection, so their previous data is not carried over.
        val current = when (this) {
            is ContentState -> this
            LoadingState, ErrorState -> ContentState(
                emptyList(),
                emptyList(),
                ModelCategories.toLabelPair(),
                emptyList(),
                null,
            )
        }
        // A null argument keeps the current value, but an empty list replaces it. For example, if
        // presets is null and current holds 5, all 5 are kept; if presets is emptyList(), none are
        // kept.
        val newPresets = presets ?: current.presets
        val newFilters = categories?.map { SelectionFilterItem(it.id, it.name) } ?: current.filters
        // Visible presets are derived from the full new list. The selected preset is looked up in
        // that full list, not the visible one, and is null when the id is null or matches nothing.
        val visiblePresets = loadVisiblePresets(newPresets)
        val selectedPreset = newPresets.firstOrNull { it.id == selectedPresetId }
        // The category always comes from the argument and is never kept from the current state.
        return ContentState(newPresets, newFilters, selectedCategory, visiblePresets, selectedPreset)
    }

    private fun launchIfChanged(
        newTabKey: String,
        tabState: MediaItem?,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // Filter changes are ignored while the tab is loading, failed or missing.
        val contentState = tabState as? ContentState ?: return
        // If the current category id is "all" and the new key is also "all", nothing is launched.
        if (newTabKey == contentState.selectedCategory.id) return
        launchInScope(MultiStepCoroutine(contentState, block, newTabKey, null))
    }

    private suspend fun generateImage(
        e: ImageGenerationStoreState,
        categories: List<PresetCategory>?
    ) {
        // A missing image tab is treated as Loading, so fetchState builds from empty content.
        val tabState =
            presetState.currentValue.findTab(MediaType.IMAGE)?.state ?: LoadingState
        // Presets are always passed here, so they are always replaced. categories may be null, in
        // which case the current filters are kept.
        val newUiList = e.allPresets.map(::toUiModel)
        val newSelectedCategory = e.selectedPresetCategory.toLabelPair()
        val newSelectedPresetId = e.selectedPreset?.id
        val newState = tabState.fetchState(
            newUiList,
            categories,
            newSelectedCategory,
            newSelectedPresetId,
            MultiStepCoroutine(e, this, null, 2)
        )
        updateTab(MediaType.IMAGE, newState)
    }

    private suspend fun generateVideo(
        e: CaldaZaStoreState,
        newUiList: ArrayList<PresetDomain>,
        categories: List<PresetCategory>
    ) {
        // On the video side categories is non-null, so the filters are always rebuilt from it.
        val tabState =
            presetState.currentValue.findTab(MediaType.VIDEO)?.state ?: LoadingState
        val newSelectedCategory = e.selectedPresetCategory.toLabelPair()
        val newSelectedPresetId = e.selectedPreset?.id
        val newState = tabState.fetchState(
            newUiList,
            categories,
            newSelectedCategory, newSelectedPresetId, ContinuationTask(e, this, null, 9)
        )

        updateTab(MediaType.VIDEO, newState)
    }

    /**
     * Each entry whose tabType matches gets the new state, keeping its type and label. If no entry
     * matches, the tabs are left unchanged and the state is dropped.
     */
    private fun updateTab(type: MediaType, state: MediaItem) {
        presetState.update { old ->
            val newEntries = old.tabs.map {
                if (it.tabType == type) {
                    PresetTabInfo(it.tabType, it.label, state)
                } else {
                    it
                }
            }
            old.copy(tabs = newEntries)
        }
    }
}
