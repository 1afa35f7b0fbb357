/*
 * Renders the image-generation settings UI and builds the fixed aspect-ratio data it can be fed
 * with. SettingsBottomSheet shows or hides a modal sheet based on ContentState, and its content
 * stacks the settings sections. Separately, renderImageState opens a dimensions dialog containing
 * a ratio preview, a bucket slider and grouped ratio chips. Every user action leaves as a
 * SettingsEvent through a single onEvent callback, so what is shown changes only when the caller
 * supplies new state. The composables keep nothing of their own beyond remembered layout
 * measurements and values derived from that state. The plain functions at the end build a
 * DimensionsFieldConfiguration of standard and named ratios with Small, Medium and Large size
 * variants, and map an option to a DynamicOption.
 */
package app.imagesettings

import actions.ResetSettingsButton
import ai.leonardo.core.presentation.bottomSheetInsetsPadding
import ai.leonardo.leonardo.R
import android.graphics.DashPathEffect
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
import androidx.compose.foundation.layout.widthIn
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asComposePathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import components.Accordion
import app.ui.components.ButtonSize
import components.ChipDefaults
import components.ElementCard
import components.LeoButton
import components.LeoChip
import components.LeoTextWithTooltip
import components.MoreDimensionsChipContent
import components.RemoveIncompatibleButtonContent
import components.ViewModelState
import components.styledAnnotatedText
import components.styledText
import components.tintedIcon
import app.config.form.SizeOption
import elements.AddedElement
import app.editor.AspectRatioVisualState
import app.editor.ContentState
import app.editor.DynamicOption
import generation.ElementsCompatibility
import generation.SettingsEvent
import app.editor.SizeChipUiModel
import kotlin.math.abs
import kotlin.math.roundToInt
import limitless.LimitlessNote
import ratio.aspectRatioValue
import ratio.parseAspectRatio
import sections.AdvancedSettingsContent
import sections.ContrastSection
import sections.ImageCountSection
import sections.ImageDimensionsHeader
import sections.PhotoRealSection
import sections.QualitySection
import sections.StyleSection
import app.config.fields.AspectRatioOption
import app.config.fields.DimensionsFieldConfiguration
import app.config.fields.SliderBucket
import theme.LeoTheme
import timber.log.Timber
import toggles.BooleanToggleField
import uikit.Dimens
import uikit.LeoBottomSheet
import uikit.Radius
import uikit.UiSpacerBottom
import uikit.UiSpacerLarge
import uikit.UiSpacerMedium
import uikit.UiSpacerSection
import uikit.UiSpacerSmall
import uikit.UiSpacerXLarge
import uikit.clipWithRadius
import uikit.withColorText
import locals.WindowLocals.LocalWindowSizeClass
import widgets.SectionTitleWithTooltip
import widgets.dpToPx
import locals.isExpanded
import widgets.pxToDp

/**
 * Shows the add tile in two forms. When compatible, the tile is clickable and calls onAddClicked.
 * Otherwise it is drawn disabled inside a tooltip that carries the not-compatible message, and it
 * gets no click handler at all. The analyticsCallbacks value is only passed through to the tile,
 * which reads its size.
 */
@Composable
fun AddElementButton(
    isCompatible: Boolean,
    analyticsCallbacks: ViewModelState,
    onAddClicked: () -> Unit,
) {
    // Only this branch attaches onAddClicked, so tapping the incompatible tile can never start an
    // add.
    if (isCompatible) {
        AddElementButtonBox(
            isEnabled = true,
            analyticsCallbacks = analyticsCallbacks,
            modifier = Modifier
                .clickable(onClick = onAddClicked)
        )
    } else {
        // The disabled branch passes no modifier to the tile, so the tooltip's own behaviour is
        // the only response to a tap.
        LeoTextWithTooltip(
            text = stringResource(id = R.string.generate_settings_elements_not_compatible),
        ) {
            AddElementButtonBox(
                isEnabled = false,
                analyticsCallbacks = analyticsCallbacks,
            )
        }
    }
}

/**
 * Draws a square tile with a centred plus icon. The side length is analyticsCallbacks.size, and
 * the tile is clipped to the small radius and filled with the primary card colour. The caller's
 * modifier is chained after size, clip and background, so a clickable passed in acts on the
 * already clipped square.
 */
