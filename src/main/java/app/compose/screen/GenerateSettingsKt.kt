/*
 * Builds the generation settings UI in Compose and the aspect-ratio data that feeds it. The main
 * piece is a bottom sheet with a scrolling column of settings fields and a generate bar drawn over
 * it. A separate dialog offers more dimensions through a ratio preview, a slider over ratio
 * buckets and grouped option chips. Every composable reads what it shows from ContentState or its
 * parameters and reports user actions upward as ContentEvent values or callbacks, so whether the
 * sheet or dialog is open depends on state updated elsewhere. Plain functions at the end build
 * preset option lists, size variants, resolution text and ratio items.
 */
package app.compose.screen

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
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.designsystem.AppButton
import app.designsystem.AppIcon
import app.designsystem.AppText
import app.designsystem.ButtonStyle
import app.designsystem.Chip
import app.designsystem.ChipStyles
import app.designsystem.CollapsibleSection
import app.designsystem.ElementChipSize
import app.designsystem.InfoTooltip
import app.fieldconfig.AspectRatioOption
import app.fieldconfig.DimensionsFieldConfiguration
import app.fieldconfig.OptionsGroup
import app.fieldconfig.SizeVariant
import app.fieldconfig.parseRatioParts
import app.fieldconfig.ratioValue
import app.generation.AddedElement
import app.generation.ContentEvent
import app.generation.ContentState
import app.generation.DynamicOption
import app.generation.ElementsAvailable
import app.generation.ElementsUnavailable
import app.generation.SizeChipUiModel
import app.logging.logWarning
import app.theme.LeonardoTheme
import locals.WindowLocals.LocalWindowSizeClass as LocalScreenInfo
import app.ui3.Resource
import app.ui.common.SectionHeader
import app.ui.common.dpToPx
import locals.isTablet
import app.ui.common.pxToDp
import app.ui.elements.AddedElementChip
import app.ui.fields.ContrastField
import app.ui.fields.FieldsHeader
import app.ui.fields.GenerationModeField
import app.ui.fields.ImageCountField
import app.ui.fields.ModelField
import app.ui.fields.StyleField
import app.ui.generate.GenerateButtonBar
import app.ui.layout.AppBottomSheet
import app.ui.tokens.Radius
import app.ui.layout.SpacerLarge
import app.designsystem.state.SpacerMedium
import app.designsystem.state.SpacerSmall
import app.ui.layout.SpacerXLarge
import app.ui.layout.SpacerXSmall
import app.ui.layout.SpacerXXLarge
import app.designsystem.state.Dimens as Spacing
import app.ui.layout.roundedCorners
import app.ui.layout.withColorText
import app.ui.privacy.PrivateModeToggle
import app.ui.reset.ResetSettingsButton
import app.ui.settings.AdvancedSettingsContent
import app.ui.settings.AspectRatioOptionChip
import kotlin.math.abs
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * When enabled, the box gets a click modifier. When disabled, it gets no click handler and is
 * wrapped in a tooltip that explains that elements are not compatible, so a tap cannot start
 * adding an element.
 */
@Composable
fun AddElementButton(enabled: Boolean, dimens: ElementChipSize, onClick: () -> Unit) {
    if (enabled) {
        AddElementButtonBox(true, dimens, Modifier.clickable(onClick = onClick))
    } else {
        InfoTooltip(stringResource(R.string.generate_settings_elements_not_compatible)) {
            AddElementButtonBox(false, dimens)
        }
    }
}

/**
 * The caller's modifier is chained after the size, corner and background modifiers with then, so a
 * click modifier passed in acts on the whole sized, styled box.
 */
@Composable
fun AddElementButtonBox(
    enabled: Boolean,
    dimens: ElementChipSize,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = Modifier
            .size(dimens.size)
            .roundedCorners(Radius.Small)
            .background(LeonardoTheme.colors.button.secondary.background)
            .then(modifier),
        contentAlignment = Alignment.Center,
    ) {
        // Only the icon tint shows the enabled state; the box background is the same either way.
        AppIcon(
            R.drawable.ic_plus_sign,
            if (enabled) {
                LeonardoTheme.colors.content.tertiary
            } else {
                LeonardoTheme.colors.content.disabled
            },
            stringResource(R.string.generate_settings_elements_add_content_description),
            Modifier.size(24.dp),
        )
    }
}

