/*
 * Builds the Compose controls for generation settings. Each field composable takes a config
 * object, renders nothing when the config reports it hidden, and passes user choices back through
 * a callback as a raw option value, an Int or a Boolean. Option groups appear either as a row of
 * equal chips or as a dropdown, and both draw their text from shared helpers. Those helpers prefer
 * text carried by the config and otherwise map the config type and option value to string
 * resources. No field stores the chosen value itself, so callers must pass back an updated config
 * before a new selection shows.
 */
package app.generate.fields

import ai.leonardo.leonardo.R
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import app.dimensions.BooleanFieldConfig
import app.dimensions.ContrastConfig
import app.dimensions.DetailedOption
import app.dimensions.DimensionsConfig
import app.dimensions.DurationConfig
import app.dimensions.FixedSeedConfig
import app.dimensions.GenerationModeConfig
import app.dimensions.NegativePromptConfig
import app.dimensions.NumberOfImagesConfig
import app.dimensions.OptionGroup
import app.dimensions.PhotoRealConfig
import app.dimensions.PrivacyMode
import app.dimensions.PromptEnhanceConfig
import app.dimensions.QualityConfig
import app.dimensions.SelectableOption
import app.dimensions.TilingConfig
import app.dimensions.TransparencyConfig
import app.generate.model.ContrastLevel
import app.model2.FastRender
import app.generate.model.PromptEnhanceMode
import app.model2.QualityMode
import app.model2.QualityRender
import app.generate.model.RenderMode
import app.model2.UltraRender
import app.generate.model.UnknownRender
import theme.LeoTheme
import app.ui.components.DropDownItem
import app.ui.components.InfoTooltip
import app.ui.components.LeoChip
import app.ui.components.LeoDropDown
import app.ui.components.LeoIcon
import app.ui.components.LeoSwitch
import app.ui.components.LeoText
import app.ui.components.LeoTextField
import app.ui.components.ProBadge
import app.ui.design.SmallSpacer
import app.designsystem.Spacing
import app.api.TextFieldState
import app.ui.tooltip.InfoMessage
import app.ui.tooltip.TextWithTooltip

/** Toggle row for a boolean field; renders nothing when the field is hidden. */
@Composable
fun BooleanFieldToggle(
    config: BooleanFieldConfig,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier,
    @DrawableRes iconRes: Int? = null
) {
    // The hidden check runs before anything is composed, so a hidden field takes no space in the
    // parent layout at all.
    if (config.isHidden()) return
    FieldToggleRow(config, checked, onCheckedChange, modifier, iconRes)
}

@Composable
fun ContrastField(
    config: ContrastConfig,
    onContrastSelected: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The title and enabled state come from the dropdown's defaults, fieldTitle() and
    // !isDisabled(). Only the contrast icon is specific to this field.
    EnumFieldDropDown(
        config,
        { onContrastSelected(it) },
        modifier,
        leadingIcon = {
            LeoIcon(R.drawable.ic_contrast, LeoTheme.colors.text.primary, null, Modifier.size(17.dp))
        }
    )
}

