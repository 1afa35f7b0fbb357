/*
 * Shows a bottom sheet for choosing a preset, with the presets grouped into tabs.
 * PresetSelectionSheet collects the view model's UI state and starts the view model once for each
 * caller context. It turns tab clicks, category and preset selections, and retries into view model
 * events. When the state carries a selection result, it hides the sheet, hands the result to the
 * caller and tells the view model the result was delivered. PresetSelectionContent draws only from
 * the state it is given. It shows the title, an optional tab row, and then the selected tab's
 * loading, error or loaded view, keeping each tab's scroll positions in remembered maps.
 */
package app.importer

import ai.leonardo.leonardo.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.designsystem.ContentSpacer
import app.designsystem.state.Dimens
import app.designsystem.SectionSpacer
import app.designsystem.SelectionSheet
import app.domain.models.PresetCategoryDomain
import app.domain.models.PresetDomain
import app.dropdown.SelectionSheets
import app.parcel3.SelectionEvent
import app.theme.ThemeVariant
import app.ui.components.AppButton
import app.ui.components.AppLoadingBox
import app.ui.components.AppText
import app.ui.components.ButtonSize

const val DEFAULT_TAB_INDEX = 0

private val referenceLabels =
    listOf("Start Frame", "End Frame", "Image Ref") + listOf("Video Ref", "Style Ref")

/**
 * Centers a 300 dp wide column holding the load error message and a retry button. onRetry is
 * passed through unchanged, so the caller decides what a retry reloads.
 */
@Composable
fun ErrorContent(onRetry: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.width(300.dp),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingLarge, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AppText(
                text = stringResource(R.string.preset_tab_load_error),
                style = ThemeVariant.typography.standard.body.medium,
                color = ThemeVariant.colors.text.tertiary,
                textAlign = TextAlign.Center,
            )
            AppButton(
                size = ButtonSize(4, 12, null, 8, 24, 40, ThemeVariant.typography.standard.label.medium),
                onClick = onRetry,
            ) {
                AppText(text = stringResource(R.string.label_retry))
            }
        }
    }
}

/**
 * Spinner shown while a tab's content is still loading.
 */
@Composable
fun LoadingContent() {
    AppLoadingBox {
        CircularProgressIndicator()
    }
}

/**
 * Hosts the picker in a modal sheet. Its default sheet state skips the partially expanded state,
 * so the sheet opens fully. The view model defaults to the Hilt-provided instance.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PresetSelectionSheet(
    callerContext: PresetCallerContext,
    onDismissed: () -> Unit,
    onPresetSelected: (PresetSelectionResult) -> Unit,
    viewModel: PresetViewModel = hiltViewModel(),
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
) {
    // Collected with lifecycle awareness, so the composable stops receiving updates while the
    // lifecycle is below started.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Saved across recreation so the view model is started only once per caller context.
    val started = rememberSaveable(callerContext) { mutableStateOf(false) }
    // Keyed on callerContext. A new caller context restarts this effect, and the saveable flag,
    // which is keyed the same way, starts over at false, so start runs again for the new context.
    LaunchedEffect(callerContext) {
        if (!started.value) {
            started.value = true
            viewModel.start(callerContext)
        }
    }

    val presetSelectionResult = state.presetSelectionResult
    // Runs each time the result value changes, and a null result does nothing. hide suspends until
    // the sheet has animated closed, so the caller receives the result only after the sheet is
    // gone. The view model is told afterwards. If the result stays equal, the effect does not run
    // again.
    LaunchedEffect(presetSelectionResult) {
        val result = state.presetSelectionResult ?: return@LaunchedEffect
        sheetState.hide()
        onPresetSelected(result)
        viewModel.onResultDelivered()
    }

    // Dismissing the sheet is reported only through onDismissed; no view model event is sent for
    // it.
    SelectionSheet(
        sheetState = sheetState,
        onDismissed = onDismissed,
    ) {
        // Each callback is wrapped in its own event type: tab clicks become TabChanged, selections
        // inside a tab become OnTabContentEvent, and retries become RetryOnTabContent.
        PresetSelectionContent(
            state = state,
            onTabChanged = { tabType -> viewModel.on(TabChanged(tabType)) },
            onEvent = { event -> viewModel.on(OnTabContentEvent(event)) },
            onRetry = { tabType -> viewModel.on(RetryOnTabContent(tabType)) },
        )
    }
}

/**
 * Reads nothing but its parameters and reports only through callbacks, so it can be shown without
 * a view model.
 */
