/*
 * Shows a modal bottom sheet where the user picks items from a grid, narrowed by a row of filter
 * tabs. SelectionBottomSheetDisplay wraps SelectionBottomSheetContent in the sheet and adds the
 * title as the grid's first entry. The content stacks three layers in a Box: the grid, a scrim,
 * then the filter header, so the header draws over the grid. The header's measured height is kept
 * in state and sets both the grid's top padding and the scrim's height, so the first row starts
 * below the tabs. The caller owns all selection state: these composables only read
 * selectedFilterId and isItemSelected, and report taps through the callbacks.
 */
package app.generation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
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
import app.generation.model.ImageThumbnail
import app.parcel3.SelectionDisplayItem
import app.parcel3.SelectionFilterItem
import app.generation.model.VideoThumbnail
import app.glass.GlassState
import app.glass.rememberGlassState
import app.theme.AppTheme
import app.theme.colors
import app.theme.typography
import app.ui.components.icon
import app.ui.components.renderText
import app.ui.components.topToBottomScrim
import locals.WindowLocals.LocalWindowSizeClass as LocalWindowSize
import app.ui3.Text
import app.ui3.glassEffectWithState
import locals.isCompact
import app.designsystem.Spacing
import app.ui5.modalBottomSheet

// Sample filters and items; they are only built, nothing keeps them.
private val sampleSetup = Unit.run {
    listOf<SelectionFilterItem>(
        SelectionFilterItem(
            id = "all",
            label = Text("All"),
        ),
        SelectionFilterItem(
            id = "popular",
            label = Text("Popular"),
        ),
        SelectionFilterItem(
            id = "new",
            label = Text("New"),
        )
    )

    // Arguments left out take sampleItem's defaults, so this item gets an ImageThumbnail and
    // isVideo, isArchived and isLimitlessGeneration are false.
    sampleItem(
        id = 1.0,
        name = "Sample Item 1",
        thumbnailUrl = "https://example.com/images/thumbnail.png",
        description =
        "A longer sample description that runs onto a second line to make this cell taller.",
        tags = listOf("Start Frame", "End Frame", "Image Ref", "Video Ref", "Audio Ref", "Web Ref"),
        isFree = true,
        isFeatured = true
    )

    // With isVideo = true, sampleItem wraps this thumbnail URL in a VideoThumbnail instead of an
    // ImageThumbnail.
    sampleItem(
        id = 2.0,
        name = "Sample Item 2",
        thumbnailUrl = "https://example.com/images/landscape.png",
        tags = listOf("Tag3", "Tag4"),
        isVideo = true,
        isLimitlessGeneration = true
    )

    sampleItem(
        id = 3.0,
        name = "Legacy Item 1",
        thumbnailUrl =
        "https://example.com/images/portrait.png",
        description = "This is a legacy preset.",
        isFeatured = true
    )

    sampleItem(
        id = 4.0,
        name = "Legacy Item 2",
        thumbnailUrl =
        "https://example.com/images/generation.png",
        description = "This is another legacy preset.",
        tags = listOf("Tag3", "Tag4"),
        isVideo = true
    )

    sampleItem(
        id = 5.0,
        name = "Thumbnail load error",
        thumbnailUrl =
        "https://example.com/images/error.png",
        description = "Yet another legacy preset.",
        isFeatured = true
    )

    sampleItem(
        id = 6.0,
        name = "Legacy Item 4",
        thumbnailUrl = "https://example.com/images/landscape.png",
        description = "Final legacy preset example.",
        tags = listOf("Tag3", "Tag4"),
        isVideo = true
    )
}

/**
 * A tab looks selected only while its id equals selectedFilterId. A click just reports the id, so
 * the highlight moves only after the caller passes a new selectedFilterId back in. The same
 * GlassState that the grid's glassEffectWithState modifier uses is handed to every tab.
 */