/**
 * The section does not keep its own expanded flag: it reads isAdvancedExpanded from the account's
 * settings UI state and sends ToggleAdvancedSettings, so it opens only after that state changes.
 * The FocusRequester is remembered here so the same instance is handed to the content on each
 * recomposition.
 */
@Composable
fun AdvancedSettings(state: ContentState, onEvent: (ContentEvent) -> Unit) {
    val focusRequester = remember { FocusRequester() }
    CollapsibleSection(
        Modifier,
        stringResource(R.string.generate_advanced_settings_title),
        state.account.settingsUi.isAdvancedExpanded,
        { onEvent(ContentEvent.ToggleAdvancedSettings) },
    ) {
        AdvancedSettingsContent(state, onEvent, focusRequester)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AspectRatioSlider(
    setting: DimensionsFieldConfiguration,
    buckets: List<OptionsGroup>,
    onEvent: (ContentEvent) -> Unit,
    colors: SliderColors,
    interactionSource: MutableInteractionSource,
) {
    // The slider position is an index into buckets, not a ratio: position i stands for buckets[i].
    // The labels on each side are fixed text and do not depend on the buckets.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppText(
            stringResource(R.string.generate_settings_more_image_dimensions_slider_wide),
            LeonardoTheme.typography.text.body.medium,
            LeonardoTheme.colors.content.secondary,
        )
        SpacerSmall()
        val thumbInteractionSource = remember { MutableInteractionSource() }
        val selectedOption = setting.selectedOption
        val selectedValue = setting.selectedOptionValue
        // Holds null when there is no selected option; it is then only used as the fallback key
        // below.
        val selectedRatio = remember(selectedOption) {
            setting.selectedOption?.let { ratioValue(it) }
        }
        // The bucket holding the selected option wins; otherwise the bucket whose ratio is closest.
        val selectedIndex = remember(selectedValue, buckets, selectedRatio) {
            // An empty list still needs a valid slider value; the slider is disabled in that case.
            if (buckets.isEmpty()) {
                0
            } else {
                // An option matches if either its value or its id equals the selected value.
                val matchingIndex = buckets.indexOfFirst { bucket ->
                    bucket.options.any { it.value == selectedValue || it.id == selectedValue }
                }
                when {
                    matchingIndex >= 0 -> matchingIndex
                    selectedRatio != null ->
                        buckets.indices.minByOrNull { abs(buckets[it].ratio - selectedRatio) } ?: 0
                    else -> 0
                }
            }
        }
        // The slider never moves on its own: onValueChange only emits AspectRatioBucketSelected,
        // and the thumb follows once the selected value in state changes. The steps count is the
        // number of stops between the ends, so 5 buckets give steps 3 over range 0 to 4, which is
        // positions 0, 1, 2, 3 and 4. Rounding maps a drag to the nearest of these positions. With
        // one or zero buckets, both steps and range collapse to 0.
        Slider(
            value = selectedIndex.toFloat(),
            onValueChange = { value ->
                onEvent(ContentEvent.AspectRatioBucketSelected(buckets[value.roundToInt()]))
            },
            modifier = Modifier.weight(1f),
            colors = colors,
            interactionSource = interactionSource,
            enabled = buckets.isNotEmpty(),
            steps = (buckets.size - 2).coerceAtLeast(0),
            thumb = { SliderDefaults.Thumb(interactionSource = thumbInteractionSource, colors = colors) },
            track = { sliderState -> SliderDefaults.Track(sliderState = sliderState, colors = colors) },
            valueRange = 0f..(buckets.size - 1).coerceAtLeast(0).toFloat(),
        )
        SpacerSmall()
        AppText(
            stringResource(R.string.generate_settings_more_image_dimensions_slider_tall),
            LeonardoTheme.typography.text.body.medium,
            LeonardoTheme.colors.content.tertiary,
        )
    }
}

