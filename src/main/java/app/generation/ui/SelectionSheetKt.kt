/*
 * Builds a modal bottom sheet for choosing Article items: a title header, then a layered Box where
 * a grid of preset cards sits under a floating row of filter chips. The chip row reports its
 * measured height, which is kept in state and fed back as the grid's top content padding and as
 * the scrim's height. As a result, the first grid row starts below the chips, and cards scrolled
 * upward pass under them. One SelectionScrollConnection is attached to the grid and is reset on
 * every chip click, before the filter callback runs. The caller owns all selection state; these
 * functions only read selectedFilterId and isItemSelected and report clicks through callbacks.
 */
package app.generation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.parcel2.Article
import app.generation.model.ImageThumbnail
import app.parcel2.Notice
import app.generation.model.VideoThumbnail
import app.theme.AppTheme
import app.theme.colors
import app.theme.typography
import app.ui.components.LeoFilterChip
import app.ui.components.PresetCard
import app.ui.components.Text
import app.ui.components.icon
import app.ui.components.topToBottomScrim
import app.ui.designsystem.LeoModalBottomSheet
import app.designsystem.state.Dimens as Spacing
import app.ui.scroll.SelectionScrollConnection
import app.ui.scroll.rememberSelectionScrollConnection
import app.ui.scroll.selectionScroll
import locals.WindowLocals.LocalWindowSizeClass
import app.core2.PlainText
import locals.isCompact

/**
 * Horizontally scrolling row of filter chips shown above the selection grid.
 */
@Suppress("FunctionName")
@Composable
fun showFilterChips(
    filterListState: LazyListState,
    filterList: List<Notice>,
    onFilterIdSelected: (String) -> Unit,
    selectedFilterId: String,
    scrollConnection: SelectionScrollConnection,
    modifier: Modifier
) {
    // The caller's modifier goes on this outer Row. In the sheet content, that modifier is the
    // size measurer, so the measured height includes the LazyRow's vertical content padding of
    // Spacing.medium above and below the chips.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = filterListState,
            contentPadding = PaddingValues(horizontal = Spacing.large, vertical = Spacing.medium),
            horizontalArrangement = Arrangement.spacedBy(Spacing.small)
        ) {
            // A chip is selected only when its id equals selectedFilterId. If no id matches, no
            // chip looks selected, and two filters sharing an id would both look selected. The
            // scroll connection is reset before the callback so that the new filter's items start
            // from a fresh scroll state.
            items(filterList) { filter ->
                LeoFilterChip(
                    text = filter.label,
                    selected = filter.id == selectedFilterId,
                    onClick = {
                        scrollConnection.reset()
                        onFilterIdSelected(filter.id)
                    }
                )
            }
        }
    }
}

/**
 * Bottom sheet for picking items, with filter chips above a grid of items.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("FunctionName")
@Composable
fun showSelectionBottomSheet(
    sheetTitle: String,
    onDismiss: () -> Unit,
    filterList: List<Notice>,
    onFilterIdSelected: (String) -> Unit,
    selectedFilterId: String,
    items: List<Article>,
    isItemSelected: (Article) -> Boolean,
    onItemSelected: (Article) -> Unit
) {

    // Skipping the partially expanded state makes the sheet open straight to full height, with no
    // half-height stop.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    // This state is remembered in the outer composable and passed down, so the chip row's scroll
    // position lasts as long as this sheet stays composed.
    val filterListState = rememberLazyListState()
    LeoModalBottomSheet(
        sheetState = sheetState,
        onDismissRequest = onDismiss
    ) {
        Column {
            // Passing a null iconRes makes the header show only the title.
            showSelectionHeaderItem(
                title = sheetTitle,
                iconRes = null
            )
            // gridState and onItemInfoClick keep their defaults here, so the grid remembers its
            // own state and the cards get no info action.
            showSelectionBottomSheetContent(
                filterListState = filterListState,
                filterList = filterList,
                onFilterIdSelected = onFilterIdSelected,
                selectedFilterId = selectedFilterId,
                items = items,
                isItemSelected = isItemSelected,
                onItemSelected = onItemSelected
            )
        }
    }
}


/**
 * A stateless composable that displays a sheet of items for selection.
 * It is designed to be the content of a LeoModalBottomSheet.
 */
