/*
 * Renders the generation settings bottom sheet and its aspect-ratio dimensions dialog from a
 * ContentState, and builds the sample aspect-ratio option data that these screens can show. Every
 * composable here only reads ContentState and reports user actions as GenerateSettingsEvent values
 * through onEvent. Whoever owns the state applies those events and recomposes with a new
 * ContentState. The only local Compose state is layout bookkeeping: the measured height of the
 * image-count selector and of the scrolling column. The plain functions at the end build
 * OptionTileBuilder, SizeTier and DynamicOption values. They also turn those values into
 * resolution labels and parsed ratio pairs.
 */
package app.generate.settings

import ai.leonardo.leonardo.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app.blueprints.ScriptUtils
import app.alriren.ElementsRequest
import app.generate.actions.ResetSettingsButton
import app.generate.advanced.AdvancedSettingsFields
import app.generate.count.ImageCountSelector
import app.generate.privacy.PrivateModeToggle
import app.generate.sections.AspectRatioPicker
import app.generate.sections.ContrastSection
import app.generate.sections.GenerationModeSection
import app.generate.sections.ModelSection
import app.generate.sections.QualitySection
import app.generate.sections.StyleSection
import app.generation.AspectRatioOption
import app.generation.AspectRatioPreview
import app.generation.ContentState
import app.generation.ElementsCompatibility
import app.generation.GenerateSettingsEvent
import app.generation.options.AspectRatioBucket
import app.generation.DynamicOption
import app.generation.options.OptionTileBuilder
import app.generation.tiers.SizeTier
import app.theme.AppTheme
import app.ui.components.AppAnnotatedText
import app.ui.components.AppButton
import app.ui.components.AppChip
import app.ui.components.AppIcon
import app.ui.components.AppText
import app.ui.components.AppTooltip
import app.ui.components.ButtonSize
import app.ui.components.ChipStyles
import app.ui.components.ElementTile
import app.ui.components.OptionTileSize
import app.ui.components.accordion
import app.ui.design.AppModalBottomSheet
import app.ui.design.RadiusSize
import app.designsystem.Spacing
import app.ui.design.spacerLarge
import app.ui.design.spacerMedium
import app.ui.design.spacerMediumPlus
import app.ui.design.spacerSmall
import app.ui.design.spacerXLarge
import app.ui.design.spacerXSmall
import app.ui.design.withColorText
import app.ui.dialog.AppDialog
import app.ui.modifier.roundedClip
import locals.WindowLocals.LocalWindowSizeClass
import app.ui.text.SectionTitle
import app.generation.SizeChipUiModel
import app.ui.text.dpToPx
import locals.isTablet
import app.ui.text.pxToDp
import app.ui.text.rememberNestedScrollModifier
import app.util2.AppUtils
import timber.log.Timber
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Kept as a top-level value, so every composition passes the same content lambda to AppButton in
 * IncompatibleElementsWarning.
 */
private val removeIncompatibleButtonContent: @Composable () -> Unit = {
    AppText(
        text = stringResource(R.string.generate_settings_elements_remove_incompatible),
        style = AppTheme.typography.body.small.bold,
        color = AppTheme.colors.text.primary
    )
}

/**
 * Top-level content for the "more dimensions" chip in ImageOptions: a plus icon with no text and
 * no content description.
 */
private val moreDimensionsChipLabel: @Composable () -> Unit = {
    AppIcon(
        iconRes = R.drawable.ic_plus_sign,
        tint = AppTheme.colors.text.primary,
        contentDescription = null,
        modifier = Modifier.size(20.dp)
    )
}

/**
 * Despite its name, hasElements carries whether elements are compatible, as ElementsSection passes
 * isCompatible. When it is true, the tile is clickable and calls onClick. When it is false, the
 * tile has no click handler and is wrapped in a tooltip explaining the incompatibility.
 */
@Composable
fun AddElementButton(hasElements: Boolean, size: OptionTileSize, onClick: () -> Unit) {
    if (hasElements) {
        AddElementButtonBox(
            hasElements = true,
            size = size,
            modifier = Modifier.clickable(onClick = onClick)
        )
    } else {
        // The disabled tile gets no clickable modifier, so the tooltip is the only feedback a tap
        // can produce.
        AppTooltip(
            text = stringResource(
                R.string.generate_settings_elements_not_compatible
            )
        ) {
            AddElementButtonBox(
                hasElements = false,
                size = size
            )
        }
    }
}