@Composable
fun AspectRatioVisual(sizeChip: SizeChipUiModel) {
    // Stroke widths are converted from dp to pixels because drawing in drawBehind works in pixels.
    val dashedStrokeWidth = dpToPx(1.dp)
    val solidStrokeWidth = dpToPx(1.5.dp)
    // Dash pattern of 10 px drawn and 10 px gap, starting at phase 0.
    val dashedStroke = remember {
        Stroke(
            width = dashedStrokeWidth,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f),
        )
    }
    val solidStroke = remember { Stroke(width = solidStrokeWidth) }
    val baseSize = 80.dp
    val boxSize = 90.dp
    // The long side of the ratio shape is 10dp larger than the 80dp base square, so it sticks out
    // past the dashed outline.
    val sizeDelta = remember { boxSize - baseSize }
    val cornerRadiusPx = dpToPx(Radius.XSmall.dp)
    val cornerRadius = CornerRadius(cornerRadiusPx, cornerRadiusPx)
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Box stacks its children in order: the dashed square first, then the filled ratio shape
        // over it, then the label on top.
        Box(
            modifier = Modifier.height(boxSize),
            contentAlignment = Alignment.Center,
        ) {
            val borderColor = LeonardoTheme.colors.border.secondary
            Box(
                modifier = Modifier
                    .size(baseSize)
                    .drawBehind {
                        drawRoundRect(color = borderColor, cornerRadius = cornerRadius, style = dashedStroke)
                    },
            )
            // A square chip counts as not portrait, so it takes the landscape branch and gets the
            // extra width.
            val isPortrait = sizeChip.height > sizeChip.width
            val visualWidth = baseSize + if (!isPortrait) sizeDelta else 0.dp
            val visualHeight = baseSize + if (!isPortrait) 0.dp else sizeDelta
            val fillColor = LeonardoTheme.colors.surface.primary
            // The shape is first sized to 90 by 80 (landscape) or 80 by 90 (portrait). aspectRatio
            // then applies the chip's width to height ratio, fitting height first for portrait
            // shapes. A zero height falls back to ratio 1 so the division is never made.
            Box(
                modifier = Modifier
                    .size(visualWidth, visualHeight)
                    .aspectRatio(
                        if (sizeChip.height == 0f) 1f else sizeChip.width / sizeChip.height,
                        isPortrait,
                    )
                    .drawBehind {
                        // The fill is painted before the solid border so the border stays visible
                        // on top of it.
                        drawRoundRect(color = fillColor, cornerRadius = cornerRadius)
                        drawRoundRect(color = borderColor, cornerRadius = cornerRadius, style = solidStroke)
                    },
            )
            AppText(
                sizeChip.label,
                LeonardoTheme.typography.text.label.small,
                LeonardoTheme.colors.content.primary,
            )
        }
        SpacerSmall()
        Column {
            // The label and pixel text appear only when the chip has dimensions. Otherwise the
            // column is empty and only the preview shows.
            val dimensions = sizeChip.dimensions?.asString()
            if (dimensions != null) {
                AppText(
                    stringResource(R.string.generate_settings_more_image_dimensions_label),
                    LeonardoTheme.typography.text.body.small,
                    LeonardoTheme.colors.content.tertiary,
                )
                val pixels = stringResource(R.string.generate_settings_more_image_dimensions_pixels, dimensions)
                // Inside the tertiary-coloured pixel text, only the dimensions substring is
                // recoloured to the primary content colour.
                AppText(
                    pixels.withColorText(LeonardoTheme.colors.content.primary, listOf(dimensions), null),
                    LeonardoTheme.typography.text.body.small,
                    LeonardoTheme.colors.content.tertiary,
                )
            }
        }
    }
}