@Composable
fun AddElementButtonBox(
    isEnabled: Boolean,
    analyticsCallbacks: ViewModelState,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = Modifier
            .size(analyticsCallbacks.size)
            .clipWithRadius(Radius.Small)
            .background(LeoTheme.colors.background.card.primary, RectangleShape)
            .then(modifier),
        contentAlignment = Alignment.Center,
    ) {
        // Enabled tiles use the tertiary text colour for the icon and disabled ones use the
        // disabled colour; nothing else about the tile changes with isEnabled.
        val iconColor = if (isEnabled) {
            LeoTheme.colors.text.tertiary
        } else {
            LeoTheme.colors.text.disabled
        }
        tintedIcon(
            icon = R.drawable.ic_plus_sign,
            tint = iconColor,
            contentDescription = stringResource(id = R.string.generate_settings_elements_add_content_description),
            modifier = Modifier
                .size(24.dp)
        )
    }
}

/**
 * The accordion keeps no open state of its own. Whether it is expanded is read from
 * negativePromptConfig.enabled, and a tap only emits AdvancedSettingsToggled, so it opens or
 * closes only once the model flips that flag.
 */
@Composable
fun AdvancedSettings(
    uiState: ContentState,
    onEvent: (SettingsEvent) -> Unit,
) {
    // Remembered so the same FocusRequester instance survives recomposition and reaches
    // AdvancedSettingsContent each time.
    val focusRequester = remember { FocusRequester() }
    Accordion(
        title = stringResource(R.string.generate_advanced_settings_title),
        expanded = uiState.generationState.negativePromptConfig.enabled,
        onToggle = {
            onEvent(SettingsEvent.AdvancedSettingsToggled)
        },
    ) {
        AdvancedSettingsContent(uiState, onEvent, focusRequester)
    }
}

/**
 * A discrete slider whose position is the index of the selected bucket, with "wide" on the left
 * and "tall" on the right. The position is recomputed from state on every change. Dragging only
 * emits AspectRatioBucketSelected, so the thumb moves once the caller's selectedId changes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AspectRatioSlider(
    state: DimensionsFieldConfiguration,
    aspectRatios: List<SliderBucket>,
    onEvent: (SettingsEvent) -> Unit,
    sliderColors: SliderColors,
    interactionSource: MutableInteractionSource,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        styledText(
            text = stringResource(R.string.generate_settings_more_image_dimensions_slider_wide),
            style = LeoTheme.typography.text.medium.regular,
            color = LeoTheme.colors.text.secondary,
        )
        UiSpacerSmall()
        // The thumb gets its own remembered interaction source, separate from the one the caller
        // passes to the Slider itself.
        val thumbInteractionSource = remember { MutableInteractionSource() }
        val selectedOption = state.selectedOption()
        val selectedId = state.selectedId
        // Recomputed only when the selected option changes. It is null when there is no selection,
        // which rules out the nearest-ratio fallback below.
        val selectedRatio = remember(selectedOption) {
            selectedOption?.let { aspectRatioValue(it) }
        }
        // Prefer the bucket holding the selected option, else the bucket closest to its ratio.
        val selectedIndex = remember(selectedId, aspectRatios, selectedRatio) {
            // With no buckets the index is 0. The slider is also disabled and its range collapses
            // to 0..0, so this index is never used to read the list.
            if (aspectRatios.isEmpty()) {
                0
            } else {
                // A bucket matches if any of its options has the selected id as either its id or
                // its value; the first such bucket wins.
                val matchingIndex = aspectRatios.indexOfFirst { bucket ->
                    bucket.options.any { it.id == selectedId || it.value == selectedId }
                }
                when {
                    matchingIndex >= 0 -> matchingIndex
                    // Picks the bucket whose ratio is closest to the selected one. For example,
                    // with bucket ratios 0.5, 1.0 and 1.5 and a selected ratio of 1.2, the
                    // distances are 0.7, 0.2 and 0.3, giving index 1. The indices are never empty
                    // here, so the ?: 0 is only a formal fallback.
                    selectedRatio != null ->
                        aspectRatios.indices.minByOrNull { abs(aspectRatios[it].ratio - selectedRatio) } ?: 0
                    else -> 0
                }
            }
        }
        // With n buckets, steps = n − 2 and the range 0..n−1 give exactly n stops that include
        // both ends. For example, 5 buckets give steps 3 and stops 0, 1, 2, 3, 4. A single bucket
        // gives steps 0 and range 0..0. roundToInt maps the float the slider reports to the
        // nearest bucket index before the list is read.
        Slider(
            value = selectedIndex.toFloat(),
            onValueChange = { value ->
                onEvent(SettingsEvent.AspectRatioBucketSelected(aspectRatios[value.roundToInt()]))
            },
            modifier = Modifier.weight(1f),
            colors = sliderColors,
            interactionSource = interactionSource,
            enabled = aspectRatios.isNotEmpty(),
            steps = (aspectRatios.size - 2).coerceAtLeast(0),
            thumb = {
                SliderDefaults.Thumb(interactionSource = thumbInteractionSource, colors = sliderColors)
            },
            track = { sliderState ->
                SliderDefaults.Track(sliderState = sliderState, colors = sliderColors)
            },
            valueRange = 0f..(aspectRatios.size - 1).coerceAtLeast(0).toFloat(),
        )
        UiSpacerSmall()
        styledText(
            text = stringResource(R.string.generate_settings_more_image_dimensions_slider_tall),
            style = LeoTheme.typography.text.medium.regular,
            color = LeoTheme.colors.text.tertiary,
        )
    }
}

/**
 * Draws a dashed 80 dp reference frame with a filled, outlined rounded rectangle laid over it in
 * the shape of the selected ratio, and a centred label on top. To the right it shows the pixel
 * dimensions when the state has them.
 */