@Suppress("FunctionName")
@Composable
fun showSelectionBottomSheetContent(
    modifier: Modifier = Modifier,
    filterListState: LazyListState,
    filterList: List<Notice>,
    onFilterIdSelected: (String) -> Unit,
    selectedFilterId: String,
    items: List<Article>,
    isItemSelected: (Article) -> Boolean,
    onItemSelected: (Article) -> Unit,
    gridState: LazyGridState = rememberLazyGridState(),
    onItemInfoClick: ((Article) -> Unit)? = null
) {
    // The same instance goes to the grid's selectionScroll modifier and to the chips, which lets a
    // chip click reset the state that grid scrolling drives.
    val scrollConnection = rememberSelectionScrollConnection()
    // Density is read during composition so that the onSizeChanged callback can convert pixel
    // heights to dp.
    val density = LocalDensity.current
    // Measured height of the floating filter row; the grid is padded below it
    var headerHeight by remember { mutableStateOf(0.dp) }

    // Box children are drawn in order (grid, then scrim, then chips), so each later child is
    // layered on top of the ones before it.
    Box(modifier = modifier.fillMaxSize()) {
        // The top padding is headerHeight plus Spacing.medium. If the chip row measures 56.dp, the
        // first card row starts 56.dp + Spacing.medium from the top. On the first frame
        // headerHeight is still 0.dp, so the padding is only Spacing.medium until the size
        // callback fires.
        showSelectionDisplay(
            items = items,
            isItemSelected = isItemSelected,
            onItemSelected = onItemSelected,
            onItemInfoClick = onItemInfoClick,
            contentPadding = PaddingValues(
                start = Spacing.large,
                top = headerHeight + Spacing.medium,
                end = Spacing.large,
                bottom = Spacing.large
            ),
            modifier = Modifier
                .selectionScroll(scrollConnection)
                .background(AppTheme.colors.background.primary, RectangleShape),
            gridState = gridState
        )

        // The scrim covers exactly the measured header area and has zero height until the chip row
        // is measured. Because it is drawn between the grid and the chips, it shades cards
        // scrolled beneath the chips.
        topToBottomScrim(
            Modifier
                .align(Alignment.TopStart)
                .height(headerHeight),
            1f
        )

        // Every size change writes a new headerHeight, which recomposes this function and updates
        // both the grid padding and the scrim height.
        showFilterChips(
            filterListState = filterListState,
            filterList = filterList,
            onFilterIdSelected = onFilterIdSelected,
            selectedFilterId = selectedFilterId,
            scrollConnection = scrollConnection,
            modifier = Modifier.onSizeChanged { size ->
                headerHeight = with(density) { size.height.toDp() }
            }
        )
    }
}


/**
 * Grid of selectable items: one column on compact screens, two otherwise.
 */