@Composable
fun AddElementButtonBox(hasElements: Boolean, size: OptionTileSize, modifier: Modifier = Modifier) {
    // The caller's modifier is chained after the size, clip and background, so a clickable passed
    // in gets a ripple clipped to the rounded tile.
    Box(
        modifier = Modifier
            .size(size.dimension)
            .roundedClip(RadiusSize.Small)
            .background(AppTheme.colors.surface.raised.base)
            .then(modifier),
        contentAlignment = Alignment.Center
    ) {
        // Tertiary tint marks an active button and disabled tint marks an inactive one. The icon
        // and tile size stay the same either way.
        val tint = if (hasElements) AppTheme.colors.text.tertiary else AppTheme.colors.text.disabled
        AppIcon(
            iconRes = R.drawable.ic_plus_sign,
            tint = tint,
            contentDescription = stringResource(
                R.string.generate_settings_elements_add_content_description
            ),
            modifier = Modifier.size(24.dp)
        )
    }
}

/**
 * Wraps AdvancedSettingsFields in an accordion whose expanded flag lives in
 * state.options.advanced. Toggling only emits ToggleAdvancedSettings, and the sheet opens or
 * closes once the new state comes back.
 */
@Composable
fun AdvancedSettings(state: ContentState, onEvent: (GenerateSettingsEvent) -> Unit) {
    // Remembered so the same FocusRequester survives recompositions while the fields stay attached
    // to it.
    val focusRequester = remember { FocusRequester() }
    val title = stringResource(R.string.generate_advanced_settings_title)
    val settingsExpanded = state.options.advanced.isExpanded

    accordion(
        modifier = Modifier,
        title = title,
        expanded = settingsExpanded,
        onExpandToggle = { onEvent(GenerateSettingsEvent.ToggleAdvancedSettings) },
        content = {
            AdvancedSettingsFields(state = state, onEvent = onEvent, focusRequester = focusRequester)
        }
    )
}

/**
 * Maps the aspect-ratio buckets onto a discrete slider whose positions are bucket indices
 * 0..size-1, between "wide" and "tall" labels. Moving the thumb emits AspectRatioBucketSelected
 * for the bucket at the rounded position.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AspectRatioSlider(
    group: DynamicOption,
    sizeChips: List<AspectRatioBucket>,
    onOptionSelected: (GenerateSettingsEvent) -> Unit,
    colors: SliderColors,
    axis: MutableInteractionSource
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppText(
            text = stringResource(
                R.string.generate_settings_more_image_dimensions_slider_wide
            ),
            style = AppTheme.typography.body.small.regular,
            color = AppTheme.colors.text.secondary
        )
        spacerMedium()
        val thumbInteractionSource = remember { MutableInteractionSource() }
        // The thumb position is derived from the group's current selection on every composition,
        // not kept in local state. A drag therefore only moves once the state comes back with the
        // new selection.
        val selectedOption = group.selectedOption()
        val selectedKey = group.selectedKey
        // The ratio value is only recomputed when the selected option changes. It is used solely
        // as a fallback when no bucket contains the selected key.
        val selectedRatio = remember(selectedOption) {
            group.selectedOption()?.let { ScriptUtils.ratioValue(it) }
        }
        // The index of the first bucket that has an option whose key or id equals selectedKey. For
        // example, if selectedKey is "1:1" and only bucket 2 lists it, the index is 2. An empty
        // bucket list gives 0.
        val selectedSizeIndex = remember(selectedKey, sizeChips, selectedRatio) {
            if (sizeChips.isEmpty()) {
                0
            } else {
                val matchIndex = sizeChips.indexOfFirst { bucket ->
                    bucket.options.any { it.key == selectedKey || it.id == selectedKey }
                }
                when {
                    matchIndex >= 0 -> matchIndex
                    // No bucket holds the selection: take the one whose ratio is closest.
                    selectedRatio != null -> sizeChips.indices.minByOrNull {
                        abs(sizeChips[it].ratio - selectedRatio)
                    } ?: 0
                    else -> 0
                }
            }
        }
        // With 5 buckets the range is 0..4.
        val sliderMaxValue = (sizeChips.size - 1).coerceAtLeast(0).toFloat()
        Slider(
            value = selectedSizeIndex.toFloat(),
            onValueChange = { value ->
                sizeChips.getOrNull(value.roundToInt())?.let { bucket ->
                    onOptionSelected(GenerateSettingsEvent.AspectRatioBucketSelected(bucket))
                }
            },
            modifier = Modifier.weight(1f),
            colors = colors,
            interactionSource = axis,
            steps = (sizeChips.size - 2).coerceAtLeast(0),
            thumb = {
                SliderDefaults.Thumb(interactionSource = thumbInteractionSource, colors = colors)
            },
            track = { sliderState ->
                SliderDefaults.Track(sliderState = sliderState, colors = colors)
            },
            valueRange = 0.0f..sliderMaxValue
        )
        spacerMedium()
        AppText(
            text = stringResource(
                R.string.generate_settings_more_image_dimensions_slider_tall
            ),
            style = AppTheme.typography.body.small.regular,
            color = AppTheme.colors.text.tertiary
        )
    }
}

/**
 * Draws a preview of the chosen aspect ratio: a dashed 80dp square as a reference frame, a filled
 * shape for the ratio with its label centred over it, and the pixel resolution beside it when one
 * is known.
 */