@Composable
private fun SelectionSheetHeader(
    filterListState: LazyListState,
    filterList: List<SelectionFilterItem>,
    onFilterSelected: (String) -> Unit,
    selectedFilterId: String,
    glassState: GlassState,
    modifier: Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = filterListState,
            contentPadding =
                PaddingValues(
                    start = Spacing.large,
                    top = Spacing.medium,
                    end = Spacing.large,
                    bottom = Spacing.medium
                ),
            horizontalArrangement = Arrangement.spacedBy(Spacing.small),
        ) {
            // Items are keyed by position, not by id. If two filters share an id, both show as
            // selected together.
            items(filterList) { item ->
                SelectionFilterTab(
                    item = item,
                    isSelected = item.id == selectedFilterId,
                    glassState = glassState,
                    onClick = { onFilterSelected(item.id) }
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SelectionBottomSheetDisplay(
    sheetTitle: String,
    onDismiss: () -> Unit,
    filterList: List<SelectionFilterItem>,
    onFilterIdSelected: (String) -> Unit,
    selectedFilterId: String,
    items: List<SelectionDisplayItem>,
    isItemSelected: (SelectionDisplayItem) -> Boolean,
    onItemSelected: (SelectionDisplayItem) -> Unit,
) {
    // skipPartiallyExpanded = true makes the sheet open straight to full height, with no
    // half-expanded stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This state is remembered at sheet level and passed down, so the tab row's scroll position
    // lives as long as this composable stays in composition.
    val filterListState = rememberLazyListState()

    modalBottomSheet(
        sheetState = sheetState,
        onDismissRequest = onDismiss,
        content = {
            SelectionBottomSheetContent(
                filterListState = filterListState,
                filterList = filterList,
                onFilterIdSelected = onFilterIdSelected,
                selectedFilterId = selectedFilterId,
                items = items,
                isItemSelected = isItemSelected,
                onItemSelected = onItemSelected,
                sheetHeader = {
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        // The span of maxLineSpan makes the title fill a whole row in both the
                        // one-column and the two-column layout. SelectionDisplay runs sheetHeader
                        // before adding the items, so the title always comes first.
                        SelectionHeaderItem(sheetTitle)
                    }
                },
            )
        }
    )
}

/**
 * Can be used without a sheet. When sheetHeader is null the grid holds only the items, and
 * gridState defaults to a state remembered here.
 */
@Composable
internal fun SelectionBottomSheetContent(
    modifier: Modifier = Modifier,
    filterListState: LazyListState,
    filterList: List<SelectionFilterItem>,
    onFilterIdSelected: (String) -> Unit,
    selectedFilterId: String,
    items: List<SelectionDisplayItem>,
    isItemSelected: (SelectionDisplayItem) -> Boolean,
    onItemSelected: (SelectionDisplayItem) -> Unit,
    gridState: LazyGridState = rememberLazyGridState(),
    sheetHeader: (LazyGridScope.() -> Unit)? = null,
) {
    val glassState = rememberGlassState()
    val localDensity = LocalDensity.current
    // Starts at 0.dp, so on the first frame the grid's top padding is just Spacing.medium and the
    // scrim has no height. Once onSizeChanged reports the header's size, this value changes and
    // the content recomposes with the real offset.
    var headerHeight by remember { mutableStateOf(0.dp) }

    Box(
        modifier = modifier.fillMaxSize()
    ) {
        // Drawn first, so it sits under the scrim and the header that follow in this Box.
        SelectionDisplay(
            displayItems = items,
            isSelected = isItemSelected,
            onSelected = onItemSelected,
            sheetHeader = sheetHeader,
            padding =
                PaddingValues(
                    start = Spacing.large,
                    top = headerHeight + Spacing.medium,
                    end = Spacing.large,
                    bottom = Spacing.large
                ),
            modifier =
                Modifier
                    .glassEffectWithState(glassState)
                    .background(AppTheme.colors.background.primary),
            gridState = gridState
        )

        // Top scrim behind the filter header
        topToBottomScrim(
            modifier =
                Modifier
                    .align(Alignment.TopStart)
                    .height(headerHeight),
            progress = 1f,
        )

        // Composed last, so it draws on top of the grid and scrim. onSizeChanged turns the pixel
        // height into dp using the current density. For example, 144 px at density 3.0 gives
        // 48.dp, so the grid's top padding becomes 48.dp plus Spacing.medium.
        SelectionSheetHeader(
            filterListState,
            filterList,
            onFilterIdSelected,
            selectedFilterId,
            glassState,
            Modifier.onSizeChanged { headerHeight = with(localDensity) { it.height.toDp() } }
        )
    }
}

/**
 * Lays out the optional header entries, then one SelectionDisplayCell per item. Every cell
 * receives the same onSelected callback, and its selected flag comes from asking isSelected about
 * that cell's item.
 */
@Composable
private fun SelectionDisplay(
    displayItems: List<SelectionDisplayItem>,
    isSelected: (SelectionDisplayItem) -> Boolean,
    onSelected: (SelectionDisplayItem) -> Unit,
    sheetHeader: (LazyGridScope.() -> Unit)?,
    padding: PaddingValues,
    modifier: Modifier,
    gridState: LazyGridState,
) {
    // Compact windows get one column and all others get two. For example, 5 items in two columns
    // fill three rows, and the last row holds a single cell.
    val columns = if (isCompact(LocalWindowSize.current)) 1 else 2

    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = modifier.fillMaxSize(),
        state = gridState,
        contentPadding = padding,
        verticalArrangement = Arrangement.spacedBy(Spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
    ) {
        // Runs the header builder on this grid scope before the items, so anything it adds comes
        // ahead of the first cell.
        sheetHeader?.invoke(this)
        // Not keyed, so cells are matched by position. isSelected is called again for each visible
        // item whenever the grid recomposes.
        items(displayItems) { selectionDisplayItem ->
            SelectionDisplayCell(
                item = selectionDisplayItem,
                selected = isSelected(selectionDisplayItem),
                onSelected = onSelected,
            )
        }
    }
}

/**
 * Draws a full-width row with an optional icon before the label. The icon appears only when a
 * resource id is given, and SelectionBottomSheetDisplay passes only the title.
 */
@Composable
private fun SelectionHeaderItem(
    headerText: String,
    headerResourceIcon: Int? = null,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(top = Spacing.medium, bottom = Spacing.small),
        horizontalArrangement =
            Arrangement.spacedBy(
                Spacing.small
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no icon, the label starts at the row's leading edge, because spacedBy adds space
        // only between two children.
        if (headerResourceIcon != null) {
            icon(
                headerResourceIcon,
                AppTheme.colors.content.primary,
                null,
                Modifier.size(defaultSpacing)
            )
        }
        renderText(
            headerText,
            AppTheme.typography.label.large.style,
            AppTheme.colors.content.primary,
        )
    }
}

/**
 * Used as the header icon's width and height, not as spacing between elements.
 */
private val defaultSpacing = 16.dp

/**
 * Builds a sample item that is either an image or a video.
 * Video items also get a sample video URL.
 *
 * @param id Unique identifier for the item
 * @param name Display name
 * @param thumbnailUrl URL for the thumbnail
 * @param description Description text
 * @param tags List of tags
 * @param isVideo Whether this item should be treated as a video
 */
private fun sampleItem(
    id: Double,
    name: String,
    thumbnailUrl: String,
    description: String = "This is a sample description.",
    tags: List<String> = listOf("Tag1", "Tag2"),
    isVideo: Boolean = false,
    isArchived: Boolean = false,
    isFree: Boolean = false,
    isLimitlessGeneration: Boolean = false,
    isFeatured: Boolean = false,
): SelectionDisplayItem =
    SelectionDisplayItem(
        id,
        name,
        description,
        if (isVideo) {
            // Every video sample gets the same fixed second argument, whatever thumbnailUrl is
            // passed.
            VideoThumbnail(thumbnailUrl, "video_sample_url")
        } else {
            // Used whenever isVideo is false, which is the default.
            ImageThumbnail(thumbnailUrl)
        },
        isLimitlessGeneration,
        isFree,
        isArchived,
        isFeatured,
        tags,
        null,
        false,
        null,
    )
