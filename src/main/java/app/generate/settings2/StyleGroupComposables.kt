/*
 * Renders video style-group pickers with Compose. Each group appears as a dropdown-style row
 * showing its current choice, and tapping a row opens a modal sheet with a grid of that group's
 * items. videoStyleGroupSelector keeps track of which group's sheet is open and passes a picked
 * item, together with its group, to the caller. styleGroupSelectionSheet reports the pick, then
 * hides and dismisses itself. videoStyleGroupsBottomSheet wraps the whole selector in a sheet
 * driven by a visible flag, and styleGroupIcon and styleGroupLabel map each group kind to its
 * drawable and string.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.generate.settings2

import ai.leonardo.leonardo.R
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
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
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.api.LeoModalBottomSheet
import app.designsystem.Spacing
import app.api.spacerSmall
import locals.isCompact
import locals.WindowLocals.LocalWindowSizeClass as sizeClassCache
import app.core2.toPx
import app.generation.ui2.Group
import app.generation.ui2.Item
import app.strings.getStringRes
import app.ui.components.DropdownSelector
import app.video.guidance.ColorGroup
import app.video.guidance.LightingGroup
import app.video.guidance.MediaGroup
import app.video.guidance.VibeGroup
import com.launchdarkly.sdk.android.z0_2
import io.sentry.compose.SentryModifier.sentryTag
import kotlinx.coroutines.launch

/**
 * Maximum height of a style group row.
 */
val ItemSize = 52.dp

/** One style group row: group icon and the selected item's label, with the group name as overline. Shows only the
 *  group name when nothing is selected. */
@Composable
fun styleGroupRow(group: Group, onSelect: () -> Unit) {
    // When selectedId matches no item, for example because it is null, the row falls back to the
    // group name with no overline.
    val selectedItem = group.items.firstOrNull { it.id == group.selectedId }
    val selectedLabel = selectedItem?.label
    val groupName = getStringRes(styleGroupLabel(group.kind))
    DropdownSelector(
        label = selectedLabel ?: groupName,
        onClick = onSelect,
        modifier = Modifier
            .sentryTag("StyleGroupDropdownRow")
            .fillMaxWidth()
            .heightIn(max = ItemSize),
        leadingIcon = {
            Icon(painter = painterResource(styleGroupIcon(group.kind)), contentDescription = null)
        },
        overline = if (selectedLabel != null) groupName else null
    )
}

/** Selection sheet for one style group's items. Opened from a [styleGroupRow]. */
@Composable
fun styleGroupSelectionSheet(
    group: Group,
    onSelectStyle: (Item) -> Unit,
    onDismissRequest: () -> Unit
) {
    // Skipping the partial state makes the sheet open straight to full height and hide in one
    // step.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    LeoModalBottomSheet(
        modifier = Modifier.sentryTag("StyleGroupSelectionSheet"),
        sheetState = sheetState,
        onDismissRequest = onDismissRequest,
    ) {
        // The pick is reported before hiding starts. invokeOnCompletion runs even if the hide
        // coroutine is cancelled, so onDismissRequest is still called and the caller can clear its
        // open-sheet state.
        styleOptionsGrid(group, onSelectStyle = { item ->
            onSelectStyle(item)
            // Let the sheet animate away before it is removed
            scope.launch { sheetState.hide() }.invokeOnCompletion { onDismissRequest() }
        })
    }
}

