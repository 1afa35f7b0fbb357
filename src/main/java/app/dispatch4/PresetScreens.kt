/*
 * Builds the preset picker shown in a bottom sheet. PresetSelectionBottomSheet reads the view
 * model's UI state and starts the view model once for each caller context. It turns tab clicks,
 * grid actions and retries into TabChanged, OnTabContentEvent and RetryOnTabContent events for
 * viewModel.onEvent. PresetSelectionContent draws the title, a tab row and the selected tab's
 * content, which is a spinner, an error with retry, or a preset grid. Effects pass finished
 * selections and upsell requests to the host and then tell the view model they were handled.
 */
package app.dispatch4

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
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.parcel3.TabEvent
import app.presets.grid.PresetGrid
import app.theme.LeonardoTheme
import app.ui.components.Dimens
import app.ui.components.LeonardoBottomSheet
import app.designsystem.state.SpacerMedium
import app.designsystem.state.SpacerSmall
import app.ui.design.ButtonSizing
import app.ui.design.RenderLoadingProgress
import app.ui.design.RenderTertiaryButton
import app.ui.design.RenderText
import org.koin.compose.viewmodel.koinViewModel

val defaultReferenceIndex: Int = 0

private val referenceLabels = listOf("Start Frame", "End Frame", "Image Ref") + listOf("Video Ref", "Style Ref")

@Composable
fun ErrorContent(
    onRetry: () -> Unit
) {
    // The fixed 300.dp column is centred in the full sheet area, so the message and the button
    // stay together in the middle.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.width(300.dp),
            verticalArrangement = Arrangement.spacedBy(Dimens.paddingMedium, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            RenderText(
                text = stringResource(R.string.preset_tab_load_error),
                style = LeonardoTheme.typography.body,
                color = LeonardoTheme.colors.textSecondary,
                textAlign = TextAlign.Center
            )
            // Pressing the button only calls onRetry; the caller decides which tab reloads.
            RenderTertiaryButton(
                sizing = ButtonSizing(4, 12, null, 8, 24, 40, LeonardoTheme.typography.label),
                onClick = onRetry
            ) {
                Text(text = stringResource(R.string.action_retry))
            }
        }
    }
}

