/*
 * Renders the generation-settings form fields in Compose from field configuration objects. The
 * per-type wrappers (contrast, mode, quality, seed, image count, prompt enhance and the boolean
 * toggles) delegate to a few shared building blocks: a chip row and a dropdown for choice fields,
 * a switch row for boolean fields, and a header that adds an info tooltip only when a hint is
 * present. Each field only reports the user's pick through a callback and never changes the config
 * it is given, so the caller must supply an updated config for a new selection to appear. Every
 * per-type field draws nothing when its config is hidden.
 */
package app.ui.chip

import ai.leonardo.leonardo.R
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
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import choices.options
import components.DropDownField
import app.ui.components.DropDownItem
import components.InfoTooltip
import components.LeoIcon
import components.LeoSwitch
import components.LeoText
import components.LeoTextField
import components.PremiumBadge
import components.SelectableChip
import app.designsystem.state.DefaultFieldState
import design.Dimens
import app.designsystem.state.SpacerSmall as SmallSpacer
import app.config.fields.ChoiceField
import fieldconfig.ChoiceOption
import app.config.fields.ContrastFieldConfig
import app.config.fields.FieldConfig
import app.config.fields.FixedSeedFieldConfiguration
import app.config.fields.GenerationModeFieldConfiguration
import app.config.fields.NumberOfImagesFieldConfiguration
import app.config.fields.OptionBase
import app.config.fields.PhotoRealFieldConfiguration
import app.config.fields.PromptEnhanceFieldConfig
import app.config.fields.QualityFieldConfiguration
import app.config.fields.TilingFieldConfiguration
import app.config.fields.TransparencyFieldConfiguration
import labels.LabelWithInfo
import labels.WarningText
import theme.LeoTheme
import theme.colors
import theme.typography

@Composable
fun BooleanFieldToggle(config: FieldConfig, checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier, trailingIconRes: Int? = null) {
    // FieldToggleRow has no hidden check of its own, so this is where boolean fields get it;
    // FixedSeedField, which calls FieldToggleRow directly, checks hidden itself.
    if (config.hidden) return
    FieldToggleRow(config, checked, onCheckedChange, modifier, trailingIconRes)
}

@Composable
fun ContrastField(config: ContrastFieldConfig, onContrastSelected: (String) -> Unit, modifier: Modifier = Modifier) {
    // Passes a label slot that draws nothing instead of null, while the field's label text still
    // reaches DropDownField through the trailing default.
    EnumFieldDropDown(config, { onContrastSelected(it) }, modifier, label = {})
}

