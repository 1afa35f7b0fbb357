/*
 * Draws the settings fields of a generation form in Compose: on/off toggles, chip rows, dropdowns,
 * a fixed-seed input and a number-of-images picker, each driven by a field configuration object.
 * Each field reads its state from the configuration (hidden, disabled, upgrade required, current
 * value, options) and reports the user's choice through a callback without changing the
 * configuration itself. Titles, tooltips, option labels and option descriptions come from the
 * configuration's own strings when present, otherwise from string resources chosen by the
 * configuration's type, and otherwise fall back to null or the raw option value. The shared
 * helpers fieldTitle, fieldTooltip, optionLabel and configFieldHeader are used by both the chip
 * row and the dropdown.
 */
package app.ui.fields

import ai.leonardo.leonardo.R
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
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
import common.Dimens
import app.ui5.FieldState
import app.designsystem.state.SpacerSmall as SmallSpacer
import components.AppChip
import components.AppDropDown
import components.AppIcon
import components.AppSwitch
import components.AppText
import components.AppTextField
import components.DropDownItem
import components.InfoTooltip
import components.ProBadge
import fieldconfig.BooleanFieldConfiguration
import app.fieldconfig.ContrastFieldConfiguration
import app.fieldconfig.DimensionsFieldConfiguration
import app.fieldconfig.DurationFieldConfiguration
import app.fieldconfig.FieldConfiguration
import app.fieldconfig.FixedSeedFieldConfiguration
import app.fieldconfig.GenerationModeFieldConfiguration
import app.fieldconfig.NegativePromptFieldConfiguration
import app.fieldconfig.NumberOfImagesFieldConfiguration
import app.fieldconfig.OptionBase
import app.fieldconfig.OptionItem
import app.fieldconfig.PhotoRealFieldConfiguration
import app.fieldconfig.PrivateModeFieldConfiguration
import app.fieldconfig.PromptEnhanceFieldConfiguration
import app.fieldconfig.QualityModeFieldConfiguration
import app.fieldconfig.TilingFieldConfiguration
import app.fieldconfig.TransparencyFieldConfiguration
import fieldconfig.options
import model.Contrast
import model.PromptEnhanceMode
import app.format.QualityLevel
import app.format.QualityMode
import app.theme.AppTheme
import theme.colors
import theme.typography
import widgets.NoticeText
import widgets.TitleWithInfo

/** Content slot of the prompt enhance dropdown. */
val fieldContentLambda: @Composable () -> Unit = {
    AppIcon(R.drawable.ic_prompt_enhance, AppTheme.colors.text.primary, null, Modifier.size(17.dp))
}

/** Content slot of the contrast dropdown. */
val fieldTooltipLambda: @Composable () -> Unit = {
    AppIcon(R.drawable.ic_contrast, AppTheme.colors.text.primary, null, Modifier.size(17.dp))
}

@Composable
fun BooleanFieldToggle(
    config: BooleanFieldConfiguration,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier,
    @DrawableRes icon: Int? = null,
) {
    // Because of this early return, the ProBadge branch in FieldToggleRow is reached only through
    // callers that call FieldToggleRow directly, such as FixedSeedField.
    if (config.isUpgradeRequired) return
    FieldToggleRow(config, checked, onCheckedChange, modifier, icon)
}

@Composable
fun ContrastField(config: ContrastFieldConfiguration, onContrastSelected: (String) -> Unit, modifier: Modifier = Modifier) {
    // The contrast icon lambda is passed as the dropdown's content slot, while the title keeps its
    // default from fieldTitle.
    EnumFieldDropDown(
        config, { onContrastSelected(it) }, modifier, content = fieldTooltipLambda
    )
}

@Composable
fun EnumFieldChipRow(
    config: FieldConfiguration,
    onValueSelected: (String) -> Unit,
    modifier: Modifier,
    content: (@Composable (OptionItem) -> Unit)? = null,
) {
    // A field that needs an upgrade is not drawn at all, header included.
    if (config.isUpgradeRequired) return
    Column(modifier) {
        configFieldHeader(config)
        SmallSpacer()
        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimens.chipSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each chip gets weight 1f, so the row width is split evenly between all options
            // whatever their label length.
            for (option in config.options()) {
                // A chip is clickable only when both the whole field and this option are enabled,
                // and it counts as selected when its value matches config.value ignoring case, so
                // "High" and "high" both select it.
                AppChip(
                    highlighted = option.isEnabled,
                    modifier = Modifier.weight(1f),
                    enabled = !config.isDisabled && !option.isDisabled,
                    selected = option.value.equals(config.value, ignoreCase = true),
                    onClick = { onValueSelected(option.value) },
                ) {
                    if (content != null) {
                        content(option)
                    } else {
                        AppText(config.optionLabel(option), AppTheme.typography.main.labelMedium.regular, AppTheme.colors.text.primary)
                    }
                }
            }
        }
    }
}