@Composable
fun AspectRatioVisual(item: AspectRatioPreview) {
    // Converted to pixels because Stroke widths and the corner radius are given in pixels inside
    // drawBehind. The dashed outline uses the 1dp width and the solid outline the 1.5dp width.
    val strokeWidth = dpToPx(1.dp)
    val dashWidth = dpToPx(1.5.dp)
    val dashedStroke = remember {
        // The dash pattern is 10px drawn, then 10px gap, starting at phase 0.
        Stroke(
            width = strokeWidth,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(10.0f, 10.0f), 0.0f)
        )
    }
    val solidStroke = remember { Stroke(width = dashWidth) }
    val boxWidth = 80.dp
    val boxHeight = 90.dp
    // 90dp - 80dp = 10dp. This extra length is added to the long side of the filled shape, so it
    // extends past the dashed square along that axis.
    val inset = remember { boxHeight - boxWidth }
    val radiusPx = dpToPx(RadiusSize.XSmall.dp)
    val cornerRadius = CornerRadius(radiusPx, radiusPx)

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.height(boxHeight),
            contentAlignment = Alignment.Center
        ) {
            // Read outside drawBehind because theme colors come from composition and cannot be
            // read inside the draw lambda.
            val outlineColor = AppTheme.colors.border.strong
            Box(
                modifier = Modifier
                    .size(boxWidth)
                    .drawBehind {
                        drawRoundRect(color = outlineColor, cornerRadius = cornerRadius, style = dashedStroke)
                    }
            )
            // A square ratio (height equal to width) counts as not portrait, so it takes the
            // landscape branch.
            val isPortrait = item.height > item.width
            // Landscape gets a 90dp by 80dp box and portrait an 80dp by 90dp box. For example, a
            // 512x768 preview is portrait, so its box is 80 wide and 90 tall.
            val width = boxWidth + (if (!isPortrait) inset else 0.dp)
            val height = boxWidth + (if (!isPortrait) 0.dp else inset)
            val fillColor = AppTheme.colors.accent.base
            Box(
                modifier = Modifier
                    .size(width, height)
                    .aspectRatio(
                        if (item.height == 0.0f) 1.0f else item.width / item.height,
                        matchHeightConstraintsFirst = isPortrait
                    )
                    .drawBehind {
                        // The fill is drawn first and the solid outline on top, so the border
                        // stays visible over the accent color.
                        drawRoundRect(color = fillColor, cornerRadius = cornerRadius)
                        drawRoundRect(color = outlineColor, cornerRadius = cornerRadius, style = solidStroke)
                    }
            )
            AppText(
                text = item.label,
                style = AppTheme.typography.body.medium.bold,
                color = AppTheme.colors.text.primary
            )
        }
        spacerMedium()
        Column {
            // The whole resolution column is left out when the preview has no resolution. The
            // dimensions label and the pixel text therefore always appear together.
            val pixels = item.resolution?.asString()
            if (pixels != null) {
                AppText(
                    text = stringResource(
                        R.string.generate_settings_more_image_dimensions_label
                    ),
                    style = AppTheme.typography.body.small.bold,
                    color = AppTheme.colors.text.tertiary
                )
                val pixelsText = stringResource(
                    R.string.generate_settings_more_image_dimensions_pixels,
                    pixels
                )
                // Passing pixels as the highlighted part of the formatted sentence colors the
                // resolution in primary text while the rest stays tertiary.
                AppAnnotatedText(
                    text = pixelsText.withColorText(AppTheme.colors.text.primary, listOf(pixels), null),
                    style = AppTheme.typography.body.small.bold,
                    color = AppTheme.colors.text.tertiary
                )
            }
        }
    }
}