/**
 * Shows one titled group from the dialog. Its chips wrap into rows of at most two, with equal
 * small spacing across and between rows.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DynamicAspectRatioGroup(
    setting: DimensionsFieldConfiguration,
    title: String,
    options: List<AspectRatioOption>,
    onEvent: (ContentEvent) -> Unit,
) {
    AppText(
        title,
        LeonardoTheme.typography.text.body.small,
        LeonardoTheme.colors.content.tertiary,
    )
    SpacerXSmall()
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(Spacing.small),
        verticalArrangement = Arrangement.spacedBy(Spacing.small),
        maxItemsInEachRow = 2,
    ) {
        options.forEach { option ->
            AspectRatioOptionChip(option, setting, onEvent)
        }
    }
}

/**
 * Elements section: chips for the added elements, an add button and an optional
 * incompatibility warning.
 */
@Composable
fun ElementsSection(
    addedElements: List<AddedElement>,
    canAddElements: Boolean,
    showIncompatibleWarning: Boolean,
    onAdd: () -> Unit,
    onElementClick: (AddedElement, Int) -> Unit,
    onRemove: (AddedElement) -> Unit,
    onRemoveIncompatible: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The chip size object is built on each composition and shared by every element chip and the
    // add button, so they line up in the row.
    val chipSize = ElementChipSize(
        100.dp,
        Spacing.small,
        28.dp,
        16.dp,
        PaddingValues(Spacing.medium, 6.dp, Spacing.medium, 6.dp),
        LeonardoTheme.typography.text.button.medium,
    )
    // The window size class is read once here and passed to each chip as the large-screen flag.
    val largeScreen = isTablet(LocalScreenInfo.current)
    Column(modifier = modifier) {
        SectionHeader(
            stringResource(R.string.generate_settings_elements_title),
            stringResource(R.string.generate_settings_elements_tooltip),
        )
        SpacerMedium()
        LazyRow(horizontalArrangement = Arrangement.spacedBy(Spacing.medium)) {
            // Each chip's click reports both the element and its position in addedElements, so the
            // receiver can tell duplicates apart.
            itemsIndexed(addedElements) { index, element ->
                AddedElementChip(
                    element,
                    chipSize,
                    largeScreen,
                    { onElementClick(element, index) },
                    { onRemove(element) },
                )
            }
            // The add button is always the last item in the row, so it shows even when no elements
            // have been added.
            item {
                AddElementButton(canAddElements, chipSize, onAdd)
            }
        }
        if (showIncompatibleWarning) {
            SpacerMedium()
            IncompatibleElementsWarning(onRemoveIncompatible)
        }
    }
}

/**
 * Has three parts. A header row shows the dimensions text at its far end only when there are no
 * size options and dimensions are known. Next comes a row of standard ratio chips, plus a "more"
 * chip when presets exist. Last comes a row of size chips when size options exist.
 */