@Composable
fun AspectRatioVisual(
    uiState: AspectRatioVisualState,
) {
    // Stroke widths are converted from dp to pixels here because Stroke takes pixel widths.
    val dashedStrokeWidth = dpToPx(1.dp)
    val solidStrokeWidth = dpToPx(1.5.dp)
    // The dash pattern alternates 10 px drawn and 10 px skipped. The Stroke objects are remembered
    // without keys, so they are built once with the first widths computed.
    val dashedStroke = remember {
        Stroke(
            width = dashedStrokeWidth,
            pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f).asComposePathEffect(),
        )
    }
    val solidStroke = remember { Stroke(width = solidStrokeWidth) }
    val frameSize = 80.dp
    val maxSize = 90.dp
    // 90 dp minus 80 dp gives a 10 dp growth for whichever side of the preview is longer.
    val sizeDelta = remember { maxSize - frameSize }
    val cornerRadiusPx = dpToPx(Radius.XSmall.size)
    val cornerRadius = CornerRadius(cornerRadiusPx, cornerRadiusPx)
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The minimum width of 90 dp reserves room for the widest preview, so the text column
        // beside it does not shift as the ratio changes.
        Box(
            modifier = Modifier.widthIn(min = maxSize),
            contentAlignment = Alignment.Center,
        ) {
            val outlineColor = LeoTheme.colors.border.secondary
            Box(
                modifier = Modifier
                    .size(frameSize)
                    .drawBehind {
                        drawRoundRect(color = outlineColor, cornerRadius = cornerRadius, style = dashedStroke)
                    }
            )
            // The longer side of the preview grows by the difference between frame and maximum size.
            val isPortrait = uiState.height > uiState.width
            val fillColor = LeoTheme.colors.fill.primary
            // A width equal to the height counts as landscape, because isPortrait uses a strict
            // greater-than. Landscape and square get a 90 by 80 dp box that resolves width first;
            // portrait gets 80 by 90 dp and resolves height first. A zero height falls back to
            // ratio 1 so the width is never divided by zero.
            Box(
                modifier = Modifier
                    .size(
                        width = (if (!isPortrait) sizeDelta else 0.dp) + frameSize,
                        height = frameSize + (if (!isPortrait) 0.dp else sizeDelta),
                    )
                    .aspectRatio(
                        ratio = if (uiState.height == 0f) 1f else uiState.width / uiState.height,
                        matchHeightConstraintsFirst = isPortrait,
                    )
                    .drawBehind {
                        // The fill is drawn before the solid outline so the outline stays visible
                        // on top of it.
                        drawRoundRect(color = fillColor, cornerRadius = cornerRadius)
                        drawRoundRect(color = outlineColor, cornerRadius = cornerRadius, style = solidStroke)
                    }
            )
            // Composed last in the centre-aligned Box, so the label sits over both rectangles.
            styledText(
                text = uiState.label,
                style = LeoTheme.typography.text.small.semiBold,
                color = LeoTheme.colors.text.primary,
            )
        }

        UiSpacerSmall()

        // When dimensions is null this column is empty and only the preview shows.
        Column {
            uiState.dimensions?.let { dimensions ->
                styledText(
                    text = stringResource(R.string.generate_settings_more_image_dimensions_label),
                    style = LeoTheme.typography.text.medium.semiBold,
                    color = LeoTheme.colors.text.tertiary,
                )
                // The dimensions string is inserted into the formatted text and also passed to
                // withColorText, so that part can take the primary colour while the rest stays
                // tertiary.
                val pixelsText = stringResource(R.string.generate_settings_more_image_dimensions_pixels, dimensions)
                styledAnnotatedText(
                    text = pixelsText.withColorText(LeoTheme.colors.text.primary, listOf(dimensions)),
                    style = LeoTheme.typography.text.medium.semiBold,
                    color = LeoTheme.colors.text.tertiary,
                )
            }
        }
    }
}