/**
 * Shows one named group of aspect-ratio options as square chips, at most two per row. A chip is
 * selected when its key equals the group's selectedKey, and a tap emits AspectRatioOptionSelected
 * with that chip.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DynamicAspectRatioGroup(
    group: DynamicOption,
    name: String,
    sizeChips: List<OptionTileBuilder>,
    onOptionSelected: (GenerateSettingsEvent) -> Unit
) {
    AppText(
        text = name,
        style = AppTheme.typography.body.small.bold,
        color = AppTheme.colors.text.tertiary
    )
    spacerSmall()
    // Each chip takes weight 1, so two chips in a row share its width equally.
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(Spacing.small),
        verticalArrangement = Arrangement.spacedBy(Spacing.small),
        maxItemsInEachRow = 2
    ) {
        sizeChips.forEach { chip ->
            AppChip(
                isLocked = chip.isLocked,
                modifier = Modifier.weight(1f),
                style = ChipStyles.square,
                isSelected = chip.key == group.selectedKey,
                onClick = { onOptionSelected(GenerateSettingsEvent.AspectRatioOptionSelected(chip)) },
                content = {
                    AppText(
                        text = chip.label,
                        style = AppTheme.typography.body.small.regular,
                        color = AppTheme.colors.text.primary
                    )
                }
            )
        }
    }
}

/**
 * Lists the added elements horizontally as tiles followed by an add button. When
 * hasSelectedElements is true, a warning with a remove action appears below the list.
 */
@Composable
fun ElementsSection(
    addedElements: List<ElementsRequest>,
    isCompatible: Boolean,
    hasSelectedElements: Boolean,
    onAdd: () -> Unit,
    onElementClick: (ElementsRequest, Int) -> Unit,
    onRemove: (ElementsRequest) -> Unit,
    onRemoveIncompatible: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A fixed 100dp tile size shared by every ElementTile and the add button, so they line up in
    // the row.
    val tileSize = OptionTileSize(
        100.dp,
        Spacing.small,
        28.dp,
        16.dp,
        PaddingValues(Spacing.medium, 6.dp, Spacing.medium, 6.dp),
        AppTheme.typography.body.xSmall.regular
    )
    // Read from the current window size class and handed to each tile, which decides its own
    // tablet layout.
    val isTablet = isTablet(LocalWindowSizeClass.current)
    Column(modifier = modifier) {
        SectionTitle(
            title = stringResource(R.string.generate_settings_elements_title),
            tooltip = stringResource(R.string.generate_settings_elements_tooltip)
        )
        spacerXSmall()
        LazyRow(horizontalArrangement = Arrangement.spacedBy(Spacing.medium)) {
            // The element's position in the list is passed back with clicks, so the event can tell
            // apart duplicates of the same request.
            itemsIndexed(addedElements) { index, element ->
                ElementTile(
                    element = element,
                    tileSize = tileSize,
                    isTablet = isTablet,
                    onClick = { onElementClick(element, index) },
                    onRemove = { onRemove(element) }
                )
            }
            // Added as the last item, so the add button always follows the tiles and is the only
            // item when the list is empty.
            item {
                AddElementButton(hasElements = isCompatible, size = tileSize, onClick = onAdd)
            }
        }
        if (hasSelectedElements) {
            spacerXSmall()
            IncompatibleElementsWarning(onRemoveIncompatible)
        }
    }
}

/**
 * Builds the aspect-ratio area of the sheet. It has a header row with the ratio picker, a row of
 * standard ratio chips with an optional "more dimensions" chip, and an optional row of size
 * presets.
 */