@Composable
fun ImageOptions(state: ContentState, onEvent: (ContentEvent) -> Unit) {
    val settings = state.settings
    val dimensions = settings.dimensions
    val sizeChip = settings.sizeChip
    Row(verticalAlignment = Alignment.CenterVertically) {
        FieldsHeader(dimensions)
        if (settings.sizeOptions.isEmpty() && sizeChip.dimensions != null) {
            Spacer(Modifier.weight(1f))
            AppText(
                sizeChip.dimensions.asString(),
                LeonardoTheme.typography.text.body.small,
                LeonardoTheme.colors.content.primary,
            )
        }
    }
    if (dimensions.standardOptions.isNotEmpty()) {
        SpacerMedium()
        // IntrinsicSize.Min makes the row as tall as its tallest chip, and fillMaxHeight on each
        // chip then stretches all chips to that same height. Weight 1f gives the standard chips
        // equal widths.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(Spacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The row appears when standardOptions is non-empty, but its chips come from
            // visibleStandardOptions. A chip is selected when its value equals
            // selectedOptionValue.
            for (option in dimensions.visibleStandardOptions) {
                Chip(
                    option.isLocked,
                    Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    style = ChipStyles.Outlined,
                    selected = option.value == dimensions.selectedOptionValue,
                    onClick = { onEvent(ContentEvent.AspectRatioSelected(option)) },
                ) {
                    Text(option.displayName)
                }
            }
            // This chip is not weighted, so it keeps its natural width beside the equal-width
            // chips. It shows as selected whenever the current option is a preset, and tapping it
            // asks for the dimensions dialog through ShowMoreDimensions.
            if (dimensions.presetOptions.isNotEmpty()) {
                Chip(
                    false,
                    Modifier.fillMaxHeight(),
                    style = ChipStyles.Outlined,
                    selected = dimensions.selectedOption?.isPreset == true,
                    onClick = { onEvent(ContentEvent.ShowMoreDimensions) },
                ) {
                    Text(stringResource(R.string.generate_settings_more_image_dimensions_title))
                }
            }
        }
    }
    if (settings.sizeOptions.isNotEmpty()) {
        SpacerXSmall()
        Row(
            horizontalArrangement = Arrangement.spacedBy(Spacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each size chip's selected state comes from the option itself rather than a
            // comparison with the selected value.
            for (sizeOption in settings.sizeOptions) {
                Chip(
                    sizeOption.isLocked,
                    Modifier.weight(1f),
                    style = ChipStyles.Outlined,
                    selected = sizeOption.isSelected,
                    onClick = { onEvent(ContentEvent.SizeSelected(sizeOption)) },
                ) {
                    Text(sizeOption.label)
                }
            }
        }
    }
}

@Composable
fun IncompatibleElementsWarning(onRemove: () -> Unit) {
    // The weighted text takes all the space left over, which pushes the remove button to the end
    // of the row. The icon has no content description, so only the text describes the warning.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppIcon(
            R.drawable.ic_alert_02_filled,
            LeonardoTheme.colors.content.status.warning.primary,
            null,
            Modifier.size(20.dp),
        )
        SpacerXSmall()
        AppText(
            stringResource(R.string.generate_settings_elements_incompatible_warning),
            LeonardoTheme.typography.text.label.medium,
            LeonardoTheme.colors.content.status.warning.primary,
            Modifier.weight(1f),
        )
        AppButton(
            style = ButtonStyle(4.dp, 8.dp, null, 6.dp, 20.dp, 32.dp, LeonardoTheme.typography.text.body.small),
            onClick = onRemove,
        ) {
            Text(stringResource(R.string.generate_settings_elements_remove_incompatible))
        }
    }
}

/**
 * Composed only while showDimensionsDialog is set. Dismissing sends DismissDimensionsDialog, and
 * the dialog goes away only when state clears that flag. usePlatformDefaultWidth is false so the
 * dialog is not held to the platform's default width.
 */
@Composable
fun ImageDimensionsDialog(state: ContentState, onEvent: (ContentEvent) -> Unit) {
    val settings = state.settings
    if (settings.showDimensionsDialog) {
        val interactionSource = remember { MutableInteractionSource() }
        // Both tick colours are transparent, so the discrete stops are not drawn and only the
        // track and thumb show.
        val sliderColors = SliderDefaults.colors().copy(
            thumbColor = LeonardoTheme.colors.content.primary,
            activeTrackColor = LeonardoTheme.colors.accent.primary,
            activeTickColor = Color.Transparent,
            inactiveTrackColor = LeonardoTheme.colors.background.tertiary,
            inactiveTickColor = Color.Transparent,
        )
        val dimensions = settings.dimensions
        val buckets = settings.buckets
        val groups = settings.dimensionGroups
        Dialog(
            onDismissRequest = { onEvent(ContentEvent.DismissDimensionsDialog) },
            properties = DialogProperties(usePlatformDefaultWidth = false),
        ) {
            Column {
                AspectRatioVisual(state.settings.sizeChip)
                AspectRatioSlider(dimensions, buckets, onEvent, sliderColors, interactionSource)
                // Each group is split into its title and option list, and each becomes one titled
                // chip group below the slider.
                groups.forEach { (title, options) ->
                    DynamicAspectRatioGroup(dimensions, title, options, onEvent)
                }
            }
        }
    }
}