@Composable
fun EnumFieldChipRow(config: ChoiceField, onValueSelected: (String) -> Unit, modifier: Modifier, label: (@Composable (ChoiceOption) -> Unit)? = null) {
    if (!config.hidden) {
        Column(modifier) {
            showConfigFieldHeader(config)
            SmallSpacer()
            Row(
                horizontalArrangement = Arrangement.spacedBy(Dimens.chipSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                for (option in config.options()) {
                    // The match ignores case, so a config value of "Fast" selects the option
                    // "fast"; if no option matches, no chip is selected, unlike EnumFieldDropDown,
                    // which falls back to the first option.
                    val selected = option.value.equals(config.value, ignoreCase = true)
                    // A chip is clickable only when both the whole field and that option are
                    // enabled.
                    val enabled = !config.disabled && !option.disabled
                    SelectableChip(
                        option.premium,
                        Modifier.weight(1f),
                        enabled = enabled,
                        selected = selected,
                        onClick = { onValueSelected(option.value) },
                    ) {
                        if (label != null) {
                            label(option)
                        } else {
                            // Shows the option's label, or its raw value when it has no label.
                            LeoText(option.label ?: option.value, LeoTheme.typography.body.medium.regular, LeoTheme.colors.text.primary)
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun EnumFieldDropDown(
    config: ChoiceField,
    onValueSelected: (String) -> Unit,
    modifier: Modifier,
    trailing: String = config.label ?: "",
    label: (@Composable () -> Unit)? = null,
    enabled: Boolean = !config.disabled,
) {
    if (config.hidden) return
    // Falls back to the first option when the current value matches none of them
    val selectedOption = config.options().firstOrNull { it.value.equals(config.value, ignoreCase = true) }
        ?: config.options().firstOrNull()
    // The text is empty only when there are no options at all.
    val selectedText = selectedOption?.label ?: selectedOption?.value ?: ""
    // Items are built in the same order as options(), with no icon, so a list position maps
    // straight back to an option.
    val destination = config.options().map {
        DropDownItem(
            null,
            it.label ?: it.value,
            it.description,
        )
    }
    // onItemSelected gets a list index and looks the value up again in options(), which relies on
    // options() returning the same list on every call.
    DropDownField(
        label,
        trailing,
        selectedText,
        modifier.fillMaxWidth(),
        enabled = enabled,
        onItemSelected = { index: Int -> onValueSelected(config.options()[index].value) },
        items = destination,
    )
}

@Composable
fun FieldHeader(text: String, description: String? = null) {
    // A blank description such as "  " is treated like null, giving plain text with no info icon.
    if (description != null && !description.isBlank()) {
        LabelWithInfo(text, description)
    } else {
        LeoText(text, LeoTheme.typography.body.medium.regular, LeoTheme.colors.text.primary)
    }
}

@Composable
fun showConfigFieldHeader(config: OptionBase) {
    // Without a label no header is drawn at all, even when a hint exists.
    val hint = config.label ?: return
    FieldHeader(hint, config.hint)
}

@Composable
fun FieldToggleRow(config: OptionBase, checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier = Modifier, trailingIconRes: Int? = null) {
    // Layout runs: optional 17dp icon, label, optional tooltip, then a weighted spacer that pushes
    // the premium badge and the switch to the row's end.
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        if (trailingIconRes != null) {
            LeoIcon(trailingIconRes, LeoTheme.colors.text.primary, null, Modifier.size(17.dp))
            SmallSpacer()
        }
        // A missing label still draws the row, with empty text.
        val label = config.label ?: ""
        LeoText(label, LeoTheme.typography.body.medium.regular, LeoTheme.colors.text.primary)
        val hint = config.hint
        // Any non-null hint, even a blank one, gets a tooltip, unlike FieldHeader, which skips
        // blank descriptions.
        if (hint != null) {
            InfoTooltip(hint)
        }
        Spacer(Modifier.weight(1f))
        if (config.premium) {
            PremiumBadge(compact = false)
            SmallSpacer()
        }
        // Only config.disabled greys out the switch; hidden is not checked here.
        LeoSwitch(checked = checked, onCheckedChange = onCheckedChange, enabled = !config.disabled)
    }
}

/**
 * The caller owns the enabled flag: the toggle reports changes, and only after the caller
 * recomposes with enabled true does the seed input appear and receive focus through the secondary
 * flag.
 */
@Composable
fun FixedSeedField(
    config: FixedSeedFieldConfiguration,
    enabled: Boolean,
    seedFieldState: DefaultFieldState,
    onEnabledChange: (Boolean) -> Unit,
    onSeedChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester = remember { FocusRequester() },
) {
    if (config.hidden) {
        return
    }
    val focusManager = LocalFocusManager.current
    // Set when the toggle is switched on so the seed input gets focus once it is shown
    val secondary = remember { mutableStateOf(false) }
    Column(modifier) {
        // The caller is told first; setting the flag only arms the focus request, which fires once
        // the text field is composed.
        FieldToggleRow(config, enabled, { isEnabled: Boolean ->
            onEnabledChange(isEnabled)
            if (isEnabled) {
                secondary.value = true
            } else {
                // Switching off clears focus, so the keyboard closes before the input leaves the
                // composition.
                focusManager.clearFocus()
            }
        })
        SmallSpacer()
        if (enabled) {
            // The input is forced to one line with a number keyboard; clearing sends an empty seed
            // and Done drops focus.
            LeoTextField(
                seedFieldState.copy(singleLine = true),
                Modifier.focusRequester(focusRequester).fillMaxWidth(),
                onSeedChanged,
                {},
                placeholder = stringResource(R.string.generate_advanced_settings_fixed_seed_hint),
                onClear = { onSeedChanged("") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            )
            // The effect sits inside the enabled branch, so it starts only once the text field and
            // its focusRequester are in composition; resetting the flag to false relaunches the
            // effect, which then does nothing.
            LaunchedEffect(secondary.value) {
                if (secondary.value) {
                    focusRequester.requestFocus()
                    secondary.value = false
                }
            }
        }
    }
}

@Composable
fun GenerationModeField(config: GenerationModeFieldConfiguration, onModeSelected: (String) -> Unit, modifier: Modifier = Modifier) {
    // The label slot draws the same text the chip row would draw by default.
    EnumFieldChipRow(config, { onModeSelected(it) }, modifier) { option ->
        LeoText(option.label ?: option.value, LeoTheme.typography.body.medium.regular, LeoTheme.colors.text.primary)
    }
}

/**
 * Low options become individual chips and high options collapse into one chip that opens a menu;
 * NumberOfImagesField passes enabled as whether any high options exist.
 */
@Composable
fun NumberOfImagesChipRow(
    optionsLow: ArrayList<ChoiceOption>,
    optionsHigh: ArrayList<ChoiceOption>,
    selected: Int,
    enabled: Boolean,
    maxWidth: Dp?,
    onSelected: (Int) -> Unit,
) {
    val density = LocalDensity.current
    // Measured after layout, so it is null on the first frame and the menu keeps its default width
    // until then.
    val rowWidth = remember { mutableStateOf<Dp?>(null) }
    Row(
        Modifier.onGloballyPositioned { rowWidth.value = with(density) { it.size.width.toDp() } },
        horizontalArrangement = Arrangement.spacedBy(Dimens.chipSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a menu chip present, low chips and the menu chip share the row equally by weight;
        // otherwise the low chips get fixed widths.
        val chipModifier = if (!enabled) {
            val count = optionsLow.size
            // Splits the available width evenly between the chips, minus the gaps between them
            val chipWidth = if (maxWidth != null) (maxWidth - Dimens.chipSpacing * (count - 1)) / count else null
            if (chipWidth != null) {
                Modifier.width(chipWidth)
            } else {
                // Without a maxWidth each chip takes a quarter of the width available to it.
                Modifier.fillMaxWidth(0.25f)
            }
        } else {
            Modifier.weight(1f)
        }
        for (option in optionsLow) {
            // Options whose value is not an integer get no chip.
            val numberOrNull = option.value.toIntOrNull()
            if (numberOrNull != null) {
                val value = numberOrNull
                SelectableChip(
                    option.premium,
                    chipModifier,
                    enabled = !option.disabled,
                    selected = value == selected,
                    onClick = { onSelected(value) },
                ) {
                    LeoText(option.label ?: option.value, LeoTheme.typography.body.medium.regular, LeoTheme.colors.text.primary)
                }
            }
        }
        // Without high options the row ends after the low chips.
        if (!enabled) return
        val expanded = rememberSaveable { mutableStateOf(false) }
        // When the current number is a high option, the chip shows that number; otherwise it shows
        // the first high option's label, e.g. selected 2 with high options 8 and 16 shows "8",
        // while selected 16 shows "16".
        val highSelected = optionsHigh.any { it.value.toIntOrNull() == selected }
        val chipWidth = remember { mutableStateOf<Dp?>(null) }
        Box(chipModifier) {
            // The menu chip carries a premium badge if any high option is premium.
            val premium = optionsHigh.any { it.premium }
            SelectableChip(
                premium,
                Modifier.onGloballyPositioned { chipWidth.value = with(density) { it.size.width.toDp() } },
                selected = highSelected,
                onClick = { expanded.value = !expanded.value },
            ) {
                val menuWidth = rowWidth.value
                val highOption = optionsHigh.firstOrNull()
                LeoText(
                    if (highSelected) selected.toString() else highOption?.label ?: highOption?.value ?: "",
                    LeoTheme.typography.body.medium.regular,
                    LeoTheme.colors.text.primary,
                )
                DropdownMenu(
                    expanded = expanded.value,
                    onDismissRequest = { expanded.value = false },
                    modifier = if (menuWidth != null) Modifier.width(menuWidth) else Modifier,
                    offset = DpOffset((chipWidth.value ?: 0.dp) - (menuWidth ?: 0.dp), 0.dp),
                ) {
                    for (option in optionsHigh) {
                        // Non-numeric high options are left out of the menu.
                        val number = option.value.toIntOrNull() ?: continue
                        DropdownMenuItem(
                            text = {
                                LeoText(option.label ?: option.value, LeoTheme.typography.body.medium.regular, LeoTheme.colors.text.primary)
                            },
                            onClick = {
                                expanded.value = false
                                onSelected(number)
                            },
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun NumberOfImagesField(config: NumberOfImagesFieldConfiguration, maxWidth: Dp?, onNumberSelected: (Int) -> Unit, modifier: Modifier = Modifier) {
    // Nothing is drawn when hidden or when there are no low options, which also keeps the
    // chip-width division from dividing by zero.
    if (!config.hidden && config.lowOptions.isNotEmpty()) {
        Column(modifier) {
            showConfigFieldHeader(config)
            SmallSpacer()
            NumberOfImagesChipRow(
                config.lowOptions,
                config.highOptions,
                config.effectiveValue.toInt(),
                config.highOptions.isNotEmpty(),
                maxWidth,
                if (config.disabled) { _: Int -> } else onNumberSelected,
            )
        }
    }
}

@Composable
fun PhotoRealField(config: PhotoRealFieldConfiguration, onToggle: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    // An unset value falls back to the default, then to false; TilingField and TransparencyField
    // resolve it the same way.
    val checked = config.checked ?: config.defaultChecked ?: false
    BooleanFieldToggle(config, checked, onToggle, modifier, R.drawable.ic_camera_ai)
}

@Composable
fun PromptEnhanceField(config: PromptEnhanceFieldConfig, onSelected: (String) -> Unit, modifier: Modifier = Modifier) {
    // The downloading state only dims the dropdown to half opacity; whether it is enabled still
    // depends on config.disabled alone.
    val isDownloading = config.isDownloading
    if (config.hidden) return
    val downloading = config.downloadingMessage
    Column(modifier) {
        val dropDownModifier = Modifier.alpha(if (isDownloading) 0.5f else 1f)
        // The selected option's label takes precedence over the field label as the dropdown's
        // trailing text.
        val label = config.selectedLabel ?: config.label ?: ""
        // The outer modifier goes to the Column, so the dropdown gets only the alpha modifier.
        EnumFieldDropDown(config, { onSelected(it) }, dropDownModifier, label, {})
        // The warning appears only while downloading and only when the message is non-empty.
        if (isDownloading && downloading != null && downloading.isNotEmpty()) {
            SmallSpacer()
            WarningText(downloading)
        }
    }
}

@Composable
fun QualityModeField(config: QualityFieldConfiguration, onModeSelected: (String) -> Unit, modifier: Modifier = Modifier) {
    val onValueSelected: (String) -> Unit = { onModeSelected(it) }
    // Four or more options use a dropdown and fewer use chips, so three options show as chips and
    // four as a dropdown.
    if (config.options().size >= 4) {
        EnumFieldDropDown(config, onValueSelected, modifier)
    } else {
        EnumFieldChipRow(config, onValueSelected, modifier)
    }
}

@Composable
fun TilingField(config: TilingFieldConfiguration, onToggle: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    val checked = config.checked ?: config.defaultChecked ?: false
    BooleanFieldToggle(config, checked, onToggle, modifier, null)
}

@Composable
fun TransparencyField(config: TransparencyFieldConfiguration, onToggle: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    val checked = config.checked ?: config.defaultChecked ?: false
    BooleanFieldToggle(config, checked, onToggle, modifier, null)
}