/**
 * Lays out a titled group of ratio chips, at most two per row. Each chip has weight 1, so the
 * chips in a row share its width equally and an odd last chip fills its row alone. A chip is
 * selected when its id equals state.selectedId, and a tap emits AspectRatioSelected for that
 * option.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DynamicAspectRatioGroup(
    state: DimensionsFieldConfiguration,
    label: String,
    aspectRatios: List<AspectRatioOption>,
    onEvent: (SettingsEvent) -> Unit,
) {
    styledText(
        text = label,
        style = LeoTheme.typography.text.medium.semiBold,
        color = LeoTheme.colors.text.tertiary,
    )

    UiSpacerMedium()

    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingS),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingS),
        maxItemsInEachRow = 2,
    ) {
        aspectRatios.forEach { option ->
            LeoChip(
                isPremium = option.isPremium,
                modifier = Modifier.weight(1f),
                colors = ChipDefaults.selectable,
                selected = option.id == state.selectedId,
                onClick = { onEvent(SettingsEvent.AspectRatioSelected(option)) },
            ) {
                styledText(text = option.label)
            }
        }
    }
}

/**
 * Shows the elements title, a horizontal list of element cards ending with the add tile, and a
 * warning row when the flag is set. The isEnabled flag becomes the add tile's compatibility, so it
 * decides whether the tile can be tapped.
 */
@Composable
fun ElementsSection(
    addedElements: List<AddedElement>,
    isEnabled: Boolean,
    noCompatibleElements: Boolean,
    onAdd: () -> Unit,
    onElementClick: (AddedElement, Int) -> Unit,
    onRemove: (AddedElement) -> Unit,
    onRemoveIncompatible: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // One style value is shared by every card and the add tile so their sizing matches. It is
    // rebuilt on each recomposition rather than remembered.
    val elementStyle = ViewModelState(
        100.dp,
        Dimens.spacingS,
        28.dp,
        16.dp,
        PaddingValues(horizontal = Dimens.spacingM, vertical = 6.dp),
        LeoTheme.typography.text.large.regular,
    )
    // Resolved once from the window size class and handed to every card.
    val isWideScreen = isExpanded(LocalWindowSizeClass.current)
    Column(
        modifier = modifier
    ) {
        SectionTitleWithTooltip(
            title = stringResource(R.string.generate_settings_elements_title),
            tooltip = stringResource(id = R.string.generate_settings_elements_tooltip),
        )

        UiSpacerLarge()

        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacingM),
        ) {
            // itemsIndexed supplies each element's position in addedElements, which onElementClick
            // receives together with the element.
            itemsIndexed(addedElements) { index, element ->
                ElementCard(
                    element = element,
                    style = elementStyle,
                    isWideScreen = isWideScreen,
                    onClick = { onElementClick(element, index) },
                    onRemove = { onRemove(element) },
                )
            }
            // The add tile is always the last item, including when addedElements is empty, so the
            // row never disappears.
            item {
                AddElementButton(isEnabled, elementStyle, onAdd)
            }
        }

        // The warning and its spacer appear only when the flag is true. The warning's button emits
        // through onRemoveIncompatible.
        if (noCompatibleElements) {
            UiSpacerLarge()
            IncompatibleElementsWarning(onClearIncompatible = onRemoveIncompatible)
        }
    }
}

/**
 * Renders the dimensions header and up to three rows driven by settings: primary ratio chips with
 * an optional "more" chip, and size chips. Every chip only emits an event; which chip looks
 * selected comes entirely from state.
 */