/** Grid of tappable style-item tiles for one group. */
@Composable
fun styleOptionsGrid(group: Group, onSelectStyle: (Item) -> Unit) {
    // Compact widths get 2 columns and all other widths get 3.
    val columns = if (isCompact(sizeClassCache.current)) 2 else 3
    val edgePadding = Spacing.edgePadding
    val columnGap = Spacing.columnGap
    // Window width minus both side paddings and the gaps between columns, split across the columns
    val reservedPx = edgePadding.toPx() * 2 + columnGap.toPx() * (columns - 1)
    // Integer division truncates the result. For example, a 1080 px window with 48 px edge padding
    // and a 24 px gap reserves 120 px, and (1080 − 120) / 2 gives 480 px tiles.
    val tileSizePx = (LocalWindowInfo.current.containerSize.width - reservedPx).toInt() / columns
    z0_2.b(
        GridCells.Fixed(columns),
        Modifier.sentryTag("StyleOptionsGrid").fillMaxWidth(),
        null,
        PaddingValues(start = edgePadding, end = edgePadding, bottom = edgePadding),
        Arrangement.spacedBy(Spacing.rowGap),
        Arrangement.spacedBy(columnGap)
    ) {
        // Keying by id keeps each tile's remembered state and its animateItem placement attached
        // to the same item when the list changes. Ids must be unique within a group, because the
        // lazy grid rejects duplicate keys.
        items(group.items, key = { it.id }) { item ->
            val isSelected = item.id == group.selectedId
            // Converts the pixel size back to dp so the width and height come out square.
            val tileSize = with(LocalDensity.current) { tileSizePx.toDp() }
            // The interaction source is remembered per item, so each tile keeps its own ripple
            // state. Role.RadioButton marks the tiles as single-choice options for accessibility.
            styleItemTile(
                item = item,
                modifier = Modifier
                    .animateItem()
                    .semantics { selected = isSelected }
                    .selectable(
                        selected = isSelected,
                        onClick = { onSelectStyle(item) },
                        role = Role.RadioButton,
                        indication = ripple(),
                        interactionSource = remember { MutableInteractionSource() }
                    )
                    .size(width = tileSize, height = tileSize)
            )
        }
    }
}

/**
 * Video style-group selector: one [styleGroupRow] per group. Tapping a row opens [styleGroupSelectionSheet] for that
 * group, and selecting a style passes it to [onSelectStyle].
 */
@Composable
fun videoStyleGroupSelector(
    styleGroups: List<Group>,
    onSelectStyle: (Group, Item) -> Unit,
    modifier: Modifier = Modifier
) {
    // An empty list draws nothing, not even a sheet.
    if (styleGroups.isEmpty()) return
    // Only the group kind is stored, not the Group object. Each recomposition looks the group up
    // again in the current styleGroups, so an open sheet shows an updated selectedId after a pick.
    var openGroup by remember { mutableStateOf<MediaGroup?>(null) }
    Column(
        modifier = Modifier.sentryTag("VideoStyleGroupSelector").then(modifier)
    ) {
        styleGroups.forEach { group ->
            styleGroupRow(group, onSelect = { openGroup = group.kind })
            spacerSmall()
        }
    }
    openGroup?.let { kind ->
        val group = styleGroups.firstOrNull { it.kind == kind }
        // If the open kind is no longer in the list, no sheet is shown, but openGroup keeps its
        // value.
        if (group != null) {
            styleGroupSelectionSheet(
                group = group,
                onSelectStyle = { item -> onSelectStyle(group, item) },
                onDismissRequest = { openGroup = null }
            )
        }
    }
}

/** Bottom-sheet variant of [videoStyleGroupSelector]. Shown or hidden following [visible]; stays composed while the
 *  sheet is still visible. */
@Composable
fun videoStyleGroupsBottomSheet(
    visible: Boolean,
    styleGroups: List<Group>,
    onSelectStyle: (Group, Item) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Leaves the composition only when the sheet is both unrequested and fully hidden. When
    // visible turns false, the hide animation runs while isVisible stays true, and the next
    // recomposition after it finishes returns here.
    if (!visible && !sheetState.isVisible) return
    // Keyed on visible, so each change cancels any running show or hide and starts the opposite
    // one.
    LaunchedEffect(visible) {
        if (visible) sheetState.show() else sheetState.hide()
    }
    LeoModalBottomSheet(
        modifier = Modifier.sentryTag("VideoStyleGroupsBottomSheet").then(modifier),
        sheetState = sheetState,
        onDismissRequest = onDismissRequest,
    ) { videoStyleGroupSelector(styleGroups, onSelectStyle) }
}

/**
 * The when has no else branch, so any new group kind fails to compile until it gets an icon here
 * and a label below.
 */
fun styleGroupIcon(group: MediaGroup): Int = when (group) {
    VibeGroup -> R.drawable.ic_swatch
    LightingGroup -> R.drawable.ic_bulb
    ColorGroup -> R.drawable.ic_colors
}

fun styleGroupLabel(group: MediaGroup): Int = when (group) {
    VibeGroup -> R.string.video_gen_style_group_vibe
    LightingGroup -> R.string.video_gen_style_group_lighting
    ColorGroup -> R.string.video_gen_style_group_color
}