@Composable
fun PresetSelectionContent(
    state: PresetSelectionUIState,
    onTabChanged: (PresetTab) -> Unit,
    onEvent: (SelectionEvent) -> Unit,
    onRetry: (PresetTab) -> Unit,
) {
    // Scroll states are kept per tab so switching tabs restores their positions.
    val algorithmCache = remember { mutableMapOf<PresetTab, LazyListState>() }
    // algorithmCache feeds the category list and paginationCache feeds the preset grid. Entries
    // are created on a tab's first loaded visit and are not removed here. Plain maps are used, so
    // changing them does not trigger recomposition.
    val paginationCache = remember { mutableMapOf<PresetTab, LazyGridState>() }
    // Last category id shown per tab, so only a real category change scrolls that tab's grid.
    val categoryCache = remember { mutableMapOf<PresetTab, Any?>() }

    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(ThemeVariant.colors.background.secondary),
    ) {
        AppText(
            text = stringResource(R.string.generate_model_title),
            style = ThemeVariant.typography.standard.title.medium,
            color = ThemeVariant.colors.text.primary,
            modifier = Modifier.padding(horizontal = Dimens.spacingMedium),
        )

        SectionSpacer()

        val tabs = state.tabs
        val selectedTab = state.selectedTabType

        // The tab row is drawn only with more than one tab; with none, nothing is drawn below the title.
        if (tabs.isNotEmpty()) {
            // If the selected type is not in the list, indexOfFirst returns -1 and the index falls
            // back to 0. This keeps tabPositions[selectedIndex] in range. For example, tabs [A, B]
            // with C selected gives index 0.
            val selectedIndex = tabs.indexOfFirst { it.tabType == selectedTab }.coerceAtLeast(0)

            if (tabs.size > 1) TabRow(
                selectedTabIndex = selectedIndex,
                modifier = Modifier.fillMaxWidth(),
                containerColor = Color.Transparent,
                indicator = { tabPositions ->
                    TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(tabPositions[selectedIndex]))
                },
                divider = {},
            ) {
                // Labels use tabType.name directly, and each tab's selected flag comes from
                // comparing tab types.
                state.tabs.forEach { tab ->
                    Tab(
                        selected = tab.tabType == state.selectedTabType,
                        onClick = { onTabChanged(tab.tabType) },
                        text = { Text(text = tab.tabType.name) },
                    )
                }
            }

            // When no tab matches the selected type, nothing is drawn below the tab row.
            val tabState = state.findTab(selectedTab)
            if (tabState != null) {
                val tabType = tabState.tabType
                when (val content = tabState.content) {
                    is LoadingState -> {
                        LoadingContent()
                    }
                    is ErrorState -> {
                        // The retry carries the type of the tab that failed.
                        ErrorContent(onRetry = { onRetry(tabState.tabType) })
                    }
                    is LoadedState -> {
                        // A new list state starts at the first item with zero offset.
                        val algorithm = algorithmCache.getOrPut(tabType) { LazyListState(0, 0) }
                        // Checked before getOrPut, so it is true only on the composition that
                        // creates this tab's grid state. The effect below captures that value when
                        // it launches.
                        val isNewPagination = !paginationCache.containsKey(tabType)
                        val pagination = paginationCache.getOrPut(tabType) { LazyGridState(0, 0) }
                        val category = content.selectedCategory

                        // Choosing another category sends the preset grid back to the top;
                        // returning to a tab whose category is unchanged keeps its position.
                        LaunchedEffect(tabType, category.id) {
                            // put returns the id stored before, or null on a first visit, so the
                            // grid scrolls only when the id differs from it. For example, with 3
                            // stored and 5 now, the grid scrolls to the top; coming back with 5
                            // still selected does not scroll.
                            if (categoryCache.put(tabType, category.id) != category.id) {
                                pagination.scrollToItem(0)
                            }
                        }
                        // Runs on the first loaded composition and on each tab change, but only
                        // scrolls a grid state created on this visit. It reads the presets present
                        // when it starts.
                        LaunchedEffect(tabType) {
                            if (isNewPagination && content.presets.isNotEmpty()) {
                                pagination.scrollToItem(0)
                            }
                        }

                        ContentSpacer()

                        SelectionSheets(
                            categoryListState = algorithm,
                            categories = content.categories,
                            onCategorySelected = { selected: PresetCategoryDomain ->
                                onEvent(SelectionEvent.CategorySelected(tabState.tabType, selected))
                            },
                            selectedCategoryId = category.id,
                            presets = content.presets,
                            presetKey = { preset: PresetDomain ->
                                "${tabState.tabType.name}:${content.selectedCategory.id}:${preset.hashCode()}"
                            },
                            onPresetClick = { preset: PresetDomain ->
                                onEvent(SelectionEvent.PresetClicked(tabState.tabType, preset))
                            },
                            gridState = pagination,
                        )
                    }
                }
            }
        }
    }
}