@Composable
fun ImageOptions(
    state: ContentState,
    onEvent: (SettingsEvent) -> Unit,
) {
    val settings = state.settings
    val dimensionsConfig = settings.dimensionsConfig
    val selectedAspectRatioSetting = settings.selectedAspectRatioSetting

    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ImageDimensionsHeader(dimensionsConfig)
        val dimensions = selectedAspectRatioSetting.dimensions
        // The selected dimensions text is pushed to the right of the header only when there are no
        // size chips and dimensions is not null.
        if (settings.sizeChips.isEmpty() && dimensions != null) {
            Spacer(Modifier.weight(1f))
            styledText(
                text = dimensions,
                style = LeoTheme.typography.text.medium.semiBold,
                color = LeoTheme.colors.text.primary,
            )
        }
    }

    // The ratio row is skipped whenever availableOptions is empty, even though the chips inside it
    // come from primaryOptions and moreOptions.
    if (dimensionsConfig.availableOptions().isNotEmpty()) {
        UiSpacerLarge()
        // Giving the row IntrinsicSize.Min height, with fillMaxHeight on each chip, makes every
        // chip as tall as the tallest one.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacingS),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Primary chips share the row equally through weight 1 and are selected by comparing
            // ids with selectedId.
            for (option in dimensionsConfig.primaryOptions()) {
                LeoChip(
                    isPremium = option.isPremium,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    colors = ChipDefaults.selectable,
                    selected = option.id == dimensionsConfig.selectedId,
                    onClick = { onEvent(SettingsEvent.AspectRatioSelected(option)) },
                ) {
                    styledText(text = option.label)
                }
            }
            if (dimensionsConfig.moreOptions().isNotEmpty()) {
                val selectedOption = dimensionsConfig.selectedOption()
                // The "more" chip has no weight, so it takes its content width and the primary
                // chips split the rest. It shows as selected only when the current option exists
                // and is marked custom, and a tap emits MoreDimensionsClicked.
                LeoChip(
                    isPremium = false,
                    modifier = Modifier.fillMaxHeight(),
                    showSelectionIndicator = false,
                    colors = ChipDefaults.selectable,
                    selected = selectedOption != null && selectedOption.custom,
                    onClick = { onEvent(SettingsEvent.MoreDimensionsClicked) },
                ) {
                    MoreDimensionsChipContent()
                }
            }
        }
    }

    if (settings.sizeChips.isNotEmpty()) {
        UiSpacerMedium()
        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacingS),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Size chips take their selected look from chip.isSelected rather than from an id
            // comparison.
            for (chip: SizeChipUiModel in settings.sizeChips) {
                LeoChip(
                    isPremium = chip.isPremium,
                    modifier = Modifier.weight(1f),
                    colors = ChipDefaults.selectable,
                    selected = chip.isSelected,
                    onClick = { onEvent(SettingsEvent.SizeSelected(chip)) },
                ) {
                    styledText(text = chip.label)
                }
            }
        }
    }
}

/**
 * A warning row made of an icon, a message and a remove button. The message has weight 1, so it
 * wraps and keeps the button at the end of the row. The icon has no content description because
 * the text beside it carries the meaning.
 */
@Composable
fun IncompatibleElementsWarning(onClearIncompatible: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val iconSize = 20.dp
        tintedIcon(
            icon = R.drawable.ic_alert_02_filled,
            tint = LeoTheme.colors.text.status.warning.main,
            contentDescription = null,
            modifier = Modifier
                .size(iconSize)
        )
        UiSpacerMedium()
        styledText(
            text = stringResource(id = R.string.generate_settings_elements_incompatible_warning),
            style = LeoTheme.typography.text.small.regular,
            color = LeoTheme.colors.text.status.warning.main,
            modifier = Modifier.weight(1f),
        )
        // The icon size given to the button reuses the 20 dp of the warning icon.
        LeoButton(
            size = ButtonSize(4.dp, 8.dp, null, 6.dp, iconSize, 32.dp, LeoTheme.typography.text.medium.semiBold),
            onClick = onClearIncompatible,
        ) {
            RemoveIncompatibleButtonContent()
        }
    }
}

/**
 * Composes the dimensions dialog only while showDimensionsDialog is true. Dismissal only emits
 * DimensionsDialogDismissed, so the dialog stays on screen until the caller clears that flag.
 */
