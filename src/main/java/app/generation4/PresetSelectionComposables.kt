/*
 * Shows a modal bottom sheet in which the user picks a preset from tabbed content, all driven by
 * the view model's preset state. The sheet collects that state and initializes the view model once
 * per caller context. When a selection result appears, it hides the sheet, forwards the result and
 * then acknowledges it; a favorite upsell flag is handled the same way. User actions in the
 * content go back to the view model as UiEvents, so the content composable keeps no business state
 * of its own, only per-tab scroll positions. Each tab shows a loading bar, an error with a retry
 * button, or the preset grid.
 */
package app.generation4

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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.parcel2.TabEvent
import app.presets.PresetOptions
import app.text.ButtonDimensions
import app.text.LinearLoadingIndicator
import app.text.Text
import app.text.secondaryButton
import app.theme.AppTheme
import app.ui.components.ModalBottomSheet
import app.ui.components.Spacing
import app.ui.components.spacerMedium
import app.ui.components.spacerSmall
import org.koin.androidx.compose.koinViewModel
import app.dispatch4.MediaType as ButtonState
import app.dispatch4.GenerationKind as BasicAspectRatioSetting

private val FIRST_INDEX = 0

private val imageReferenceLabels = listOf("Start Frame", "End Frame", "Image Ref")

/**
 * Holds five labels in order: the two non-image labels first, then the three image labels.
 */
private val referenceLabels = listOf("Video Ref", "Style Ref") + imageReferenceLabels

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PresetSelectionBottomSheet(
    callerContext: BasicAspectRatioSetting,
    onDismissed: () -> Unit,
    onPresetSelected: (PresetSelectionResult) -> Unit,
    onRequestFavoriteUpsell: () -> Unit,
    viewModel: GenerationViewModel = koinViewModel(),
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
) {
    // Drives every effect and the content below; collection pauses while the lifecycle is below
    // started.
    val presetState = viewModel.presetState.collectAsStateWithLifecycle()
    // Saved across configuration changes so the view model is initialized once per caller context
    val isInitialized = rememberSaveable(callerContext) { mutableStateOf(false) }

    // Keyed on callerContext, like the saved flag, so a new context resets the flag to false and
    // initialize runs again for that context only.
    LaunchedEffect(callerContext) {
        if (!isInitialized.value) {
            viewModel.initialize(callerContext)
            isInitialized.value = true
        }
    }

    // Restarts whenever the result changes. The null case returns early. hide() suspends until the
    // sheet has animated away, so the caller gets the result only once the sheet is off screen,
    // and the view model is told last.
    LaunchedEffect(presetState.value.selectionResult) {
        val result = presetState.value.selectionResult ?: return@LaunchedEffect
        sheetState.hide()
        onPresetSelected(result)
        viewModel.onSelectionResultHandled()
    }

    // Lets the effect below call the latest lambda the caller passed without restarting the effect
    // when that lambda changes.
    val currentOnRequestFavoriteUpsell = rememberUpdatedState(onRequestFavoriteUpsell)
    LaunchedEffect(presetState.value.showFavoriteUpsell) {
        // The comparison with true makes both false and null do nothing.
        if (presetState.value.showFavoriteUpsell == true) {
            currentOnRequestFavoriteUpsell.value()
            viewModel.onFavoriteUpsellHandled()
        }
    }

    // Dismissing the sheet goes straight to onDismissed. Selections instead go through the view
    // model and come back as selectionResult.
    ModalBottomSheet(sheetState = sheetState, onDismissRequest = onDismissed) {
        // Each callback wraps its argument in TabChanged, OnTabContentEvent or RetryOnTabContent
        // and passes it to viewModel.onEvent.
        PresetSelectionContent(
            state = presetState.value,
            onTabChanged = { viewModel.onEvent(TabChanged(it)) },
            onPresetSelected = { viewModel.onEvent(OnTabContentEvent(it)) },
            onRetry = { viewModel.onEvent(RetryOnTabContent(it)) }
        )
    }
}

/**
 * Renders the title, the tab row and the selected tab's content. It only reports user actions
 * through the three callbacks and never changes state itself.
 */
