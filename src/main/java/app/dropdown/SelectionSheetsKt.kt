/*
 * Renders a filterable grid of selectable items inside a modal bottom sheet, with the sheet title
 * above the grid. The caller owns the selection: it passes the current filter id and an item
 * predicate, and gets ids or items back through callbacks. Inside the content, a Box stacks the
 * grid, a glass backdrop and the filter row. The filter row's measured height is fed back through
 * shared state to size the backdrop and to offset the grid's top padding. One blur state is shared
 * by the grid, which is registered as a blur source, and every filter chip.
 */
package app.dropdown

import ai.leonardo.core.presentation.BlurState
import ai.leonardo.core.presentation.blurSource
import ai.leonardo.core.presentation.rememberBlurState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.common.AppBottomSheet
import app.designsystem.state.Dimens
import app.parcel3.ImageSource
import app.parcel3.SelectionDisplayItem
import app.parcel3.SelectionFilterItem
import app.parcel3.VideoSource
import app.theme.AppTheme
import app.ui.components.AppText
import app.ui.components.GlassOverlay
import locals.WindowLocals.LocalWindowSizeClass
import locals.isCompact

/**
 * Three filter entries whose ids "all", "popular" and "new" are compared with selectedFilterId
 * when the chips are drawn.
 */
private val sampleFilters =
    listOf(
        SelectionFilterItem("all", "All"),
        SelectionFilterItem("popular", "Popular"),
        SelectionFilterItem("new", "New"),
    )

/**
 * Entries 2, 4 and 6 pass isVideo = true, so sampleItem gives them a VideoSource with its default
 * video URL; the others get an ImageSource.
 */
private val sampleItems =
    listOf(
        sampleItem(1.0, "Sample Item 1", "https://example.com/images/thumbnail.png", "A longer sample description that runs onto a second line to make this cell taller.", listOf("Start Frame", "End Frame", "Image Ref", "Video Ref", "Audio Ref", "Web Ref"), hasNew = true, isFeatured = true),
        sampleItem(2.0, "Sample Item 2", "https://example.com/images/landscape.png", tags = listOf("Tag3", "Tag4"), isVideo = true, isThumb = true),
        sampleItem(3.0, "Legacy Item 1", "https://example.com/images/portrait.png", description = "This is a legacy preset.", isFeatured = true),
        sampleItem(4.0, "Legacy Item 2", "https://example.com/images/generation.png", description = "This is another legacy preset.", tags = listOf("Tag3", "Tag4"), isVideo = true),
        sampleItem(5.0, "Thumbnail load error", "https://example.com/images/error.png", description = "Yet another legacy preset.", isFeatured = true),
        sampleItem(6.0, "Legacy Item 4", "https://example.com/images/landscape.png", description = "Final legacy preset example.", tags = listOf("Tag3", "Tag4"), isVideo = true),
    )

/**
 * A horizontally scrolling row of filter chips.
 */
@Composable
private fun Header(
    filterListState: LazyListState,
    filterList: List<SelectionFilterItem>,
    onFilterIdSelected: (String) -> Unit,
    selectedFilterId: String,
    blurState: BlurState,
    modifier: Modifier,
) {
    // The caller's modifier carries the onSizeChanged callback, so the measured height covers the
    // whole row, including the LazyRow's top and bottom spacingMedium padding.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The scroll state is hoisted from SelectionBottomSheet, so the chip row's scroll position
        // is held there rather than in this composable.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = filterListState,
            contentPadding = PaddingValues(Dimens.spacingLarge, Dimens.spacingMedium, Dimens.spacingLarge, Dimens.spacingMedium),
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
        ) {
            // A chip counts as selected when its id equals selectedFilterId, so duplicate ids
            // would highlight several chips. A click only reports the id, and the highlight moves
            // only when the caller passes back a new selectedFilterId.
            items(filterList) { item ->
                SelectionFilterChip(
                    text = item.name,
                    isSelected = item.id == selectedFilterId,
                    blurState = blurState,
                    onClick = { onFilterIdSelected(item.id) },
                )
            }
        }
    }
}

/**
 * Shows the generic selection list as a modal bottom sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectionBottomSheet(
    sheetTitle: String,
    onDismiss: () -> Unit,
    filterList: List<SelectionFilterItem>,
    onFilterIdSelected: (String) -> Unit,
    selectedFilterId: String,
    items: List<SelectionDisplayItem>,
    isItemSelected: (SelectionDisplayItem) -> Boolean,
    onItemSelected: (SelectionDisplayItem) -> Unit,
) {
    // Skipping the partially expanded state makes the sheet open straight to full height, with no
    // half-height stop.
    val sheetState =
        rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
        )
    val filterListState = rememberLazyListState()
    AppBottomSheet(
        sheetState = sheetState,
        onDismissRequest = onDismiss,
    ) {
        // The title is placed before the content inside the sheet's slot, so it sits above the
        // filter row and grid.
        SelectionHeaderItem(title = sheetTitle)
        SelectionBottomSheetContent(
            filterListState = filterListState,
            filterList = filterList,
            onFilterIdSelected = onFilterIdSelected,
            selectedFilterId = selectedFilterId,
            items = items,
            isItemSelected = isItemSelected,
            onItemSelected = onItemSelected,
        )
    }
}

/**
 * The selectable grid with the filter row floating above it.
 */