/** Header followed by one equally weighted chip per option. */
@Composable
fun EnumFieldChipRow(
    config: OptionGroup,
    onValueSelected: (String) -> Unit,
    modifier: Modifier,
    optionContent: (@Composable (DetailedOption) -> Unit)? = null
) {
    // Once the field is visible, every option gets a chip, including disabled ones. They are drawn
    // but cannot be clicked.
    if (config.isHidden()) return
    Column(modifier) {
        FieldConfigHeader(config)
        SmallSpacer()
        Row(
            horizontalArrangement = Arrangement.spacedBy(Spacing.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each chip has weight 1f, so all chips share the row width equally whatever their
            // text. Four options each get a quarter of the width minus the gaps.
            for (option in config.options()) {
                // Matching ignores case, so a config value of "HIGH" selects an option whose value
                // is "high". If no option matches, no chip is selected.
                val selected = option.value.equals(config.value, ignoreCase = true)
                // A chip is clickable only when both the whole group and that option are enabled.
                // Disabling the group therefore disables every chip.
                val enabled = !config.isDisabled() && !option.isDisabled()
                LeoChip(
                    option.isPremium(),
                    Modifier.weight(1f),
                    enabled = enabled,
                    selected = selected,
                    onClick = { onValueSelected(option.value) }
                ) {
                    // When optionContent is given, it replaces the default label entirely, so it
                    // must draw its own text.
                    if (optionContent != null) {
                        optionContent(option)
                    } else {
                        LeoText(
                            config.optionLabel(option),
                            LeoTheme.typography.regular.body.medium,
                            LeoTheme.colors.text.primary
                        )
                    }
                }
            }
        }
    }
}

/** Dropdown selector listing every option with its label and optional description. */
@Composable
fun EnumFieldDropDown(
    config: OptionGroup,
    onValueSelected: (String) -> Unit,
    modifier: Modifier,
    title: String = config.fieldTitle() ?: "",
    leadingIcon: (@Composable () -> Unit)? = null,
    enabled: Boolean = !config.isDisabled()
) {
    // This is the same visibility rule as the chip row, so switching a field between chips and
    // dropdown does not change when it appears.
    if (config.isHidden()) return
    val options = config.options()
    val labels = options.map { config.optionLabel(it) }
    // If no option matches the config value, the first option is shown as selected. With an empty
    // option list the index is still 0, and getOrNull below then yields an empty label.
    val selectedIndex = options.indexOfFirst { it.value.equals(config.value, ignoreCase = true) }
        .takeIf { it >= 0 } ?: 0
    val selectedLabel = labels.getOrNull(selectedIndex) ?: ""
    // Labels and items are built from the same options list in the same order, so an index into
    // labels is also an index into options.
    val items = options.mapIndexed { index, option ->
        DropDownItem(null, labels[index], optionDescription(config, option))
    }
    // LeoDropDown reports a choice by its label, which onItemSelected maps back to an option by
    // position. If two options share a label, indexOf picks the first of them. An unknown label
    // gives -1, getOrNull returns null, and no callback fires.
    LeoDropDown(
        leadingIcon,
        title,
        selectedLabel,
        modifier.fillMaxWidth(),
        enabled = enabled,
        onItemSelected = { label: String ->
            options.getOrNull(labels.indexOf(label))?.let { onValueSelected(it.value) }
        },
        items = items
    )
}

/**
 * A description supplied by the option wins. Otherwise a built-in string is looked up from the
 * config type and option value, and anything unmapped gets no description.
 */
@Composable
private fun optionDescription(config: OptionGroup, option: DetailedOption): String? =
    option.description ?: optionDescriptionRes(config, option.value)?.let { stringResource(it) }

/**
 * Only prompt-enhance and contrast groups have built-in descriptions. Values that parse to
 * Unknown, and every other config type, return null.
 */
private fun optionDescriptionRes(config: OptionGroup, value: String): Int? = when (config) {
    is PromptEnhanceConfig -> when (PromptEnhanceMode.fromValue(value)) {
        PromptEnhanceMode.Auto -> R.string.field_config_prompt_enhance_auto_description
        PromptEnhanceMode.On -> R.string.field_config_prompt_enhance_on_description
        PromptEnhanceMode.Off -> R.string.field_config_prompt_enhance_off_description
        is PromptEnhanceMode.Unknown -> null
    }
    is ContrastConfig -> when (ContrastLevel.fromValue(value)) {
        ContrastLevel.Low -> R.string.field_config_contrast_low_description
        ContrastLevel.Medium -> R.string.field_config_contrast_medium_description
        ContrastLevel.High -> R.string.field_config_contrast_high_description
        is ContrastLevel.Unknown -> null
    }
    else -> null
}

/** Render a small text header for a field, skipped when the field has no title. */
@Composable
fun FieldConfigHeader(config: SelectableOption) {
    // The elvis return skips the header entirely when no title is found, leaving no empty text in
    // the layout.
    val title = config.fieldTitle() ?: return
    FieldHeader(title, config.fieldTooltip())
}

/** Header text that shows a tooltip when one is available. */
@Composable
fun FieldHeader(text: String, tooltip: String? = null) {
    // A blank tooltip counts as none, so whitespace-only hints show plain text instead of an empty
    // tooltip.
    if (!tooltip.isNullOrBlank()) {
        TextWithTooltip(text, tooltip)
    } else {
        LeoText(text, LeoTheme.typography.regular.body.medium, LeoTheme.colors.text.primary)
    }
}

/** Row with optional icon, title, tooltip, premium badge and a trailing switch. */
@Composable
fun FieldToggleRow(
    config: SelectableOption,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int? = null
) {
    // The order is: optional icon and spacer, title, optional info tooltip, flexible spacer,
    // optional pro badge, switch. The switch therefore always sits at the trailing edge.
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        if (iconRes != null) {
            LeoIcon(iconRes, LeoTheme.colors.text.primary, null, Modifier.size(17.dp))
            SmallSpacer()
        }
        // A config without a title still gets an empty text slot, so the switch position does not
        // depend on the title.
        LeoText(
            config.fieldTitle() ?: "",
            LeoTheme.typography.regular.body.medium,
            LeoTheme.colors.text.primary
        )
        // Unlike FieldHeader, this only checks for null, so a blank tooltip string still shows the
        // info icon.
        val tooltip = config.fieldTooltip()
        if (tooltip != null) {
            InfoTooltip(tooltip)
        }
        // This weighted spacer takes all leftover width, pushing the badge and switch to the end
        // of the row.
        Spacer(Modifier.weight(1f))
        if (config.isPremium()) {
            ProBadge(filled = false)
            SmallSpacer()
        }
        // The switch follows only the config's disabled flag. The checked value comes from the
        // caller and is not stored here.
        LeoSwitch(checked, enabled = !config.isDisabled(), onCheckedChange = onCheckedChange)
    }
}