@Composable
fun ImageOptions(state: ContentState, onEvent: (GenerateSettingsEvent) -> Unit) {
    val settings = state.settings
    val aspectRatio = settings.aspectRatio
    val preview = settings.aspectRatioPreview
    Row(verticalAlignment = Alignment.CenterVertically) {
        AspectRatioPicker(aspectRatio)
        val resolution = preview.resolution
        // The resolution appears inline only when there are no size presets and a resolution is
        // known. Otherwise nothing sits at the end of the header row.
        if (settings.sizePresets.isEmpty() && resolution != null) {
            Spacer(modifier = Modifier.weight(1f))
            AppText(
                text = resolution.asString(),
                style = AppTheme.typography.body.small.bold,
                color = AppTheme.colors.text.primary
            )
        }
    }
    // The chip row is skipped entirely when the aspect ratio offers no options, so the
    // more-dimensions chip cannot show without standard options.
    if (aspectRatio.availableOptions().isNotEmpty()) {
        spacerXSmall()
        // IntrinsicSize.Min with fillMaxHeight gives every chip the height of the tallest chip in
        // the row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(Spacing.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            aspectRatio.standardOptions().forEach { option ->
                AppChip(
                    isLocked = option.isLocked,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    style = ChipStyles.square,
                    isSelected = option.key == aspectRatio.selectedKey,
                    onClick = { onEvent(GenerateSettingsEvent.AspectRatioOptionSelected(option)) },
                    content = {
                        AppText(
                            text = option.label,
                            style = AppTheme.typography.body.small.regular,
                            color = AppTheme.colors.text.primary
                        )
                    }
                )
            }
            // The more-dimensions chip appears only when presets exist. It is never locked and is
            // not weighted, so it keeps its own width after the standard chips.
            if (aspectRatio.presetOptions().isNotEmpty()) {
                val selectedOption = aspectRatio.selectedOption()
                // Shown selected when the current option is a preset. Preset choices made in the
                // dialog are therefore still reflected in the main row.
                AppChip(
                    isLocked = false,
                    modifier = Modifier.fillMaxHeight(),
                    isCompact = false,
                    style = ChipStyles.square,
                    isSelected = selectedOption != null && selectedOption.isPreset,
                    onClick = { onEvent(GenerateSettingsEvent.MoreDimensionsClicked) },
                    content = moreDimensionsChipLabel
                )
            }
        }
    }
    // Size presets carry their own isSelected flag instead of being compared against a selected
    // key.
    if (settings.sizePresets.isNotEmpty()) {
        spacerSmall()
        Row(
            horizontalArrangement = Arrangement.spacedBy(Spacing.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            settings.sizePresets.forEach { preset ->
                AppChip(
                    isLocked = preset.isLocked,
                    modifier = Modifier.weight(1f),
                    style = ChipStyles.square,
                    isSelected = preset.isSelected,
                    onClick = { onEvent(GenerateSettingsEvent.SizePresetSelected(preset)) },
                    content = {
                        AppText(
                            text = preset.label,
                            style = AppTheme.typography.body.small.regular,
                            color = AppTheme.colors.text.primary
                        )
                    }
                )
            }
        }
    }
}

/**
 * One full-width row: a warning icon, the message and a compact remove button. The message takes
 * weight 1, so it wraps rather than pushing the button off screen.
 */
@Composable
fun IncompatibleElementsWarning(onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val iconSize = 20.dp
        AppIcon(
            iconRes = R.drawable.ic_alert_02_filled,
            tint = AppTheme.colors.text.status.warning.base,
            contentDescription = null,
            modifier = Modifier.size(iconSize)
        )
        spacerSmall()
        AppText(
            text = stringResource(
                R.string.generate_settings_elements_incompatible_warning
            ),
            style = AppTheme.typography.body.medium.regular,
            color = AppTheme.colors.text.status.warning.base,
            modifier = Modifier.weight(1f)
        )
        // The icon size is reused in the button size, so the button's icon slot matches the
        // warning icon.
        AppButton(
            size = ButtonSize(4.dp, 8.dp, null, 6.dp, iconSize, 32.dp, AppTheme.typography.body.small.bold),
            onClick = onClick,
            content = removeIncompatibleButtonContent
        )
    }
}

/**
 * Despite its name, this draws only the dimensions dialog, and only while
 * settings.isDimensionsDialogVisible is true. The dialog stacks the ratio preview, the bucket
 * slider and one chip group per entry in aspectRatioGroups.
 */
@Composable
fun settingsPanel(state: ContentState, onEvent: (GenerateSettingsEvent) -> Unit) {
    val settings = state.settings
    if (settings.isDimensionsDialogVisible) {
        // Remembered so the slider keeps the same interaction source for as long as the dialog
        // stays composed.
        val interactionSource = remember { MutableInteractionSource() }
        // Tick colors are transparent, so the discrete steps still snap the thumb but no tick dots
        // are drawn on the track.
        val sliderColors = SliderDefaults.colors().copy(
            thumbColor = AppTheme.colors.text.primary,
            activeTrackColor = AppTheme.colors.brand.base,
            activeTickColor = Color.Transparent,
            inactiveTrackColor = AppTheme.colors.neutral.muted,
            inactiveTickColor = Color.Transparent
        )
        val aspectRatio = settings.aspectRatio
        val buckets = settings.aspectRatioBuckets
        val groups = settings.aspectRatioGroups
        // Dismissing only emits DismissDimensionsDialog. The dialog closes once the returned state
        // clears the visible flag. usePlatformDefaultWidth = false stops the platform from capping
        // the dialog's width.
        AppDialog(
            onDismissRequest = { onEvent(GenerateSettingsEvent.DismissDimensionsDialog) },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            Column {
                AspectRatioVisual(state.settings.aspectRatioPreview)
                spacerMedium()
                AspectRatioSlider(aspectRatio, buckets, onEvent, sliderColors, interactionSource)
                // Each group destructures into a title and its options. A medium spacer goes
                // before every group, including the first, to separate it from the slider.
                groups.forEach { (title, options) ->
                    spacerMedium()
                    DynamicAspectRatioGroup(aspectRatio, title, options, onEvent)
                }
            }
        }
    }
}