@Suppress("FunctionName")
@Composable
fun showSelectionDisplay(
    items: List<Article>,
    isItemSelected: (Article) -> Boolean,
    onItemSelected: (Article) -> Unit,
    onItemInfoClick: ((Article) -> Unit)?,
    contentPadding: PaddingValues,
    modifier: Modifier,
    gridState: LazyGridState
) {
    // Compact window size classes get one full-width column. Otherwise each of the two columns
    // takes half the width, less half of the Spacing.medium gap.
    val gridColumns = if (LocalWindowSizeClass.current.isCompact()) 1 else 2
    // The caller's modifier comes before fillMaxSize, so the scroll connection and background are
    // applied first.
    LazyVerticalGrid(
        columns = GridCells.Fixed(gridColumns),
        modifier = modifier.fillMaxSize(),
        state = gridState,
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(Spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(Spacing.medium)
    ) {
        // isItemSelected is evaluated for each card as it is composed. onInfoClick stays null when
        // no info callback is given; otherwise it becomes a lambda bound to this card's item.
        items(items) { item ->
            PresetCard(
                preset = item,
                selected = isItemSelected(item),
                onClick = { onItemSelected(item) },
                onInfoClick = onItemInfoClick?.let { onInfo -> { onInfo(item) } }
            )
        }
    }
}


/**
 * A header row for the selection sheet with an optional leading icon and a title.
 */
@Suppress("FunctionName")
@Composable
fun showSelectionHeaderItem(
    title: String,
    iconRes: Int?,
    modifier: Modifier = Modifier
) {
    // This row adds only vertical padding (Spacing.medium above, Spacing.small below), so any
    // horizontal inset comes from the caller's modifier.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = Spacing.medium, bottom = Spacing.small),
        horizontalArrangement = Arrangement.spacedBy(Spacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // spacedBy only puts gaps between children that are present, so when there is no icon the
        // title starts flush with no leading gap.
        if (iconRes != null) {
            // The icon is drawn at HeaderIconSize in the primary content color, matching the title
            // text.
            icon(iconRes, AppTheme.colors.content.primary, null, Modifier.size(HeaderIconSize))
        }
        Text(
            title,
            AppTheme.typography.body.large.regular,
            AppTheme.colors.content.primary
        )
    }
}

// Helper to create sample data
fun createSamplePreset(
    id: Double,
    name: String,
    thumbnailUrl: String,
    description: String = "This is a sample description.",
    tags: List<String> = listOf("Tag1", "Tag2"),
    isVideo: Boolean = false,
    videoUrl: String? = if (isVideo) "video_sample_url" else null,
    supportStartForFrame: Boolean = false,
    supportLive: Boolean = false,
    supportWebRef: Boolean = false
) = Article(
    id,
    name,
    description,
    if (isVideo) VideoThumbnail(thumbnailUrl, videoUrl) else ImageThumbnail(thumbnailUrl),
    supportLive,
    supportStartForFrame,
    false,
    supportWebRef,
    tags,
    null,
    false,
    null
)

/**
 * A fixed 16.dp square used for the optional header icon.
 */
val HeaderIconSize = 16.dp

// Sample categories for the filter chips
private val sampleFilters = listOf(
    Notice("all", PlainText("All")),
    Notice("popular", PlainText("Popular")),
    Notice("new", PlainText("New"))
)

// Sample data for the grid
private val samplePresets = listOf(
    createSamplePreset(
        id = 1.0,
        name = "Sample Item 1",
        thumbnailUrl = "https://example.com/images/thumbnail.png",
        description = "A longer sample description that runs onto a second line to make this cell taller.",
        tags = listOf(
            "Start Frame",
            "End Frame",
            "Image Ref",
            "Video Ref",
            "Audio Ref",
            "Web Ref"
        ),
        supportStartForFrame = true,
        supportWebRef = true
    ),
    createSamplePreset(id = 2.0, name = "Sample Item 2", thumbnailUrl = "https://example.com/images/landscape.png", tags = listOf("Tag3", "Tag4"), isVideo = true, supportLive = true),
    createSamplePreset(id = 3.0, name = "Legacy Item 1", thumbnailUrl = "https://example.com/images/portrait.png", description = "This is a legacy preset.", supportWebRef = true),
    createSamplePreset(id = 4.0, name = "Legacy Item 2", thumbnailUrl = "https://example.com/images/generation.png", description = "This is another legacy preset.", tags = listOf("Tag3", "Tag4"), isVideo = true),
    createSamplePreset(id = 5.0, name = "Thumbnail load error", thumbnailUrl = "https://example.com/images/error.png", description = "Yet another legacy preset.", supportWebRef = true),
    createSamplePreset(id = 6.0, name = "Legacy Item 4", thumbnailUrl = "https://example.com/images/landscape.png", description = "Final legacy preset example.", tags = listOf("Tag3", "Tag4"), isVideo = true)
)
