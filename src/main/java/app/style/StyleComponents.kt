package app.style

import ai.leonardo.leonardo.R
import app.designsystem.state.Dimens
import app.designsystem.state.leoModalBottomSheet
import app.designsystem.state.spacerBottomNavigationBar
import app.designsystem.state.spacerSmall
import app.editor.fieldconfig.ColorCategory
import app.editor.fieldconfig.LightingCategory
import app.editor.fieldconfig.StyleCategory
import app.editor.fieldconfig.VibeCategory
import app.ui.components.dropDownSelector
import locals.WindowLocals.LocalWindowSizeClass
import app.ui.layout.dpToPx
import locals.isCompact
import app.caldaza.VideoStyleGroupUiModel
import app.caldaza.VideoStyleOptionUiModel
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

private val DropdownRowMinHeight = 52.dp

/**
 * Individual style group selection dropdown
 * Shows a dropdown for a specific style group (vibe, lighting, or color)
 */
@Composable
fun showStyleGroupDropdown(group: VideoStyleGroupUiModel, onClick: () -> Unit) {
    val selectedOption = group.options.find { it.id == group.selectedOptionId }
    // When selectedOptionId matches no option, the group label is shown as the text and no
    // separate label is passed.
    val displayText = selectedOption?.label ?: group.label

    dropDownSelector(
        selected = displayText,
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = DropdownRowMinHeight),
        leadingIcon = {
            Icon(
                painter = painterResource(id = getStyleIcon(group.group)),
                contentDescription = null
            )
        },
        label = selectedOption?.let { group.label }
    )
}

/**
 * Style group selection sheet
 * Shows a bottom sheet with all options for a specific style group
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showStyleGroupSheet(
    group: VideoStyleGroupUiModel,
    onSelectOption: (VideoStyleOptionUiModel) -> Unit,
    onDismiss: () -> Unit
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    leoModalBottomSheet(
        sheetState = sheetState,
        onDismissRequest = onDismiss,
        showDragHandle = false,
        content = {
            showStyleOptionsGrid(
                group = group,
                onSelectOption = { option ->
                    onSelectOption(option)
                    // Dismiss once the sheet has finished hiding
                    scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
                }
            )

            spacerBottomNavigationBar()
        }
    )
}

/**
 * Style options grid for inline display
 * Shows all options in a grid format for quick selection
 */
@Composable
fun showStyleOptionsGrid(
    group: VideoStyleGroupUiModel,
    onSelectOption: (VideoStyleOptionUiModel) -> Unit
) {
    // Two columns on compact screens, three otherwise
    val columns = if (isCompact(LocalWindowSizeClass.current)) 2 else 3
    val horizontalPadding = dpToPx(Dimens.spacingLarge) * 2
    // Subtracts the start and end content padding plus one spacingMedium gap between each pair of
    // columns. If spacingLarge were 16dp and spacingMedium 12dp at density 2, the insets would be
    // 64 + 48 = 112px, so a 1080px container gives (1080 - 112) / 3 = 322px per cell with three
    // columns.
    val horizontalInsets = dpToPx(Dimens.spacingMedium) * (columns - 1) + horizontalPadding
    // Width available to each cell, in pixels
    val itemWidth = (LocalWindowInfo.current.containerSize.width - horizontalInsets).toInt() / columns

    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(
            start = Dimens.spacingLarge,
            end = Dimens.spacingLarge,
            bottom = Dimens.spacingLarge
        ),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingMedium)
    ) {
        items(group.options) { option ->
            val isSelected = option.id == group.selectedOptionId
            Text(
                text = option.label,
                color = if (isSelected) {
                    // The selected option is marked only by colour; every label keeps the same
                    // width and alignment.
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.onSurface
                },
                textAlign = TextAlign.Center,
                maxLines = 2,
                modifier = Modifier
                    .width(with(LocalDensity.current) { itemWidth.toDp() })
                    .clickable { onSelectOption(option) }
            )
        }
    }
}

/**
 * Complete style group selector
 * Combines dropdown trigger with sheet display
 */
@Composable
fun showStyleGroupSelector(
    styleGroups: List<VideoStyleGroupUiModel>,
    onSelectStyle: (VideoStyleGroupUiModel, VideoStyleOptionUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // Returns before any state is remembered, so an empty list shows no dropdowns and no sheet.
    if (styleGroups.isEmpty()) return

    // Holds the category, not the group, so the sheet reopens against the current styleGroups on
    // every recomposition. Null means no sheet is open.
    var selectedCategory by remember { mutableStateOf<StyleCategory?>(null) }

    Column(modifier = modifier) {
        // Dropdowns follow list order, and each one, including the last, is followed by a small
        // spacer.
        styleGroups.forEach { group ->
            showStyleGroupDropdown(
                group = group,
                onClick = { selectedCategory = group.group }
            )
            spacerSmall()
        }
    }

    // Takes the first group with the open category. If no group in the current list has it, no
    // sheet is shown.
    styleGroups.find { it.group == selectedCategory }?.let { group ->
        showStyleGroupSheet(
            group = group,
            onSelectOption = { option ->
                onSelectStyle(group, option)
            },
            onDismiss = { selectedCategory = null }
        )
    }
}

/**
 * Style bottom sheet for all style groups
 * Shows vibe, lighting, and color categories in a single sheet
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showStyleGroupsBottomSheet(
    visible: Boolean,
    styleGroups: List<VideoStyleGroupUiModel>,
    onSelectStyle: (VideoStyleGroupUiModel, VideoStyleOptionUiModel) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier
) {
    // Skipping the partial state makes show() go straight to fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Show sheet if forced visible OR currently animating/expanding
    if (visible || sheetState.isVisible) {
        // Keyed on visible so it reruns on each toggle. Because sheetState.isVisible stays true
        // until the hide animation ends, the sheet stays composed long enough for hide() to
        // finish.
        LaunchedEffect(visible) {
            if (visible) sheetState.show() else sheetState.hide()
        }
        leoModalBottomSheet(
            sheetState = sheetState,
            modifier = modifier,
            onDismissRequest = onDismissRequest,
            content = {
                // Render each picker as its own section
                styleGroups.forEach { group ->
                    showStyleOptionsGrid(
                        group = group,
                        onSelectOption = { option -> onSelectStyle(group, option) }
                    )
                }
                spacerBottomNavigationBar()
            }
        )
    }
}

// Helper function to get appropriate icons for style types
fun getStyleIcon(category: StyleCategory): Int {
    // This is a when expression with no else branch, so a new StyleCategory stops this from
    // compiling until it gets an icon.
    return when (category) {
        VibeCategory -> R.drawable.ic_swatch
        LightingCategory -> R.drawable.ic_bulb
        ColorCategory -> R.drawable.ic_colors
    }
}