/**
 * Bridges state.isVisible to a Material3 modal sheet whose show and hide calls animate. The
 * composable stays composed while a hide is still running and drops out once the sheet has fully
 * hidden.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsBottomSheet(state: ContentState, onEvent: (GenerateSettingsEvent) -> Unit) {
    val isVisible = state.isVisible
    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Stay composed until the sheet has finished hiding.
    if (!isVisible && !sheetState.isVisible) return
    // Keyed on the visibility flag, so each change starts one show or hide, and a change
    // mid-animation cancels and restarts the effect with the new target.
    LaunchedEffect(isVisible) {
        if (state.isVisible) sheetState.show() else sheetState.hide()
    }
    // A swipe or outside tap only emits DismissSettings. The sheet reaches its final hidden state
    // through the effect above once state.isVisible turns false.
    AppModalBottomSheet(
        sheetState = sheetState,
        onDismissRequest = { onEvent(GenerateSettingsEvent.DismissSettings) },
        content = {
            SettingsBottomSheetContent(state = state, onEvent = onEvent)
        }
    )
}

/**
 * Lays out the settings in a scrolling column with the image-count selector drawn over it in the
 * same Box. The selector reports its height, which becomes bottom padding, so the last items can
 * scroll clear of it.
 */
@Composable
fun SettingsBottomSheetContent(state: ContentState, onEvent: (GenerateSettingsEvent) -> Unit) {
    // Starts at 0, so the first frame has no extra padding until the selector reports its measured
    // height through onHeightChanged.
    val imageCountHeightPx = remember { mutableIntStateOf(0) }
    val bottomPadding = pxToDp(imageCountHeightPx.intValue)
    // The measured height of the scrolling column, passed to QualitySection. It is null on the
    // first composition, before any layout pass has run.
    val contentHeight = remember { mutableStateOf<Dp?>(null) }
    val density = LocalDensity.current
    Box {
        Column(
            modifier = rememberNestedScrollModifier()
                .verticalScroll(rememberScrollState())
                .padding(start = Spacing.large, end = Spacing.large, bottom = bottomPadding)
                .onGloballyPositioned { coordinates ->
                    contentHeight.value = with(density) { coordinates.size.height.toDp() }
                }
        ) {
            AppText(
                text = stringResource(R.string.generate_settings_title),
                style = AppTheme.typography.body.xLarge.bold,
                color = AppTheme.colors.text.primary
            )
            spacerMedium()
            val settings = state.settings
            val compatibility = state.elementsCompatibility
            val options = state.options
            // Each section is skipped when its model is hidden. Its trailing spacer goes with it,
            // so hidden sections leave no gaps.
            if (!settings.model.isHidden) {
                ModelSection(settings.model, { onEvent(GenerateSettingsEvent.ModelChanged(it)) }, Modifier)
                spacerLarge()
            }
            if (!settings.style.isHidden) {
                StyleSection(settings.style, { onEvent(GenerateSettingsEvent.StyleChanged(it)) }, Modifier)
                spacerLarge()
            }
            // The section is hidden only when there are no elements and the model does not support
            // them. For example, an Unsupported model that still holds elements shows the section,
            // with the add button disabled.
            if (!(state.elements.isEmpty() && compatibility == ElementsCompatibility.Unsupported)) {
                ElementsSection(
                    addedElements = state.elements,
                    isCompatible = compatibility == ElementsCompatibility.Compatible,
                    hasSelectedElements = state.hasIncompatibleElements(),
                    onAdd = { onEvent(GenerateSettingsEvent.AddElementClicked) },
                    onElementClick = { element, index ->
                        onEvent(GenerateSettingsEvent.ElementClicked(element, index))
                    },
                    onRemove = { onEvent(GenerateSettingsEvent.RemoveElement(it)) },
                    onRemoveIncompatible = { onEvent(GenerateSettingsEvent.RemoveIncompatibleElements) },
                    modifier = Modifier
                )
                spacerLarge()
            }
            if (!settings.contrast.isHidden) {
                ContrastSection(settings.contrast, { onEvent(GenerateSettingsEvent.ContrastChanged(it)) }, Modifier)
                spacerMedium()
            }
            if (!settings.generationMode.isHidden) {
                GenerationModeSection(
                    settings.generationMode,
                    { onEvent(GenerateSettingsEvent.GenerationModeChanged(it)) },
                    Modifier
                )
                spacerMedium()
            }
            ImageOptions(state, onEvent)
            spacerMediumPlus()
            QualitySection(
                settings.quality,
                contentHeight.value,
                { onEvent(GenerateSettingsEvent.QualityChanged(it)) },
                Modifier
            )
            spacerMediumPlus()
            val privateMode = options.advanced.privateMode
            if (!privateMode.isHidden) {
                PrivateModeToggle(
                    isAvailable = !privateMode.isRestricted,
                    isChecked = privateMode.isEnabled ?: false,
                    onCheckedChange = { onEvent(GenerateSettingsEvent.PrivateModeChanged(it)) },
                    isEditable = !privateMode.isReadOnly,
                    title = privateMode.title,
                    subtitle = privateMode.subtitle
                )
                spacerMediumPlus()
            }
            if (settings.showAdvancedSettings) {
                AdvancedSettings(state, onEvent)
            }
            spacerMediumPlus()
            ResetSettingsButton(onClick = { onEvent(GenerateSettingsEvent.ResetSettings) })
            spacerXLarge()
        }
        // Drawn after the column inside the Box, so the selector sits on top of the scrolling
        // content. When imageCount is null, the selector never reports a height and the bottom
        // padding stays 0.
        val imageCount = options.imageCount
        if (imageCount != null) {
            val limitlessNote = stringResource(R.string.generate_settings_limitless_note_image)
            ImageCountSelector(
                count = imageCount,
                isUnlimited = options.isUnlimited,
                onHeightChanged = { imageCountHeightPx.intValue = it },
                onClick = { onEvent(GenerateSettingsEvent.ImageCountClicked) },
                note = if (options.showLimitlessNote) limitlessNote else null,
                isLocked = state.settings.isImageCountLocked
            )
        }
    }
}