@Composable
private fun PresetSelectionContent(
    state: PresetSelectionState,
    onTabChanged: (ButtonState) -> Unit,
    onPresetSelected: (TabEvent) -> Unit,
    onRetry: (ButtonState) -> Unit
) {
    // Scroll states are kept per tab so each tab keeps its own position
    val listStates = remember { mutableMapOf<ButtonState, LazyListState>() }
    // Both maps live in plain remember, so they do not survive configuration changes. Writing to
    // them triggers no recomposition.
    val gridStates = remember { mutableMapOf<ButtonState, LazyGridState>() }
    // Last section id shown per tab, so only a real section change scrolls that tab's grid
    val sectionIds = remember { mutableMapOf<ButtonState, Any?>() }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.primary)
    ) {
        Text(
            text = stringResource(R.string.generate_model_title),
            style = AppTheme.typography.base.large.regular,
            color = AppTheme.colors.text.primary,
            modifier = Modifier.padding(horizontal = Spacing.screenPadding)
        )
        spacerSmall()
        val uiState = state
        val tabs = uiState.tabs
        val selectedTabType = uiState.selectedTabType

        // The tab row is drawn only with more than one tab; with none, only the title shows.
        if (tabs.isNotEmpty()) {
            // indexOfFirst returns -1 when no tab matches. For example, with tabs [A, B] and C
            // selected it gives -1, which is coerced to 0, so tabPositions[selectedIndex] stays in
            // range.
            val selectedIndex = uiState.tabs.indexOfFirst { it.tabType == selectedTabType }.coerceAtLeast(0)
            if (tabs.size > 1) TabRow(
                selectedTabIndex = selectedIndex,
                modifier = Modifier.fillMaxWidth(),
                containerColor = Color.Transparent,
                indicator = { tabPositions ->
                    TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(tabPositions[selectedIndex]))
                },
                divider = {}
            ) {
                uiState.tabs.forEach { tab ->
                    Tab(
                        selected = tab.tabType == uiState.selectedTabType,
                        onClick = { onTabChanged(tab.tabType) },
                        text = { Text(text = tab.tabType.name) }
                    )
                }
            }

            // When tabFor returns null, nothing is drawn below the tab row.
            val tab = uiState.tabFor(selectedTabType)
            if (tab != null) {
                val tabType = tab.tabType
                when (val content = tab.contentState) {
                    is Loading -> LoadingContent()
                    is ErrorState -> ErrorContent(onRetry = { onRetry(tab.tabType) })
                    is LoadedState -> {
                        // The state is created at position 0 on the first visit to a tab and
                        // reused afterwards, so returning to a tab restores its scroll.
                        val listState = listStates.getOrPut(tabType) { LazyListState(0, 0) }
                        val gridState = gridStates.getOrPut(tabType) { LazyGridState(0, 0) }
                        val section = content.section

                        // Sends the grid back to the top only when this tab's section id differs
                        // from the one it last showed.
                        LaunchedEffect(tabType, section.id) {
                            val previousSectionId = sectionIds.put(tabType, section.id)
                            if (previousSectionId != section.id) {
                                gridState.scrollToItem(0)
                            }
                        }
                        // On entering a tab, a saved index past the end of the list is reset. For
                        // example, index 30 with 12 presets scrolls back to 0.
                        LaunchedEffect(tabType) {
                            if (gridState.firstVisibleItemIndex >= content.presets.size) {
                                gridState.scrollToItem(0)
                            }
                        }

                        spacerMedium()
                        // Every callback tags its event with this tab's type so the view model
                        // knows which tab it came from. Favorite status is read from the loaded
                        // content.
                        PresetOptions(
                            listState = listState,
                            presets = content.presets,
                            onPresetClick = { preset ->
                                onPresetSelected(TabEvent.PresetClicked(tab.tabType, preset))
                            },
                            selectedSectionId = section.id,
                            filters = content.filters,
                            isFavorite = { preset -> content.isFavorite(tab.tabType, preset) },
                            onFavoriteToggle = { preset ->
                                onPresetSelected(TabEvent.FavoriteToggled(tab.tabType, preset))
                            },
                            gridState = gridState,
                            onFilterSelected = { filter ->
                                onPresetSelected(TabEvent.FilterSelected(tab.tabType, filter))
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows only the linear indicator, with no content inside it.
 */
@Composable
private fun LoadingContent() {
    LinearLoadingIndicator(content = {})
}

/**
 * Centers a 300dp column that holds the error message and a retry button.
 */
@Composable
private fun ErrorContent(onRetry: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.width(300.dp),
            verticalArrangement = Arrangement.spacedBy(Spacing.itemSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.preset_tab_load_error),
                style = AppTheme.typography.base.medium.regular,
                color = AppTheme.colors.text.secondary,
                textAlign = TextAlign.Center
            )
            // onClick is passed straight through; the caller binds it to the failing tab's type.
            secondaryButton(
                dimensions = ButtonDimensions(4, 12, null, 8, 24, 40, AppTheme.typography.base.small.regular),
                onClick = onRetry
            ) {
                Text(text = "Retry")
            }
        }
    }
}