@Composable
fun renderImageState(
    state: ContentState,
    onEvent: (SettingsEvent) -> Unit,
) {
    val settings = state.settings
    if (settings.showDimensionsDialog) {
        // Created inside the if, so a new interaction source is remembered each time the dialog
        // opens.
        val interactionSource = remember { MutableInteractionSource() }
        // Tick colours are set to transparent so the slider's step marks are not drawn, while the
        // track and thumb use theme colours.
        val sliderColors = SliderDefaults.colors().copy(
            thumbColor = LeoTheme.colors.text.primary,
            activeTrackColor = LeoTheme.colors.brand.primary,
            activeTickColor = Color.Transparent,
            inactiveTrackColor = LeoTheme.colors.surface.tertiary,
            inactiveTickColor = Color.Transparent,
        )
        val dimensionsConfig = settings.dimensionsConfig
        val buckets = settings.aspectRatioBuckets
        val groups = settings.aspectRatioGroups
        // Turning off usePlatformDefaultWidth lets the content decide its own width instead of the
        // platform's default dialog width.
        Dialog(
            onDismissRequest = { onEvent(SettingsEvent.DimensionsDialogDismissed) },
            properties = DialogProperties(usePlatformDefaultWidth = false),
        ) {
            Column {
                // Stacks the preview, then the bucket slider, then one chip group per entry. Each
                // group destructures to a label and its options.
                AspectRatioVisual(state.settings.selectedAspectRatioSetting)
                AspectRatioSlider(dimensionsConfig, buckets, onEvent, sliderColors, interactionSource)
                groups.forEach { (label, options) ->
                    DynamicAspectRatioGroup(dimensionsConfig, label, options, onEvent)
                }
            }
        }
    }
}

/**
 * Keeps the modal sheet in step with state.showSettingsSheet. The sheet is removed from
 * composition only when it should be hidden and has already finished hiding, and dismissal is
 * reported through SettingsSheetDismissed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsBottomSheet(
    state: ContentState,
    onEvent: (SettingsEvent) -> Unit,
) {
    // skipPartiallyExpanded makes show() go straight to the fully expanded position.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // If the flag is false but the sheet is still visible, composition continues so the hide
    // animation started below can finish before the sheet leaves.
    if (!state.showSettingsSheet && !sheetState.isVisible) {
        return
    }

    // Keyed on the flag, so each change cancels the running effect and starts the matching show or
    // hide animation.
    LaunchedEffect(state.showSettingsSheet) {
        if (state.showSettingsSheet) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }

    LeoBottomSheet(
        sheetState = sheetState,
        onDismissRequest = {
            onEvent(SettingsEvent.SettingsSheetDismissed)
        },
    ) {
        SettingsBottomSheetContent(state, onEvent)
    }
}

/**
 * Renders the scrollable column of settings sections, with an optional limitless note overlaid in
 * the same Box. The note reports its height, and that height becomes bottom padding so the end of
 * the column can scroll out from under it. The column's measured width is passed on to the image
 * count section.
 */