@Composable
fun FieldToggleRow(
    config: OptionBase,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
) {
    // The weighted Spacer between the title block and the switch takes all free width, which
    // pushes the badge and switch to the end of the row.
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        if (icon != null) {
            AppIcon(icon, AppTheme.colors.text.primary, null, Modifier.size(17.dp))
            SmallSpacer()
        }
        // A missing title is drawn as an empty string, so the row keeps its layout even without a
        // title.
        AppText(
            config.fieldTitle() ?: "", AppTheme.typography.main.labelMedium.regular,
            AppTheme.colors.text.primary
        )
        val tooltip = config.fieldTooltip()
        if (tooltip != null) {
            InfoTooltip(tooltip)
        }
        Spacer(Modifier.weight(1f))
        if (config.isUpgradeRequired) {
            ProBadge(compact = false)
            SmallSpacer()
        }
        AppSwitch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            enabled = !config.isDisabled,
        )
    }
}

@Composable
fun FieldHeader(text: String, description: String? = null) {
    // A null, empty or whitespace-only description falls back to the plain title, so TitleWithInfo
    // is used only when there is real text to show.
    if (!description.isNullOrBlank()) {
        TitleWithInfo(text, description)
    } else {
        AppText(text, AppTheme.typography.main.labelMedium.regular, AppTheme.colors.text.primary)
    }
}

