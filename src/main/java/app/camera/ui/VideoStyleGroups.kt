/*
 * Builds the Compose UI for picking one style option per video style category.
 * VideoStyleGroupsBottomSheet hosts VideoStyleGroupSelector, which draws one dropdown row per
 * group. Tapping a row opens a nested StyleGroupSelectionSheet with a grid of that group's
 * options. The selector's only state is the tapped category: choosing an option reports the group
 * and option upward, then hides the nested sheet and clears that state. Row icons and names come
 * from the two category mappings at the end.
 */
package app.camera.ui

import ai.leonardo.leonardo.R
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.presets.VideoStyleGroupUiModel
import app.presets.VideoStyleOption
import app.request.ColorStyle
import app.request.LightingStyle
import app.request.StyleCategory
import app.request.VibeStyle
import app.ui.common.AppBottomSheet
import app.ui.common.SpacingLarge
import app.ui.common.SpacingMedium
import app.ui.common.SpacingSmall
import app.ui.common.spacerSmall
import app.ui.components.DropdownSelector
import locals.WindowLocals.LocalWindowSizeClass
import app.ui.util.dpToPx
import locals.isCompact
import kotlinx.coroutines.launch

/**
 * Minimum height for each dropdown row, so a row keeps this height even when its text is short.
 */
val rowHeight = 52.dp

@Composable
fun StyleGroupDropdownRow(
    group: VideoStyleGroupUiModel,
    onClick: () -> Unit
) {
    // This is null when selectedStyleId is null or matches no option, and the row then shows only
    // the group name.
    val selectedStyle = group.options.firstOrNull { it.id == group.selectedStyleId }
    val selectedLabel = selectedStyle?.label
    val groupLabel = stringResource(getStyleGroupLabel(group.category))

    DropdownSelector(
        selectedValue = selectedLabel ?: groupLabel,
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = rowHeight),
        leadingIcon = {
            Icon(
                painter = painterResource(getStyleGroupIcon(group.category)),
                contentDescription = null
            )
        },
        // The group name moves to the label only once a style is selected
        label = if (selectedLabel != null) groupLabel else null
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StyleGroupSelectionSheet(
    group: VideoStyleGroupUiModel,
    onSelect: (VideoStyleOption) -> Unit,
    onDismissRequest: () -> Unit
) {
    // skipPartiallyExpanded makes the sheet open straight to full height instead of stopping
    // halfway.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    AppBottomSheet(
        sheetState = sheetState,
        onDismissRequest = onDismissRequest,
        showDragHandle = false
    ) {
        // The choice is reported before the sheet closes. onDismissRequest runs only when the hide
        // coroutine completes or is cancelled, so the parent removes the sheet after the
        // slide-down animation rather than cutting it off.
        StyleOptionsGrid(
            group = group,
            onSelect = { option ->
                onSelect(option)
                scope.launch { sheetState.hide() }.invokeOnCompletion { onDismissRequest() }
            }
        )
    }
}

@Composable
fun StyleOptionsGrid(
    group: VideoStyleGroupUiModel,
    onSelect: (VideoStyleOption) -> Unit
) {
    // Compact windows get two columns and all other size classes get three.
    val columns = if (isCompact(LocalWindowSizeClass.current)) 2 else 3
    val spacingLarge = SpacingLarge
    // Large spacing is applied at both the start and the end of the grid, so it counts twice.
    val horizontalPaddingPx = dpToPx(spacingLarge) * 2
    val spacing = SpacingMedium
    // One medium gap between each pair of columns is subtracted. For example, a 1080 px window
    // with 200 px of spacing gives 880 / 2 = 440 px per cell with two columns.
    val totalSpacingPx = dpToPx(spacing) * (columns - 1) + horizontalPaddingPx
    // Width left for each cell, in pixels
    val itemWidthPx = (LocalWindowInfo.current.containerSize.width - totalSpacingPx).toInt() / columns

    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(
            start = spacingLarge,
            top = 0.dp,
            end = spacingLarge,
            bottom = spacingLarge
        ),
        verticalArrangement = Arrangement.spacedBy(SpacingSmall),
        horizontalArrangement = Arrangement.spacedBy(spacing)
    ) {
        // Every cell gets the same fixed width calculated above, so long labels wrap inside their
        // cell, and the whole text area reacts to taps.
        items(group.options) { option ->
            Text(
                text = option.label,
                modifier = Modifier
                    .width(with(LocalDensity.current) { itemWidthPx.toDp() })
                    .clickable { onSelect(option) }
            )
        }
    }
}

@Composable
fun VideoStyleGroupSelector(
    styleGroups: List<VideoStyleGroupUiModel>,
    onSelectStyle: (VideoStyleGroupUiModel, VideoStyleOption) -> Unit,
    modifier: Modifier = Modifier
) {
    // With no groups, nothing is composed, not even a sheet.
    if (styleGroups.isEmpty()) return

    // Holds the category whose option sheet is open, or null when none is open. It is kept with
    // remember, so it survives recomposition but resets after a configuration change.
    var expandedCategory: StyleCategory? by remember { mutableStateOf(null) }

    Column(modifier = modifier) {
        styleGroups.forEach { group ->
            StyleGroupDropdownRow(
                group = group,
                onClick = { expandedCategory = group.category }
            )
            spacerSmall()
        }
    }

    // The group is looked up again by category on each recomposition, so the sheet always shows
    // the current options. If the category drops out of styleGroups, the sheet leaves composition.
    // If two groups share a category, the first one wins.
    styleGroups.firstOrNull { it.category == expandedCategory }?.let { group ->
        StyleGroupSelectionSheet(
            group = group,
            onSelect = { option -> onSelectStyle(group, option) },
            onDismissRequest = { expandedCategory = null }
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VideoStyleGroupsBottomSheet(
    visible: Boolean,
    styleGroups: List<VideoStyleGroupUiModel>,
    onSelectStyle: (VideoStyleGroupUiModel, VideoStyleOption) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The sheet stays composed while visible is false but the hide animation is still running, so
    // it can slide out before it is removed.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val shouldShow = visible || sheetState.isVisible

    if (!shouldShow) return

    // Keyed on visible, so each change starts show or hide and cancels any animation still running
    // from the previous value.
    LaunchedEffect(visible) {
        if (visible) sheetState.show() else sheetState.hide()
    }

    AppBottomSheet(
        sheetState = sheetState,
        onDismissRequest = onDismissRequest,
        modifier = modifier
    ) {
        VideoStyleGroupSelector(
            styleGroups = styleGroups,
            onSelectStyle = onSelectStyle
        )
    }
}

/**
 * This when has no else branch, so adding a StyleCategory value stops compilation until a branch
 * is added here and in getStyleGroupLabel.
 */
@DrawableRes
fun getStyleGroupIcon(category: StyleCategory): Int = when (category) {
    VibeStyle -> R.drawable.ic_swatch
    LightingStyle -> R.drawable.ic_bulb
    ColorStyle -> R.drawable.ic_colors
}

@StringRes
fun getStyleGroupLabel(category: StyleCategory): Int = when (category) {
    VibeStyle -> R.string.video_gen_style_group_vibe
    LightingStyle -> R.string.video_gen_style_group_lighting
    ColorStyle -> R.string.video_gen_style_group_color
}