@Composable
fun SettingsBottomSheetContent(
    state: ContentState,
    onEvent: (SettingsEvent) -> Unit,
) {
    // The note's height in pixels, as reported through onHeightChanged. It starts at 0, so no
    // extra padding is added before the note has been measured.
    var limitlessNoteHeight by remember { mutableIntStateOf(0) }
    val bottomPadding = pxToDp(limitlessNoteHeight)
    // Null until the first layout pass and then updated on every placement. Because the padding
    // modifier comes before onGloballyPositioned, the width excludes the horizontal padding.
    val contentWidth = remember { mutableStateOf<Dp?>(null) }
    val density = LocalDensity.current

    Box {
        // The padding sits inside verticalScroll, so the bottom padding becomes part of the
        // scrollable content rather than shrinking the viewport.
        Column(
            modifier = Modifier
                .bottomSheetInsetsPadding()
                .verticalScroll(rememberScrollState())
                .padding(start = Dimens.spacingL, end = Dimens.spacingL, bottom = bottomPadding)
                .onGloballyPositioned { coordinates ->
                    contentWidth.value = with(density) { coordinates.size.width.toDp() }
                }
        ) {
            val title = stringResource(R.string.generate_settings_title)
            styledText(
                text = title,
                style = LeoTheme.typography.text.title.semiBold,
                color = LeoTheme.colors.text.primary,
            )

            UiSpacerSmall()

            val settings = state.settings
            val elementsCompatibility = state.elementsCompatibility
            val generationState = state.generationState

            // Each optional section is skipped together with its spacer when its config is hidden,
            // so no gaps are left behind.
            if (!settings.photoRealConfig.hidden) {
                PhotoRealSection(settings.photoRealConfig, { onEvent(SettingsEvent.PhotoRealChanged(it)) })
                UiSpacerSection()
            }

            if (!settings.contrastConfig.hidden) {
                ContrastSection(settings.contrastConfig, { onEvent(SettingsEvent.ContrastChanged(it)) })
                UiSpacerSection()
            }

            // The elements section is hidden only when no elements are added and compatibility is
            // Unsupported. Elements already added stay visible and removable in any case, while
            // adding is enabled only when compatibility is Compatible.
            if (!(state.addedElements.isEmpty() && elementsCompatibility == ElementsCompatibility.Unsupported)) {
                ElementsSection(
                    addedElements = state.addedElements,
                    isEnabled = elementsCompatibility == ElementsCompatibility.Compatible,
                    noCompatibleElements = state.hasIncompatibleElements(),
                    onAdd = { onEvent(SettingsEvent.AddElementClicked) },
                    onElementClick = { element, index -> onEvent(SettingsEvent.ElementClicked(element, index)) },
                    onRemove = { onEvent(SettingsEvent.RemoveElement(it)) },
                    onRemoveIncompatible = { onEvent(SettingsEvent.RemoveIncompatibleElements) },
                )
                UiSpacerSection()
            }

            // Quality and style are followed by the small spacer instead of the section spacer.
            if (!settings.qualityConfig.hidden) {
                QualitySection(settings.qualityConfig, { onEvent(SettingsEvent.QualityChanged(it)) })
                UiSpacerSmall()
            }

            if (!settings.styleConfig.hidden) {
                StyleSection(settings.styleConfig, { onEvent(SettingsEvent.StyleChanged(it)) })
                UiSpacerSmall()
            }

            ImageOptions(state, onEvent)
            UiSpacerXLarge()

            // contentWidth.value is null on the first composition, before any layout has happened.
            ImageCountSection(
                settings.imageCountConfig,
                contentWidth.value,
                { onEvent(SettingsEvent.ImageCountChanged(it)) },
            )
            UiSpacerXLarge()

            val negativePromptConfig = generationState.negativePromptConfig
            // The toggle is enabled when the field is not disabled, and a null field value is
            // shown as off.
            if (!negativePromptConfig.field.hidden) {
                val field = negativePromptConfig.field
                BooleanToggleField(
                    !field.disabled,
                    field.value ?: false,
                    { onEvent(SettingsEvent.NegativePromptToggled(it)) },
                    Modifier,
                    !field.hideToggle,
                    field.title,
                    field.description,
                )
                UiSpacerXLarge()
            }

            // Advanced settings are composed only when isPhotoReal is true.
            if (settings.isPhotoReal) {
                AdvancedSettings(state, onEvent)
            }

            UiSpacerXLarge()

            ResetSettingsButton(onClick = { onEvent(SettingsEvent.ResetSettingsClicked) })
            UiSpacerBottom()
        }

        // The note is shown only when a remaining count exists. Its text is passed only while
        // showLimitlessNote is true, and is null otherwise.
        val limitlessRemaining = state.generationState.limitlessRemaining
        if (limitlessRemaining != null) {
            val noteText = stringResource(R.string.generate_settings_limitless_note_image)
            LimitlessNote(
                remaining = limitlessRemaining,
                isLimitlessActive = state.generationState.isLimitlessActive,
                onHeightChanged = { limitlessNoteHeight = it },
                onClick = { onEvent(SettingsEvent.LimitlessInfoClicked) },
                note = if (state.generationState.showLimitlessNote) noteText else null,
            )
        }
    }
}

/**
 * Builds a standard, uncategorised option. The id is passed in all four leading string positions,
 * including the one createNamedAspectRatioOption fills from its ratio parameter, so an id such as
 * "2:3" also serves as its own ratio text. All three flags are false, and sizes come from
 * buildSizeVariants with "SMALL" as the default key.
 */
fun createAspectRatioOption(
    id: String,
    width: Int,
    height: Int,
    index: Int,
): AspectRatioOption =
    AspectRatioOption(
        id,
        id,
        id,
        id,
        width,
        height,
        index,
        false,
        false,
        false,
        null,
        buildSizeVariants(width, height),
        "SMALL",
        null,
    )

/**
 * Builds a categorised option with a separate label and ratio string. Unlike the standard builder,
 * its first flag is true. In buildAspectRatioState the index restarts at 0 within each category.
 */
fun createNamedAspectRatioOption(
    id: String,
    label: String,
    ratio: String,
    width: Int,
    height: Int,
    index: Int,
    category: String,
): AspectRatioOption =
    AspectRatioOption(
        id,
        id,
        label,
        ratio,
        width,
        height,
        index,
        true,
        false,
        false,
        category,
        buildSizeVariants(width, height),
        "SMALL",
        null,
    )