@Composable
fun FixedSeedField(
    config: FixedSeedConfig,
    enabled: Boolean,
    seedFieldState: TextFieldState,
    onEnabledChange: (Boolean) -> Unit,
    onSeedChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester = remember { FocusRequester() }
) {
    // The seed text field is composed only while the toggle is on, so focus cannot be requested
    // inside the click callback. The field does not exist yet at that moment, which is why the
    // request is deferred.
    if (config.isHidden()) return

    // Turning the toggle off clears focus, so the keyboard does not stay attached to a field that
    // is about to leave composition.
    val focusManager = LocalFocusManager.current
    // This one-shot flag is set by the toggle callback and consumed by the effect below. It is
    // plain remember, not saveable, so a pending request does not survive recreation.
    val requestFocus = remember { mutableStateOf(false) }
    Column(modifier) {
        FieldToggleRow(
            config,
            enabled,
            { checked ->
                onEnabledChange(checked)
                // The flag is only raised here. It has an effect only if the caller reacts to
                // onEnabledChange by passing enabled = true back in.
                if (checked) requestFocus.value = true else focusManager.clearFocus()
            }
        )
        SmallSpacer()
        if (enabled) {
            // A copy of the field state is forced to a single line, and the keyboard is numeric.
            // Done clears focus instead of moving to another field.
            LeoTextField(
                seedFieldState.copy(singleLine = true),
                Modifier.focusRequester(focusRequester).fillMaxWidth(),
                onSeedChanged,
                {},
                placeholder = stringResource(R.string.generate_advanced_settings_fixed_seed_hint),
                onClear = { onSeedChanged("") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
            )
            // Move focus into the seed field right after the toggle was switched on.
            LaunchedEffect(requestFocus.value) {
                // The effect is keyed on the flag, so it restarts each time the flag changes. The
                // false branch does nothing.
                if (requestFocus.value) {
                    focusRequester.requestFocus()
                    // Resetting the flag stops later recompositions from pulling focus back into
                    // the field after the user has moved away.
                    requestFocus.value = false
                }
            }
        }
    }
}

@Composable
fun GenerationModeField(
    config: GenerationModeConfig,
    onModeSelected: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // This chip row always passes custom content, but that content draws the same label the
    // default path would.
    EnumFieldChipRow(
        config,
        { onModeSelected(it) },
        modifier
    ) { option ->
        LeoText(
            config.optionLabel(option),
            LeoTheme.typography.regular.body.medium,
            LeoTheme.colors.text.primary
        )
    }
}

/**
 * Chips for the number of images; extra values beyond the visible chips are offered
 * through a trailing chip with a dropdown menu.
 */
@Composable
fun NumberOfImagesChipRow(
    options: ArrayList<DetailedOption>,
    overflowOptions: ArrayList<DetailedOption>,
    selected: Int,
    hasOverflow: Boolean,
    maxWidth: Dp?,
    onNumberSelected: (Int) -> Unit
) {
    // The row measures its own width after layout. The overflow menu uses that width to size and
    // place itself.
    val density = LocalDensity.current
    val rowWidth = remember { mutableStateOf<Dp?>(null) }
    Row(
        modifier = Modifier.onSizeChanged { rowWidth.value = with(density) { it.width.toDp() } },
        horizontalArrangement = Arrangement.spacedBy(Spacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Without overflow, each chip gets an exact width from maxWidth. For three options and
        // maxWidth 300.dp, each chip is (300.dp minus two Spacing.small gaps) / 3. The callers
        // shown return early when there are no chip options, so the division always has a nonzero
        // count.
        val chipModifier = if (!hasOverflow) {
            val chipWidth = maxWidth?.let { (it - Spacing.small * (options.size - 1)) / options.size }
            // When maxWidth is unknown, each chip falls back to a quarter of the available width.
            if (chipWidth != null) Modifier.width(chipWidth) else Modifier.fillMaxWidth(0.25f)
        } else {
            // With overflow, the visible chips and the trailing overflow chip all share the row
            // equally by weight.
            Modifier.weight(1f)
        }
        for (option in options) {
            // Options whose value is not an integer are silently skipped, so they produce no chip.
            val number = option.value.toIntOrNull()
            if (number != null) {
                LeoChip(
                    option.isPremium(),
                    chipModifier,
                    enabled = !option.isDisabled(),
                    selected = number == selected,
                    onClick = { onNumberSelected(number) }
                ) {
                    LeoText(option.value, LeoTheme.typography.regular.body.medium, LeoTheme.colors.text.primary)
                }
            }
        }
        // Without overflow the row ends here, and none of the menu state below is created.
        if (!hasOverflow) return

        // rememberSaveable keeps the menu's open state across configuration changes, such as
        // rotation.
        val expanded = rememberSaveable { mutableStateOf(false) }
        // The overflow chip shows as selected whenever the current number is one of the overflow
        // values, even though it has no number of its own.
        val isOverflowSelected = overflowOptions.any { it.value.toIntOrNull() == selected }
        val overflowChipWidth = remember { mutableStateOf<Dp?>(null) }
        // The Box gives the overflow chip the same chipModifier as the number chips, so all of
        // them share the row equally.
        Box(chipModifier) {
            LeoChip(
                overflowOptions.any { it.isPremium() },
                Modifier.onSizeChanged { overflowChipWidth.value = with(density) { it.width.toDp() } },
                selected = isOverflowSelected,
                onClick = { expanded.value = !expanded.value }
            ) {
                // If the selection is in the overflow, its number is shown, for example "6".
                // Otherwise the chip shows the first overflow value with a plus, for example "5+".
                // An empty overflow list shows just "+".
                LeoText(
                    if (isOverflowSelected) selected.toString() else "${overflowOptions.firstOrNull()?.value.orEmpty()}+",
                    LeoTheme.typography.regular.body.medium,
                    LeoTheme.colors.text.primary
                )
                // The menu takes the row's measured width. Its x offset is chip width minus row
                // width, so a 70.dp chip in a 320.dp row gives -250.dp, shifting the menu left by
                // the difference. Before the first layout both widths are null, giving no width
                // and a zero offset.
                DropdownMenu(
                    expanded = expanded.value,
                    onDismissRequest = { expanded.value = false },
                    modifier = rowWidth.value?.let { Modifier.width(it) } ?: Modifier,
                    offset = DpOffset((overflowChipWidth.value ?: 0.dp) - (rowWidth.value ?: 0.dp), 0.dp)
                ) {
                    // Non-numeric overflow values are skipped, just like the visible chips.
                    overflowOptions.forEach { option ->
                        val number = option.value.toIntOrNull() ?: return@forEach
                        // Choosing an item closes the menu before reporting the number, so the
                        // menu does not reopen on the next recomposition.
                        DropdownMenuItem(
                            text = {
                                LeoText(
                                    option.value,
                                    LeoTheme.typography.regular.body.medium,
                                    LeoTheme.colors.text.primary
                                )
                            },
                            onClick = {
                                expanded.value = false
                                onNumberSelected(number)
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Fields without numeric options are not drawn. The empty check also protects the chip-width
 * division in the row.
 */
@Composable
fun NumberOfImagesField(
    config: NumberOfImagesConfig,
    maxWidth: Dp?,
    onNumberSelected: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    if (config.isHidden()) return
    // chipOptions() is called again for the row below, so it should return the same list both
    // times.
    if (config.chipOptions().isEmpty()) return

    Column(modifier) {
        FieldConfigHeader(config)
        SmallSpacer()
        // The arguments are positional: chipOptions() fills the visible options, selected() fills
        // the overflow options, and count() becomes the selected number. A non-empty selected()
        // list is what turns on the overflow chip.
        NumberOfImagesChipRow(
            config.chipOptions(),
            config.selected(),
            config.count().toInt(),
            config.selected().isNotEmpty(),
            maxWidth,
            if (config.isDisabled()) { _: Int -> } else onNumberSelected
        )
    }
}

@Composable
fun PhotoRealField(
    config: PhotoRealConfig,
    onToggle: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // An explicit enabled value wins, then the default, then false. For example, enabled null and
    // default true gives a checked switch.
    val checked = config.enabled ?: config.default ?: false
    BooleanFieldToggle(config, checked, onToggle, modifier, R.drawable.ic_camera_ai)
}

@Composable
fun PromptEnhanceField(
    config: PromptEnhanceConfig,
    onSelected: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Restriction only dims the dropdown to half opacity. Whether it can be used still depends on
    // the config's disabled flag, through the dropdown's default.
    val isRestricted = config.isRestricted
    if (config.isHidden()) return

    val restrictionMessage = config.restrictionMessage
    Column(modifier) {
        // The config's own title takes priority over the shared fieldTitle lookup.
        val title = config.title ?: config.fieldTitle() ?: ""
        EnumFieldDropDown(
            config,
            { onSelected(it) },
            Modifier.alpha(if (isRestricted) 0.5f else 1f),
            title,
            leadingIcon = {
                LeoIcon(R.drawable.ic_prompt_enhance, LeoTheme.colors.text.primary, null, Modifier.size(17.dp))
            }
        )
        // The message appears only when the field is restricted and the text is non-empty. A
        // restricted field with no message is just dimmed.
        if (isRestricted && !restrictionMessage.isNullOrEmpty()) {
            SmallSpacer()
            InfoMessage(restrictionMessage)
        }
    }
}

@Composable
fun QualityModeField(
    config: QualityConfig,
    onModeSelected: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val onValueSelected: (String) -> Unit = { onModeSelected(it) }
    // The option count picks the control: three options give equal chips, while four or more
    // switch to a dropdown.
    if (config.options().size >= 4) {
        EnumFieldDropDown(config, onValueSelected, modifier)
    } else {
        EnumFieldChipRow(config, onValueSelected, modifier)
    }
}

@Composable
fun TilingField(
    config: TilingConfig,
    onToggle: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // This follows the same enabled, then default, then false rule as the PhotoReal toggle.
    val checked = config.enabled ?: config.default ?: false
    BooleanFieldToggle(config, checked, onToggle, modifier)
}

@Composable
fun TransparencyField(
    config: TransparencyConfig,
    onToggle: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Unlike the other toggles, this one passes no icon.
    BooleanFieldToggle(config, config.enabled ?: config.default ?: false, onToggle, modifier)
}

/**
 * Each known render mode maps to its display string. An unknown mode gives null, so the option
 * label falls back to the raw value.
 */
fun modeValueResId(mode: RenderMode): Int? = when (mode) {
    FastRender -> R.string.mode_fast_value
    QualityRender -> R.string.mode_quality_value
    UltraRender -> R.string.mode_ultra_value
    is UnknownRender -> null
}

@Composable
fun SelectableOption.fieldTitle(): String? {
    val label = label()
    // The when is tested in order and stops at the first type match. Config types not listed get
    // no title, and their headers are then omitted.
    if (label != null) return label
    val titleRes = when (this) {
        is TransparencyConfig -> R.string.transparency_title
        is PhotoRealConfig -> R.string.photoreal_title
        is TilingConfig -> R.string.tiling_title
        is PrivacyMode -> R.string.private_mode_text_title
        is NegativePromptConfig -> R.string.negative_prompt_title
        is NumberOfImagesConfig -> R.string.generate_settings_number_of_images_title
        is DimensionsConfig -> R.string.field_config_dimensions_title
        is QualityConfig -> R.string.quality_mode_title
        is GenerationModeConfig -> R.string.field_config_generation_mode_title
        is ContrastConfig -> R.string.field_config_contrast_title
        is PromptEnhanceConfig -> R.string.field_config_prompt_enhance_title
        is FixedSeedConfig -> R.string.field_config_fixed_seed_title
        is DurationConfig -> R.string.field_config_duration_title
        else -> null
    }
    // Resources are resolved during composition, so this function can only be called from a
    // composable.
    return titleRes?.let { stringResource(it) }
}

/** Label of an option, falling back to its raw value. */
@Composable
fun OptionGroup.optionLabel(option: DetailedOption): String {
    // The order is: the option's own label, then a built-in string for the group type and value,
    // then the raw value. This always returns some text, never null.
    val label = option.label() ?: optionLabelRes(this, option.value)?.let { stringResource(it) }
    return label ?: option.value
}

/**
 * The prompt-enhance, contrast and quality groups share generic strings for their levels.
 * Generation-mode values are resolved through their render modes.
 */
private fun optionLabelRes(config: OptionGroup, value: String): Int? = when (config) {
    is PromptEnhanceConfig -> when (PromptEnhanceMode.fromValue(value)) {
        PromptEnhanceMode.Auto -> R.string.general_auto
        PromptEnhanceMode.On -> R.string.general_on_value
        PromptEnhanceMode.Off -> R.string.general_off_value
        is PromptEnhanceMode.Unknown -> null
    }
    is ContrastConfig -> when (ContrastLevel.fromValue(value)) {
        ContrastLevel.Low -> R.string.general_low
        ContrastLevel.Medium -> R.string.general_medium
        ContrastLevel.High -> R.string.general_high
        is ContrastLevel.Unknown -> null
    }
    is QualityConfig -> when (QualityMode.fromValue(value)) {
        QualityMode.Low -> R.string.general_low
        QualityMode.Medium -> R.string.general_medium
        QualityMode.High -> R.string.general_high
        is QualityMode.Unknown -> null
    }
    is GenerationModeConfig -> modeValueResId(RenderMode.fromValue(value))
    else -> null
}

/** Tooltip of a field; default tooltips are only used when the field has no custom label. */
@Composable
fun SelectableOption.fieldTooltip(): String? {
    // A hint supplied by the config is returned even when the config has a label. Only the
    // built-in fallbacks depend on the label.
    val hint = hint()
    if (hint != null) return hint
    // Quality and generation-mode configs share one built-in tooltip. The takeIf drops the
    // fallback whenever label() is set, so custom-labelled fields get no default tooltip.
    val tooltipRes = when (this) {
        is TransparencyConfig -> R.string.field_config_transparency_tooltip
        is PhotoRealConfig -> R.string.field_config_photoreal_tooltip
        is TilingConfig -> R.string.field_config_tiling_tooltip
        is PrivacyMode -> R.string.private_mode_text_tooltip
        is NegativePromptConfig -> R.string.field_config_negative_prompt_tooltip
        is NumberOfImagesConfig -> R.string.field_config_number_of_images_tooltip
        is DimensionsConfig -> R.string.field_config_dimensions_tooltip
        is QualityConfig, is GenerationModeConfig -> R.string.field_config_quality_tooltip
        else -> null
    }?.takeIf { label() == null }
    return tooltipRes?.let { stringResource(it) }
}