@Composable
fun SelectionBottomSheetContent(
    modifier: Modifier = Modifier,
    filterListState: LazyListState,
    filterList: List<SelectionFilterItem>,
    onFilterIdSelected: (String) -> Unit,
    selectedFilterId: String,
    items: List<SelectionDisplayItem>,
    isItemSelected: (SelectionDisplayItem) -> Boolean,
    onItemSelected: (SelectionDisplayItem) -> Unit,
    gridState: LazyGridState = rememberLazyGridState(),
) {
    // This single blur state links the grid, registered through blurSource, with every chip in the
    // header, so all of them must receive this same instance.
    val blurState = rememberBlurState()
    // The density is captured here so the onSizeChanged callback can convert the header's pixel
    // height to dp.
    val density = LocalDensity.current
    // The height starts at 0.dp, so on the first frame the backdrop has no height and the grid's
    // top padding is only spacingMedium. Once the header is measured, the state write triggers
    // recomposition. For example, a 112 px header at density 2 becomes 56.dp, and the grid's top
    // padding becomes 56.dp + spacingMedium.
    var filterRowHeight by remember { mutableStateOf(0.dp) }

    // Box children are drawn in order, so the grid is at the bottom, then the backdrop, and the
    // header on top, where it takes touches before the grid.
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        // The top padding keeps the first row of the grid clear of the filter row.
        SelectionDisplay(
            items = items,
            isItemSelected = isItemSelected,
            onItemSelected = onItemSelected,
            contentPadding =
                PaddingValues(
                    start = Dimens.spacingLarge,
                    top = filterRowHeight + Dimens.spacingMedium,
                    end = Dimens.spacingLarge,
                    bottom = Dimens.spacingLarge,
                ),
            modifier =
                Modifier
                    .blurSource(blurState)
                    .background(AppTheme.colors.background.primary),
            gridState = gridState,
        )

        // Backdrop behind the filter row, sized to the measured row height.
        GlassOverlay(
            modifier =
                Modifier
                    .align(Alignment.TopStart)
                    .height(filterRowHeight),
            alpha = 1f,
        )

        // The filter row floats above the grid, so the grid scrolls underneath it.
        Header(
            filterListState = filterListState,
            filterList = filterList,
            onFilterIdSelected = onFilterIdSelected,
            selectedFilterId = selectedFilterId,
            blurState = blurState,
            modifier =
                Modifier.onSizeChanged { size ->
                    filterRowHeight = with(density) { size.height.toDp() }
                },
        )
    }
}

/**
 * The lazy grid of selectable items.
 */
@Composable
private fun SelectionDisplay(
    items: List<SelectionDisplayItem>,
    isItemSelected: (SelectionDisplayItem) -> Boolean,
    onItemSelected: (SelectionDisplayItem) -> Unit,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
    gridState: LazyGridState = rememberLazyGridState(),
) {
    // A compact window size class gives a single column; any other class gives two.
    val columns =
        if (isCompact(LocalWindowSizeClass.current)) 1 else 2
    // The default gridState is remembered per call. SelectionBottomSheetContent passes its own
    // state in, so the scroll position is owned one level up.
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = modifier.fillMaxSize(),
        state = gridState,
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
    ) {
        // isItemSelected runs for each visible item on every recomposition of that cell, so it
        // should be cheap. The whole item is handed back to onItemSelected.
        items(items) { item ->
            SelectionItemCell(
                item = item,
                isSelected = isItemSelected(item),
                onClick = { onItemSelected(item) },
            )
        }
    }
}

/**
 * A full-width single-line title with spacingMedium above it and spacingSmall below it.
 */
@Composable
private fun SelectionHeaderItem(
    title: String,
    modifier: Modifier = Modifier,
) {
    AppText(
        text = title,
        style = AppTheme.typography.body.large.regular,
        color = AppTheme.colors.content.primary,
        modifier =
            modifier
                .fillMaxWidth()
                .padding(top = Dimens.spacingMedium, bottom = Dimens.spacingSmall),
    )
}

/**
 * Builds a sample item with an image or video thumbnail.
 */
private fun sampleItem(
    id: Double,
    name: String,
    thumbnailUrl: String,
    description: String = "This is a sample description.",
    tags: List<String> = listOf("Tag1", "Tag2"),
    isVideo: Boolean = false,
    videoUrl: String? = if (isVideo) "video_sample_url" else null,
    hasNew: Boolean = false,
    isThumb: Boolean = false,
    isFeatured: Boolean = false,
): SelectionDisplayItem {
    // videoUrl is used only when isVideo is true. Passing a videoUrl together with isVideo = false
    // has no effect, because ImageSource takes only the thumbnail URL.
    val thumbnailSource = if (isVideo) VideoSource(thumbnailUrl, videoUrl) else ImageSource(thumbnailUrl)

    // The arguments are positional, so their order must match the SelectionDisplayItem
    // constructor. The literal false and null fill two slots whose meaning is defined by that
    // class, and reordering its parameters would silently shift these values.
    return SelectionDisplayItem(
        id,
        name,
        description,
        thumbnailSource,
        isThumb,
        hasNew,
        false,
        isFeatured,
        tags,
        null,
    )
}