/**
 * The sheet opens fully, with no half-open state, because skipPartiallyExpanded is set.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsBottomSheet(state: ContentState, onEvent: (ContentEvent) -> Unit) {
    val showSheet = state.showSettingsSheet
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The sheet stays composed while it is requested or still visible. When showSettingsSheet
    // turns false, the sheet keeps composing until the hide animation ends, and only then does
    // this return remove it.
    if (!showSheet && !sheetState.isVisible) return
    // Runs again each time the flag changes, calling show or hide to animate the sheet towards the
    // new value.
    LaunchedEffect(showSheet) {
        if (state.showSettingsSheet) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }
    AppBottomSheet(
        sheetState = sheetState,
        onDismissRequest = { onEvent(ContentEvent.DismissSettings) },
    ) {
        SettingsBottomSheetContent(state, onEvent)
    }
}

/**
 * The Box draws the generate bar over the scrolling column. The bar reports its height in pixels,
 * and that height becomes the column's bottom padding so the last settings can scroll clear of the
 * bar.
 */
@Composable
fun SettingsBottomSheetContent(state: ContentState, onEvent: (ContentEvent) -> Unit) {
    // Starts at 0 and stays 0 until the bar has been measured, which happens only if a generation
    // cost exists.
    var generateBarHeight by remember { mutableIntStateOf(0) }
    val bottomPadding = pxToDp(generateBarHeight)
    // Stays null until the first layout pass. After that it holds the column's measured width in
    // dp, which is passed to the image count field.
    var contentWidth by remember { mutableStateOf<Dp?>(null) }
    val density = LocalDensity.current
    val settings = state.settings
    val account = state.account
    Box {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState(), true)
                .padding(start = Spacing.large, end = Spacing.large, bottom = bottomPadding)
                .onGloballyPositioned { coordinates ->
                    contentWidth = with(density) { coordinates.size.width.toDp() }
                },
        ) {
            AppText(
                stringResource(R.string.generate_settings_title),
                LeonardoTheme.typography.text.title.small,
                LeonardoTheme.colors.content.primary,
            )
            SpacerSmall()
            val elementsAvailability = state.elementsAvailability
            if (!settings.model.isHidden) {
                ModelField(settings.model, { onEvent(ContentEvent.ModelChanged(it)) }, Modifier)
                SpacerLarge()
            }
            val contrast = settings.contrast
            val generationMode = settings.generationMode
            if (!settings.style.isHidden) {
                StyleField(settings.style, { onEvent(ContentEvent.StyleChanged(it)) }, Modifier)
                SpacerLarge()
            }
            // The section shows whenever elements were added or availability is anything other
            // than ElementsUnavailable. Adding is enabled only for ElementsAvailable, so any other
            // availability shows the section with a disabled add button and its tooltip.
            if (state.addedElements.isNotEmpty() || elementsAvailability != ElementsUnavailable) {
                ElementsSection(
                    addedElements = state.addedElements,
                    canAddElements = elementsAvailability == ElementsAvailable,
                    showIncompatibleWarning = state.hasIncompatibleElements,
                    onAdd = { onEvent(ContentEvent.AddElement) },
                    onElementClick = { element, index -> onEvent(ContentEvent.ElementClicked(element, index)) },
                    onRemove = { onEvent(ContentEvent.RemoveElement(it)) },
                    onRemoveIncompatible = { onEvent(ContentEvent.RemoveIncompatibleElements) },
                )
                SpacerLarge()
            }
            if (!contrast.isHidden) {
                ContrastField(contrast, { onEvent(ContentEvent.ContrastChanged(it)) }, Modifier)
                SpacerSmall()
            }
            if (!generationMode.isHidden) {
                GenerationModeField(generationMode, { onEvent(ContentEvent.GenerationModeChanged(it)) }, Modifier)
                SpacerSmall()
            }
            ImageOptions(state, onEvent)
            SpacerXLarge()
            ImageCountField(
                settings.imageCount,
                contentWidth,
                { onEvent(ContentEvent.ImageCountChanged(it)) },
                Modifier,
            )
            SpacerXLarge()
            val settingsUi = account.settingsUi
            if (!settingsUi.privateMode.isHidden) {
                val privateMode = settingsUi.privateMode
                // The toggle's checked value is the inverse of isPublic, so checked means private.
                // A null requiresUpgrade counts as false, and a locked setting makes the toggle
                // disabled.
                PrivateModeToggle(
                    !privateMode.isPublic,
                    privateMode.requiresUpgrade ?: false,
                    { onEvent(ContentEvent.PrivateModeChanged(it)) },
                    enabled = !privateMode.isLocked,
                    title = privateMode.title,
                    subtitle = privateMode.subtitle,
                )
                SpacerXLarge()
            }
            // The advanced section is composed only when the settings ask for it. Its expanded
            // state lives in the account's settings UI state.
            if (settings.showAdvancedSettings) {
                AdvancedSettings(state, onEvent)
            }
            SpacerXLarge()
            ResetSettingsButton({ onEvent(ContentEvent.ResetSettings) })
            SpacerXXLarge()
        }
        // The generate bar appears only when a generation cost is known. The note is passed only
        // for limitless accounts.
        account.generationCost?.let { cost ->
            val limitlessNote = stringResource(R.string.generate_settings_limitless_note_image)
            GenerateButtonBar(
                cost,
                account.canGenerate,
                { height -> generateBarHeight = height },
                { onEvent(ContentEvent.Generate) },
                note = if (account.isLimitless) limitlessNote else null,
                isGenerating = settings.isGenerating,
            )
        }
    }
}