/**
 * Returns a resolution label resource with width and height as its format arguments. A zero or
 * negative side returns null, so no label is shown. For example, 512 by 0 gives null and 512 by
 * 768 gives a label with [512, 768].
 */
fun dimensionsLabel(width: Int, height: Int): SizeChipUiModel? {
    if (width <= 0 || height <= 0) return null
    return SizeChipUiModel(
        R.string.generate_settings_dimensions_resolution,
        listOf(width, height)
    )
}

/**
 * Builds a standard ratio option. The label string is passed for all four leading text arguments,
 * and all three flags are false. The sizes come from buildSizeTiers and "SMALL" is the size key.
 */
fun newSizeOption(label: String, width: Int, height: Int, tier: Int): OptionTileBuilder = OptionTileBuilder(
    label,
    label,
    label,
    label,
    width,
    height,
    tier,
    false,
    false,
    false,
    null,
    buildSizeTiers(width, height),
    "SMALL",
    null
)

/**
 * Builds a preset option. It passes the key for the first two text arguments, then the label and
 * the ratio string. The first flag is true where newSizeOption passes false, and the group name is
 * the label that groups options in the dialog.
 */
fun newPresetOption(
    key: String,
    label: String,
    ratio: String,
    width: Int,
    height: Int,
    order: Int,
    group: String
): OptionTileBuilder = OptionTileBuilder(
    key,
    key,
    label,
    ratio,
    width,
    height,
    order,
    true,
    false,
    false,
    group,
    buildSizeTiers(width, height),
    "SMALL",
    null
)

/**
 * Builds the sample aspect-ratio group: presets first, then standard options, with "1:1" selected.
 * Bit value 2 in flags picks the "SMALL" size key, and leaving it clear picks "LARGE". Bit value 4
 * adds the 16:9 and 9:16 standard options. For example, flags 6 gives SMALL with the wide options,
 * and flags 0 gives LARGE without them.
 */