@Composable
fun FixedSeedField(
    config: FixedSeedFieldConfiguration,
    checked: Boolean,
    seedFieldState: FieldState,
    onEnabledChange: (Boolean) -> Unit,
    onSeedChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    trailing: FocusRequester = remember { FocusRequester() },
) {
    // Unlike BooleanFieldToggle, this field is not skipped when an upgrade is required;
    // FieldToggleRow then shows the ProBadge next to the switch.
    if (config.isHidden) return
    val focusManager = LocalFocusManager.current
    // Set when the seed input was just enabled so it can take the focus.
    var requestFocus by remember { mutableStateOf(false) }
    // Enabling the seed sets requestFocus to true before the parent passes checked back as true;
    // once the text field enters composition, the LaunchedEffect keyed on requestFocus runs and
    // moves focus into it. Disabling clears focus and resets the flag, so the next enable is a
    // change of key again.
    Column(modifier) {
        FieldToggleRow(
            config, checked, { enabled ->
                onEnabledChange(enabled)
                if (!enabled) focusManager.clearFocus()
                requestFocus = enabled
            }
        )
        SmallSpacer()
        // The seed input exists only while checked is true, so the focus effect below can only
        // fire while the text field and its FocusRequester are attached.
        if (checked) {
            // The clear action sends an empty string through the same onSeedChanged callback, and
            // the Done key only drops focus without any other action.
            AppTextField(
                state = seedFieldState.copy(singleLine = true),
                modifier = Modifier.focusRequester(trailing).fillMaxWidth(),
                onValueChange = onSeedChanged,
                onClick = {},
                placeholder = stringResource(R.string.generate_advanced_settings_fixed_seed_hint),
                onClear = { onSeedChanged("") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            )
            LaunchedEffect(requestFocus) {
                if (requestFocus) trailing.requestFocus()
            }
        }
    }
}

@Composable
fun GenerationModeField(config: GenerationModeFieldConfiguration, onModeSelected: (String) -> Unit, modifier: Modifier = Modifier) {
    // The content lambda draws the same label the chip row would draw by default, so options show
    // optionLabel text in the same style.
    EnumFieldChipRow(
        config, { onModeSelected(it) }, modifier
    ) { option ->
        AppText(config.optionLabel(option), AppTheme.typography.main.labelMedium.regular, AppTheme.colors.text.primary)
    }
}

@Composable
fun NumberOfImagesChipRow(
    availableValues: ArrayList<OptionItem>,
    countFormatter: ArrayList<OptionItem>,
    selectedCount: Int,
    isPaidEnabled: Boolean,
    totalWidth: Dp?,
    onSelected: (Int) -> Unit,
) {
    val density = LocalDensity.current
    var rowWidth by remember { mutableStateOf<Dp?>(null) }
    // rowWidth records the measured width of this row in Dp and is later used for the width and
    // offset of the extra-counts menu.
    Row(
        modifier = Modifier.onSizeChanged { rowWidth = with(density) { it.width.toDp() } },
        horizontalArrangement = Arrangement.spacedBy(Dimens.chipSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without paid counts the chips have fixed widths: with totalWidth 300.dp, four values and
        // spacing s, each chip is (300.dp - 3s) / 4 wide. If totalWidth is null, each chip takes a
        // quarter of the width. With paid counts every chip, the extra one included, shares the
        // row by weight.
        val chipModifier = if (!isPaidEnabled) {
            // Split the available width evenly between the chips.
            val itemWidth = totalWidth?.let {
                (it - Dimens.chipSpacing * (availableValues.size - 1)) / availableValues.size
            }
            if (itemWidth != null) Modifier.width(itemWidth) else Modifier.fillMaxWidth(0.25f)
        } else {
            Modifier.weight(1f)
        }
        for (option in availableValues) {
            // Options whose value does not parse as an Int are skipped, both here and in the
            // dropdown below.
            val count = option.value.toIntOrNull() ?: continue
            AppChip(
                highlighted = option.isEnabled,
                modifier = chipModifier,
                enabled = !option.isDisabled,
                selected = count == selectedCount,
                onClick = { onSelected(count) },
            ) {
                AppText(option.value, AppTheme.typography.main.labelMedium.regular, AppTheme.colors.text.primary)
            }
        }
        // This returns from the whole function, so without paid counts neither the extra chip nor
        // its menu is composed.
        if (!isPaidEnabled) return

        // The remaining counts are offered in a dropdown behind one more chip.
        var expanded by rememberSaveable { mutableStateOf(false) }
        // When the selected count is one of the extra counts, the extra chip is shown as selected
        // and shows that number; otherwise it shows an ellipsis.
        val isMoreSelected = countFormatter.any { it.value.toIntOrNull() == selectedCount }
        var moreChipWidth by remember { mutableStateOf<Dp?>(null) }
        Box(chipModifier) {
            AppChip(
                highlighted = countFormatter.any { it.isEnabled },
                modifier = Modifier.onSizeChanged { moreChipWidth = with(density) { it.width.toDp() } },
                selected = isMoreSelected,
                onClick = { expanded = !expanded },
            ) {
                AppText(
                    if (isMoreSelected) selectedCount.toString() else "…",
                    AppTheme.typography.main.labelMedium.regular,
                    AppTheme.colors.text.primary
                )
                // The menu is as wide as the row and shifted left by rowWidth minus the chip
                // width, so it lines up with the row's start: with a 320.dp row and a 70.dp chip,
                // the x offset is -250.dp. Before the first measurement both widths count as 0.dp.
                DropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false },
                    modifier = rowWidth?.let { Modifier.width(it) } ?: Modifier,
                    offset = DpOffset(-((rowWidth ?: 0.dp) - (moreChipWidth ?: 0.dp)), 0.dp),
                ) {
                    for (option in countFormatter) {
                        val count = option.value.toIntOrNull() ?: continue
                        // A menu entry shows its label if it has one, otherwise its raw value.
                        // Choosing an entry closes the menu before reporting the count.
                        DropdownMenuItem(
                            text = {
                                AppText(option.label ?: option.value, AppTheme.typography.main.labelMedium.regular, AppTheme.colors.text.primary)
                            },
                            onClick = {
                                expanded = false
                                onSelected(count)
                            },
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun NumberOfImagesField(config: NumberOfImagesFieldConfiguration, totalWidth: Dp?, onNumberSelected: (Int) -> Unit, modifier: Modifier = Modifier) {
    // The field is drawn only while it is not hidden and there is at least one available count.
    if (config.isHidden) return
    // The empty check also keeps NumberOfImagesChipRow from dividing the width by zero chips.
    if (config.availableValues.isEmpty()) return
    Column(modifier) {
        configFieldHeader(config)
        SmallSpacer()
        // Paid mode is on exactly when there are extra values. A disabled field gets a callback
        // that ignores the click, so chips stay visible but selecting them changes nothing.
        NumberOfImagesChipRow(
            config.availableValues, config.extraValues, config.selectedCount.toInt(), !config.extraValues.isEmpty(),
            totalWidth, if (config.isDisabled) { _: Int -> } else onNumberSelected
        )
    }
}

@Composable
fun PhotoRealField(config: PhotoRealFieldConfiguration, onToggle: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    // The checked state uses the current value, falling back to the default and then to false.
    BooleanFieldToggle(
        config, config.currentValue ?: config.defaultValue ?: false, onToggle, modifier,
        R.drawable.ic_camera_ai
    )
}

@Composable
fun PromptEnhanceField(config: PromptEnhanceFieldConfiguration, onSelected: (String) -> Unit, modifier: Modifier = Modifier) {
    val isRestricted = config.isRestricted
    if (config.isHidden) return
    val restrictionMessage = config.restrictionMessage
    Column(modifier) {
        // A restricted field is only faded to half opacity; whether it can be used still depends
        // on config.isDisabled through EnumFieldDropDown's default.
        val fieldModifier = Modifier.alpha(if (isRestricted) 0.5f else 1f)
        // A custom title takes precedence over the usual title lookup, and an empty string is used
        // when neither exists.
        val title = config.customTitle ?: config.fieldTitle() ?: ""
        EnumFieldDropDown(
            config, { onSelected(it) }, fieldModifier, title, fieldContentLambda
        )
        // The notice appears only for a restricted field that has a non-empty message.
        if (isRestricted && !restrictionMessage.isNullOrEmpty()) {
            SmallSpacer()
            NoticeText(restrictionMessage)
        }
    }
}

@Composable
fun QualityModeField(config: QualityModeFieldConfiguration, onModeSelected: (String) -> Unit, modifier: Modifier = Modifier) {
    val onValueSelected: (String) -> Unit = { onModeSelected(it) }
    // Many options do not fit in a chip row.
    if (config.options().size >= 4) {
        EnumFieldDropDown(config, onValueSelected, modifier)
    } else {
        EnumFieldChipRow(config, onValueSelected, modifier)
    }
}

@Composable
fun TilingField(config: TilingFieldConfiguration, onToggle: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    BooleanFieldToggle(config, config.currentValue ?: config.defaultValue ?: false, onToggle, modifier)
}

@Composable
fun TransparencyField(config: TransparencyFieldConfiguration, onToggle: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    BooleanFieldToggle(config, config.currentValue ?: config.defaultValue ?: false, onToggle, modifier)
}

@StringRes
fun modeLabelResource(mode: QualityLevel): Int? {
    // Because the when has no else branch, every QualityLevel case must be listed here; an unknown
    // level maps to no label.
    return when (mode) {
        QualityLevel.Fast -> R.string.mode_fast_value
        QualityLevel.Quality -> R.string.mode_quality_value
        QualityLevel.Ultra -> R.string.mode_ultra_value
        is QualityLevel.Unknown -> null
    }
}

@Composable
fun OptionBase.fieldTitle(): String? {
    val title = this.title
    // A title set on the configuration always wins over the type-based resource string.
    if (title != null) return title
    // Types not listed here return null, which makes configFieldHeader draw nothing.
    val res = when (this) {
        is TransparencyFieldConfiguration -> R.string.transparency_title
        is PhotoRealFieldConfiguration -> R.string.photoreal_title
        is TilingFieldConfiguration -> R.string.tiling_title
        is PrivateModeFieldConfiguration -> R.string.private_mode_text_title
        is NegativePromptFieldConfiguration -> R.string.negative_prompt_title
        is NumberOfImagesFieldConfiguration -> R.string.generate_settings_number_of_images_title
        is DimensionsFieldConfiguration -> R.string.field_config_dimensions_title
        is QualityModeFieldConfiguration -> R.string.quality_mode_title
        is GenerationModeFieldConfiguration -> R.string.field_config_generation_mode_title
        is ContrastFieldConfiguration -> R.string.field_config_contrast_title
        is PromptEnhanceFieldConfiguration -> R.string.field_config_prompt_enhance_title
        is FixedSeedFieldConfiguration -> R.string.field_config_fixed_seed_title
        is DurationFieldConfiguration -> R.string.field_config_duration_title
        else -> null
    }
    return res?.let { stringResource(it) }
}

@Composable
fun FieldConfiguration.optionLabel(option: OptionItem): String {
    // The option's own label wins; otherwise the value is parsed into the enum for this
    // configuration type. For example, a contrast option whose value parses to Contrast.Low gets
    // the general_low string.
    val label = option.label ?: run {
        val value = option.value
        val res: Int? = when (this) {
            is PromptEnhanceFieldConfiguration -> when (PromptEnhanceMode.fromValue(value)) {
                PromptEnhanceMode.Auto -> R.string.general_auto
                PromptEnhanceMode.On -> R.string.general_on_value
                PromptEnhanceMode.Off -> R.string.general_off_value
                is PromptEnhanceMode.Unknown -> null
            }
            is ContrastFieldConfiguration -> when (Contrast.fromValue(value)) {
                Contrast.Low -> R.string.general_low
                Contrast.Medium -> R.string.general_medium
                Contrast.High -> R.string.general_high
                is Contrast.Unknown -> null
            }
            is QualityModeFieldConfiguration -> when (QualityMode.fromValue(value)) {
                QualityMode.Low -> R.string.general_low
                QualityMode.Medium -> R.string.general_medium
                QualityMode.High -> R.string.general_high
                is QualityMode.Unknown -> null
            }
            is GenerationModeFieldConfiguration -> modeLabelResource(QualityLevel.fromValue(value))
            else -> null
        }
        res?.let { stringResource(it) }
    }
    // An unknown value, or a configuration type with no mapping, shows the raw option value, so
    // the label is never null.
    return label ?: option.value
}

@Composable
fun OptionBase.fieldTooltip(): String? {
    val tooltip = this.tooltip
    // An explicit tooltip is used even when a custom title is set.
    if (tooltip != null) return tooltip
    // When the configuration has its own title, the type-based tooltip is dropped, so a field with
    // a custom title and no custom tooltip has no tooltip. Quality and generation mode share one
    // tooltip string.
    val res = when (this) {
        is TransparencyFieldConfiguration -> R.string.field_config_transparency_tooltip
        is PhotoRealFieldConfiguration -> R.string.field_config_photoreal_tooltip
        is TilingFieldConfiguration -> R.string.field_config_tiling_tooltip
        is PrivateModeFieldConfiguration -> R.string.private_mode_text_tooltip
        is NegativePromptFieldConfiguration -> R.string.field_config_negative_prompt_tooltip
        is NumberOfImagesFieldConfiguration -> R.string.field_config_number_of_images_tooltip
        is DimensionsFieldConfiguration -> R.string.field_config_dimensions_tooltip
        is QualityModeFieldConfiguration, is GenerationModeFieldConfiguration -> R.string.field_config_quality_tooltip
        else -> null
    }.takeIf { title == null } // a custom title has no built-in tooltip
    return res?.let { stringResource(it) }
}

@Composable
fun configFieldHeader(config: OptionBase) {
    // A field without a title gets no header at all, even if it has a tooltip.
    val title = config.fieldTitle() ?: return
    FieldHeader(title, config.fieldTooltip())
}

@Composable
fun EnumFieldDropDown(
    config: FieldConfiguration,
    onValueSelected: (String) -> Unit,
    modifier: Modifier,
    title: String = config.fieldTitle() ?: "",
    content: (@Composable () -> Unit)? = null,
    enabled: Boolean = !config.isDisabled,
) {
    // The default title and enabled values are computed from the configuration when the call is
    // made, before this upgrade check runs.
    if (config.isUpgradeRequired) return
    val options = config.options()
    val labels = options.map { option -> config.optionLabel(option) }
    // If no option matches the current value ignoring case, the first option is shown as selected;
    // with no options the selected label is empty.
    val selectedIndex = options.indexOfFirst { option ->
        option.value.equals(config.value, ignoreCase = true)
    }.takeIf { it >= 0 } ?: 0
    val selectedLabel = labels.getOrNull(selectedIndex) ?: ""

    // Descriptions follow the same order as labels: the option's own description, then a resource
    // string for prompt enhance or contrast values, otherwise null.
    val items = options.mapIndexed { index, option ->
        val description = option.description ?: run {
            val value = option.value
            val res: Int? = when (config) {
                is PromptEnhanceFieldConfiguration -> when (PromptEnhanceMode.fromValue(value)) {
                    PromptEnhanceMode.Auto -> R.string.field_config_prompt_enhance_auto_description
                    PromptEnhanceMode.On -> R.string.field_config_prompt_enhance_on_description
                    PromptEnhanceMode.Off -> R.string.field_config_prompt_enhance_off_description
                    is PromptEnhanceMode.Unknown -> null
                }
                is ContrastFieldConfiguration -> when (Contrast.fromValue(value)) {
                    Contrast.Low -> R.string.field_config_contrast_low_description
                    Contrast.Medium -> R.string.field_config_contrast_medium_description
                    Contrast.High -> R.string.field_config_contrast_high_description
                    is Contrast.Unknown -> null
                }
                else -> null
            }
            res?.let { stringResource(it) }
        }
        DropDownItem(null, labels[index], description)
    }
    // The dropdown reports a label, which is mapped back to its option through the first matching
    // index. If two options share a label, the first one is always chosen; a label that matches
    // nothing is ignored.
    AppDropDown(
        content, title, selectedLabel, modifier.fillMaxWidth(),
        enabled = enabled,
        onItemSelected = { label ->
            options.getOrNull(labels.indexOf(label))?.let { onValueSelected(it.value) }
        },
        items = items,
    )
}