/**
 * Text is returned only when both sides are positive. For example, width 512 and height 0 gives
 * null, and 512 by 768 gives a resource formatted with those two numbers.
 */
fun resolutionText(width: Int, height: Int): Resource? {
    if (width > 0 && height > 0) {
        return Resource(R.string.generate_settings_dimensions_resolution, listOf(width, height))
    }
    return null
}

/**
 * The ratio string fills the first four fields of the option. The eighth argument is false,
 * whereas createNamedOption passes true there. The size map comes from sizeVariants, with "SMALL"
 * as the size key.
 */
fun createOption(
    ratio: String,
    width: Int,
    height: Int,
    sortOrder: Int,
): AspectRatioOption = AspectRatioOption(
    ratio,
    ratio,
    ratio,
    ratio,
    width,
    height,
    sortOrder,
    false,
    false,
    false,
    null,
    sizeVariants(width, height),
    "SMALL",
    null,
)

/**
 * The value fills the first two fields, with a separate display name, group and true as the eighth
 * argument. All other arguments match createOption.
 */
fun createNamedOption(
    value: String,
    displayName: String,
    ratio: String,
    width: Int,
    height: Int,
    sortOrder: Int,
    group: String?,
): AspectRatioOption = AspectRatioOption(
    value,
    value,
    displayName,
    ratio,
    width,
    height,
    sortOrder,
    true,
    false,
    false,
    group,
    sizeVariants(width, height),
    "SMALL",
    null,
)

/**
 * Builds the dimension presets: the named social, device and film options followed by the
 * computed ratios, with "1:1" selected.
 *
 * Bit 2 of [flags] picks "SMALL" instead of "LARGE" as the size key, bit 4 adds the 16:9 and 9:16 ratios.
 */