fun buildAspectRatioGroup(flags: Int): DynamicOption {
    val sizeKey = if ((flags and 2) != 0) "SMALL" else "LARGE"
    val includeWide = (flags and 4) != 0

    val standardOptions = buildList {
        add(newSizeOption(label = "2:3", width = 512, height = 768, tier = 0))
        add(newSizeOption(label = "1:1", width = 512, height = 512, tier = 1))
        add(newSizeOption(label = "3:2", width = 768, height = 512, tier = 2))

        if (includeWide) {
            add(newSizeOption(label = "16:9", width = 896, height = 504, tier = 3))
            add(newSizeOption(label = "9:16", width = 504, height = 896, tier = 4))
        }
    }

    // Tier numbers restart at 0 in each group (Socials, Devices, Film). The "WIDE" entry is built
    // directly because its third flag is true, which newPresetOption cannot express.
    val options = listOf(
        newPresetOption("FACEBOOK", "Facebook (16:9)", "16:9", 896, 504, 0, "Socials"),
        newPresetOption("INSTAGRAM", "Instagram (4:5)", "4:5", 512, 640, 1, "Socials"),
        newPresetOption("TWITTER_X", "Twitter / X (4:3)", "4:3", 680, 510, 2, "Socials"),
        newPresetOption("TIKTOK", "TikTok (9:16)", "9:16", 504, 896, 3, "Socials"),
        newPresetOption("DESKTOP", "Desktop (16:9)", "16:9", 896, 504, 0, "Devices"),
        newPresetOption("MOBILE", "Mobile (9:16)", "9:16", 504, 896, 1, "Devices"),
        newPresetOption("TV", "TV (2:1)", "2:1", 1024, 512, 2, "Devices"),
        newPresetOption("SQUARE", "Square (1:1)", "1:1", 512, 512, 3, "Devices"),
        newPresetOption("CINEMA", "Cinema (1.85:1)", "1.85:1", 948, 512, 0, "Film"),
        OptionTileBuilder(
            "WIDE",
            "WIDE",
            "Wide (2.39:1)",
            "2.39:1",
            1224,
            512,
            1,
            true,
            false,
            true,
            "Film",
            buildSizeTiers(1224, 512),
            "SMALL",
            null
        )
    ) + standardOptions

    // No preset uses the key "1:1" (the square preset is "SQUARE"), so this finds the standard 1:1
    // option appended at the end.
    val squareOption = options.firstOrNull { it.key == "1:1" }
    // The selected size comes from the square option's tier for the chosen size key. SMALL gives
    // 512x512 and LARGE gives 1024x1024.
    val squareTier = squareOption?.sizeTiers?.get(sizeKey)

    return DynamicOption.DEFAULT.copy(
        options = options,
        selectedKey = "1:1",
        sizeKey = sizeKey,
        width = squareTier?.width,
        height = squareTier?.height
    )
}

/**
 * Derives three size tiers from a base size. SMALL keeps it, MEDIUM scales by 1.5 and truncates
 * toward zero, and LARGE doubles it. Their indices are 0, 1 and 2. For example, 504x896 gives
 * 756x1344 for MEDIUM and 1008x1792 for LARGE.
 */
fun buildSizeTiers(width: Int, height: Int): Map<String, SizeTier> = mapOf(
    "SMALL" to SizeTier("SMALL", "Small", width, height, 0, false, false, false, null, false),
    "MEDIUM" to SizeTier(
        "MEDIUM",
        "Medium",
        (width * 1.5).toInt(),
        (height * 1.5).toInt(),
        1,
        false,
        false,
        false,
        null,
        false
    ),
    "LARGE" to SizeTier("LARGE", "Large", width * 2, height * 2, 2, false, false, false, null, false)
)

/**
 * Gives null when the option does not show its resolution. A missing width or height becomes 0,
 * which dimensionsLabel also turns into null.
 */
fun DynamicOption.toDimensionsLabel(): SizeChipUiModel? {
    if (!showsResolution) return null

    return dimensionsLabel(
        width = width ?: 0,
        height = height ?: 0
    )
}

/**
 * Parses the ratio string into a numeric pair. If parsing fails, it logs the bad string and falls
 * back to 1.0 by 1.0, so the option is treated as square instead of failing.
 */
fun OptionTileBuilder.toAspectRatioInfo(): AspectRatioOption {
    val value = ScriptUtils.parseSizeRatio(ratio)
        ?: run {
            AppUtils.logDebugMessage(
                Timber.Forest,
                "Failed to parse aspect ratio parts from option ratio string $ratio"
            )
            Pair(1.0, 1.0)
        }

    return AspectRatioOption(
        key,
        ratio,
        value.first,
        value.second,
        isPreset,
        group
    )
}