// Bit 2 keeps the small size preset (else large), bit 4 adds the 16:9 and 9:16 ratios.
fun buildAspectRatioState(flags: Int): DimensionsFieldConfiguration {
    // For example, flags 6 has both bits set and gives "SMALL" plus five standard ratios. Flags 0
    // gives "LARGE" and only 2:3, 1:1 and 3:2.
    val initialSize = if ((flags and 2) != 0) "SMALL" else "LARGE"
    val includeWideRatios = (flags and 4) != 0
    // Standard options are indexed 0 to 4 in the order they are added.
    val standardRatios = buildList {
        add(createAspectRatioOption("2:3", 512, 768, 0))
        add(createAspectRatioOption("1:1", 512, 512, 1))
        add(createAspectRatioOption("3:2", 768, 512, 2))
        if (includeWideRatios) {
            add(createAspectRatioOption("16:9", 896, 504, 3))
            add(createAspectRatioOption("9:16", 504, 896, 4))
        }
    }
    // Named options follow the standard ones. Some share a ratio with a standard option, such as
    // 16:9 or 1:1, but they have distinct ids, so selection by id keeps them apart. WIDE is built
    // directly so that its third flag can be set to true.
    val ratios = standardRatios + listOf(
        createNamedAspectRatioOption("FACEBOOK", "Facebook (16:9)", "16:9", 896, 504, 0, "Socials"),
        createNamedAspectRatioOption("INSTAGRAM", "Instagram (4:5)", "4:5", 512, 640, 1, "Socials"),
        createNamedAspectRatioOption("TWITTER_X", "Twitter / X (4:3)", "4:3", 680, 510, 2, "Socials"),
        createNamedAspectRatioOption("TIKTOK", "TikTok (9:16)", "9:16", 504, 896, 3, "Socials"),
        createNamedAspectRatioOption("DESKTOP", "Desktop (16:9)", "16:9", 896, 504, 0, "Devices"),
        createNamedAspectRatioOption("MOBILE", "Mobile (9:16)", "9:16", 504, 896, 1, "Devices"),
        createNamedAspectRatioOption("TV", "TV (2:1)", "2:1", 1024, 512, 2, "Devices"),
        createNamedAspectRatioOption("SQUARE", "Square (1:1)", "1:1", 512, 512, 3, "Devices"),
        createNamedAspectRatioOption("CINEMA", "Cinema (1.85:1)", "1.85:1", 948, 512, 0, "Film"),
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
            buildSizeVariants(1224, 512),
            "SMALL",
            null,
        ),
    )
    // "1:1" is always among the standard ratios, so a square option is found. Its size is 512 by
    // 512 for "SMALL" and 1024 by 1024 for "LARGE".
    val squareOption = ratios.firstOrNull { it.id == "1:1" }
    val squareSize = squareOption?.sizes?.get(initialSize)
    // Fields not listed here keep the values from DEFAULT. The initial selection is always the
    // square option at the chosen size.
    return DimensionsFieldConfiguration.DEFAULT.copy(
        ratios = ratios,
        selectedId = "1:1",
        selectedSize = initialSize,
        width = squareSize?.width,
        height = squareSize?.height,
    )
}

/**
 * Returns three entries: Small at the given size, Medium at 1.5 times with the fraction dropped by
 * toInt, and Large at 2 times, indexed 0, 1 and 2. For example, 504 by 896 gives 756 by 1344 and
 * 1008 by 1792, and a width of 505 would give a Medium width of 757.
 */
fun buildSizeVariants(
    width: Int,
    height: Int,
): Map<String, SizeOption> {
    return listOf(
        "SMALL" to SizeOption("SMALL", "Small", width, height, 0, false, false, false, null, false),
        "MEDIUM" to SizeOption(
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
        "LARGE" to SizeOption("LARGE", "Large", width * 2, height * 2, 2, false, false, false, null, false),
    ).toMap()
}

/**
 * The spec's width and height parts come from the option's ratio string, and its label is that
 * same ratio string rather than the option's display label. id, custom and category are copied
 * unchanged.
 */
fun AspectRatioOption.toAspectRatioSpec(): DynamicOption {
    // A ratio that parseAspectRatio cannot read is logged as a warning and falls back to 1.0 by
    // 1.0, so mapping never fails.
    val (w, h) = parseAspectRatio(ratio) ?: run {
        Timber.w("Failed to parse aspect ratio parts from option ratio string $ratio")
        1.0 to 1.0
    }
    return DynamicOption(
        id = id,
        label = this.ratio,
        w = w,
        h = h,
        custom = custom,
        category = category,
    )
}