fun createPresets(flags: Int): DimensionsFieldConfiguration {
    // For example, flags 6 gives "SMALL" and adds the widescreen pair, and flags 0 gives "LARGE"
    // with only three computed ratios.
    val sizeKey = if ((flags and 2) != 0) "SMALL" else "LARGE"
    val includeWidescreen = (flags and 4) != 0
    val computed = buildList {
        add(createOption("2:3", 512, 768, 0))
        add(createOption("1:1", 512, 512, 1))
        add(createOption("3:2", 768, 512, 2))
        if (includeWidescreen) {
            add(createOption("16:9", 896, 504, 3))
            add(createOption("9:16", 504, 896, 4))
        }
    }
    // The ten named options come first, with sort orders restarting from 0 in each group. So the
    // list holds 13 options, or 15 when widescreen is included. WIDE is built directly so it can
    // pass true as the tenth argument, which createNamedOption always passes as false.
    val options = listOf(
        createNamedOption("FACEBOOK", "Facebook (16:9)", "16:9", 896, 504, 0, "Socials"),
        createNamedOption("INSTAGRAM", "Instagram (4:5)", "4:5", 512, 640, 1, "Socials"),
        createNamedOption("TWITTER_X", "Twitter / X (4:3)", "4:3", 680, 510, 2, "Socials"),
        createNamedOption("TIKTOK", "TikTok (9:16)", "9:16", 504, 896, 3, "Socials"),
        createNamedOption("DESKTOP", "Desktop (16:9)", "16:9", 896, 504, 0, "Devices"),
        createNamedOption("MOBILE", "Mobile (9:16)", "9:16", 504, 896, 1, "Devices"),
        createNamedOption("TV", "TV (2:1)", "2:1", 1024, 512, 2, "Devices"),
        createNamedOption("SQUARE", "Square (1:1)", "1:1", 512, 512, 3, "Devices"),
        createNamedOption("CINEMA", "Cinema (1.85:1)", "1.85:1", 948, 512, 0, "Film"),
        AspectRatioOption(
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
            sizeVariants(1224, 512),
            "SMALL",
            null,
        ),
    ) + computed
    // The named square option has value "SQUARE", so this lookup finds the computed "1:1" entry,
    // which is always in the list. Its 512 by 512 size gives 512 by 512 for "SMALL" and 1024 by
    // 1024 for "LARGE".
    val square = options.firstOrNull { it.value == "1:1" }
    val size = square?.sizes?.get(sizeKey)
    return DimensionsFieldConfiguration.Default.copy(
        options = options,
        selectedOptionValue = "1:1",
        selectedSizeKey = sizeKey,
        resolvedWidth = size?.width,
        resolvedHeight = size?.height,
    )
}

/**
 * Small, medium (1.5x) and large (2x) size variants, keyed by size name.
 */
fun sizeVariants(width: Int, height: Int): Map<String, SizeVariant> = mapOf(
    "SMALL" to SizeVariant("SMALL", "Small", width, height, 0, false, false, false, null, false),
    "MEDIUM" to SizeVariant(
        "MEDIUM",
        "Medium",
        (width * 1.5).toInt(),
        (height * 1.5).toInt(),
        1,
        false,
        false,
        false,
        null,
        false,
    ),
    "LARGE" to SizeVariant("LARGE", "Large", width * 2, height * 2, 2, false, false, false, null, false),
)

/**
 * Returns text only when resolved dimensions should be shown. A missing width or height becomes 0,
 * which resolutionText turns into null.
 */
fun DimensionsFieldConfiguration.toResolutionText(): Resource? {
    if (shouldShowResolvedDimensions) {
        return resolutionText(resolvedWidth ?: 0, resolvedHeight ?: 0)
    }
    return null
}

/**
 * Converts an option into the dialog's ratio item, taking the two ratio numbers from its ratio
 * string.
 */
fun AspectRatioOption.toRatioItem(): DynamicOption {
    val ratioString = ratio
    var parts = parseRatioParts(ratioString)
    // A ratio string that cannot be parsed is treated as 1.0 by 1.0 and logged as a warning, so an
    // item is still produced and shows as square.
    if (parts == null) {
        parts = Pair(1.0, 1.0)
        Timber.logWarning("Failed to parse aspect ratio parts from option ratio string $ratioString")
    }
    return DynamicOption(value, ratio, parts.first, parts.second, isPreset, isUpgradeRequired)
}