@Composable
fun LoadingContent() {
    // The indicator sits inside the shared loading wrapper, so it gets the same layout as other
    // loading screens.
    RenderLoadingProgress {
        CircularProgressIndicator()
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PresetSelectionBottomSheet(
    callerContext: AutoAspectRatio,
    onDismissed: () -> Unit,
    onPresetSelected: (PresetSelectionResult) -> Unit,
    onRequestFavoriteUpsell: () -> Unit,
    viewModel: PresetSelectionViewModel = koinViewModel(),
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
) {
    // Collection pauses while the lifecycle is below STARTED, so the sheet does not process state
    // while it is hidden in the background.
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    // The flag is saveable, so after rotation or process recreation it stays true and onOpened is
    // not called again for the same context. A different callerContext creates a fresh false flag.
    val initialized = rememberSaveable(callerContext) { mutableStateOf(false) }

    LaunchedEffect(callerContext) {
        // The effect runs again after recreation, and this guard keeps that rerun from starting
        // the view model a second time.
        if (!initialized.value) {
            initialized.value = true
            viewModel.onOpened(callerContext)
        }
    }

    // The effect is keyed on the result, so it runs only when a new result arrives; a null result
    // returns without doing anything.
    LaunchedEffect(state.value.selectionResult) {
        val result = state.value.selectionResult ?: return@LaunchedEffect
        // hide() suspends until the sheet animation finishes. The host receives the result only
        // after that, and the view model is told last that the result was handled.
        sheetState.hide()
        onPresetSelected(result)
        viewModel.onSelectionHandled()
    }

    // Holding the newest lambda lets the effect below use the host's current callback without
    // restarting when the caller passes a new lambda.
    val currentOnRequestFavoriteUpsell by rememberUpdatedState(onRequestFavoriteUpsell)
    LaunchedEffect(state.value.showFavoriteUpsell) {
        // Comparing with true treats null the same as false, so the upsell is requested only for
        // an explicit true value.
        if (state.value.showFavoriteUpsell == true) {
            currentOnRequestFavoriteUpsell()
            viewModel.onFavoriteUpsellShown()
        }
    }

    LeonardoBottomSheet(
        sheetState = sheetState,
        onDismissRequest = onDismissed
    ) {
        // Each UI callback is wrapped in its matching event type before it reaches
        // viewModel.onEvent.
        PresetSelectionContent(
            state = state.value,
            onTabSelected = { viewModel.onEvent(TabChanged(it)) },
            onTabContentEvent = { viewModel.onEvent(OnTabContentEvent(it)) },
            onRetry = { viewModel.onEvent(RetryOnTabContent(it)) }
        )
    }
}

/**
 * This function holds no view model and only draws the given state and reports callbacks, so
 * previews or tests can drive it with plain data.
 */
@Composable
fun PresetSelectionContent(
    state: PresetSelectionUiState,
    onTabSelected: (MediaType) -> Unit,
    onTabContentEvent: (TabEvent) -> Unit,
    onRetry: (MediaType) -> Unit
) {
    // One scroll state per tab so switching tabs keeps each tab's position
    val listStates = remember { mutableMapOf<MediaType, LazyListState>() }
    // Both maps are filled lazily when a tab first shows loaded content. They use remember rather
    // than rememberSaveable, so recreation resets every tab to the top.
    val gridStates = remember { mutableMapOf<MediaType, LazyGridState>() }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LeonardoTheme.colors.background)
    ) {
        RenderText(
            text = stringResource(R.string.generate_model_title),
            style = LeonardoTheme.typography.title,
            color = LeonardoTheme.colors.textPrimary,
            modifier = Modifier.padding(horizontal = Dimens.paddingSmall)
        )
        SpacerMedium()

        val tabs = state.tabs
        val selectedTab = state.selectedTab
        // The tab row is drawn only with more than one tab; with none, nothing is drawn below the title.
        if (tabs.isNotEmpty()) {
            // If selectedTab is not in the list, indexOfFirst returns -1. coerceAtLeast turns that
            // into 0, for example with tabs [A, B], so tabPositions[selectedIndex] stays in range.
            val selectedIndex = state.tabs.indexOfFirst { it.type == selectedTab }.coerceAtLeast(0)

            if (tabs.size > 1) TabRow(
                selectedTabIndex = selectedIndex,
                modifier = Modifier.fillMaxWidth(),
                containerColor = Color.Transparent,
                indicator = { tabPositions ->
                    TabRowDefaults.SecondaryIndicator(
                        Modifier.tabIndicatorOffset(tabPositions[selectedIndex])
                    )
                },
                divider = {}
            ) {
                // The tab highlight compares each tab's type with selectedTab directly, while
                // selectedIndex only positions the indicator.
                state.tabs.forEach { tab ->
                    Tab(
                        selected = tab.type == state.selectedTab,
                        onClick = { onTabSelected(tab.type) },
                        text = { Text(text = tab.title) }
                    )
                }
            }

            // If no tab matches the selected type, tabFor returns null and nothing is drawn under
            // the tab row.
            val tab = state.tabFor(selectedTab)
            if (tab != null) {
                val type = tab.type
                when (val content = tab.content) {
                    is LoadingState -> LoadingContent()
                    is ErrorState -> ErrorContent(onRetry = { onRetry(tab.type) })
                    is LoadedState -> {
                        // The first time a tab shows loaded content, it gets new scroll states at
                        // item 0, offset 0. Later visits reuse those same states.
                        val listState = listStates.getOrPut(type) { LazyListState(0, 0) }
                        val gridState = gridStates.getOrPut(type) { LazyGridState(0, 0) }
                        val category = content.selectedCategory

                        // Changing the category id scrolls the grid back to the first preset.
                        LaunchedEffect(category.id) {
                            gridState.scrollToItem(0)
                        }
                        // Keyed on the tab type, this scrolls to the tab's initialScrollIndex when
                        // that tab's loaded content appears.
                        LaunchedEffect(type) {
                            gridState.scrollToItem(content.initialScrollIndex)
                        }

                        SpacerSmall()
                        // Every grid callback is tagged with this tab's type, so the view model
                        // knows which tab a category, preset or favorite click came from.
                        PresetGrid(
                            listState = listState,
                            categories = content.categories,
                            onCategorySelected = { onTabContentEvent(TabEvent.CategorySelected(tab.type, it)) },
                            selectedCategoryId = category.id,
                            presets = content.presets,
                            isPresetSelected = { preset -> tab.isSelected(preset, content) },
                            onPresetClick = { onTabContentEvent(TabEvent.PresetClicked(tab.type, it)) },
                            gridState = gridState,
                            onFavoriteClick = { onTabContentEvent(TabEvent.FavoriteClicked(tab.type, it)) }
                        )
                    }
                }
            }
        }
    }
}
