/*
 * The prompt bar and the settings sheet of the video-generation screen (package promptbar, as it
 * imports them), written plainly with Material 3 from the screen's calls; the sheet's video
 * settings follow the video settings sheet (app/camera/ui/VideoSettingsComposeKt.kt).
 */
@file:OptIn(ExperimentalMaterial3Api::class)
package promptbar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ai.leonardo.leonardo.R
import app.caldaza.AutoSetting
import app.caldaza.CaldaZaNavEvent
import app.caldaza.CustomSchema
import app.caldaza.FutureSchema
import app.caldaza.GroupStyleSelection
import app.caldaza.OnAspectRatioSelected
import app.caldaza.OnAudioEnabled
import app.caldaza.OnDurationSelected
import app.caldaza.OnMotionStrengthChanged
import app.caldaza.OnCommonUiEvent
import app.caldaza.OffSetting
import app.caldaza.OnPromptEnhanceSelected
import app.caldaza.OnQualitySelected
import app.caldaza.OnSeedChanged
import app.caldaza.OnSeedEnabled
import app.caldaza.OnSetting
import app.caldaza.OnSmoothVideoEnabled
import app.caldaza.QuantitySelectedEvent
import app.caldaza.UiEvent
import app.caldaza.VideoSizeSelection
import app.config.form.ConfigurationFieldOption
import app.editor.action.CaldaZaStoreState
import app.editor.fieldconfig.LightingCategory
import app.editor.fieldconfig.StyleCategory
import app.editor.fieldconfig.VibeCategory
import app.fieldconfig.DefaultEnumOption
import app.generation3.OnNegativePromptChanged
import app.generation3.OnNegativePromptEnabled
import app.generation3.OnPrivateModeEnabled
import common.PromptSettings
import generate.GenerateState
import kotlin.math.roundToInt

/**
 * The bar under the screen: [referencePreview], [attachments] and the prompt field (the
 * [generateState]'s prompt, each edit sent as CaldaZaNavEvent.PromptTyped) above a row with the
 * [modelSelector], the [referenceControls] (shown when [showReferenceControls] or
 * [hasReferences]), a clear action ([onClear]) and the generate button (CaldaZaNavEvent.Generate,
 * off while [isGenerating]); [tooltip] tells why references are limited, and a progress line runs
 * while [isGenerating]. [generateState] and [onNavigate] are the screen's.
 */
@Composable
fun PromptBar(
    generateState: GenerateState,
    modelSelector: @Composable () -> Unit,
    showReferenceControls: Boolean,
    hasReferences: Boolean,
    referenceControls: @Composable () -> Unit,
    onNavigate: (CaldaZaNavEvent) -> Unit,
    onClear: () -> Unit,
    tooltip: String?,
    isGenerating: Boolean,
    referencePreview: @Composable () -> Unit,
    attachments: @Composable () -> Unit,
) {
    Surface(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(8.dp)) {
            if (isGenerating) {
                LinearProgressIndicator(Modifier.fillMaxWidth())
            }
            referencePreview()
            attachments()
            // The store's prompt; each edit goes to the view model.
            OutlinedTextField(
                generateState.prompt,
                { onNavigate(CaldaZaNavEvent.PromptTyped(it)) },
                Modifier.fillMaxWidth(),
                placeholder = { Text(stringResource(R.string.generate_prompt_placeholder)) },
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                modelSelector()
                if (showReferenceControls || hasReferences) {
                    referenceControls()
                }
                TextButton(onClear) { Text(stringResource(android.R.string.cancel)) }
                TextButton({ onNavigate(CaldaZaNavEvent.Generate) }, enabled = !isGenerating) {
                    Text(stringResource(R.string.generate_button))
                }
            }
            if (tooltip != null) {
                Text(tooltip)
            }
        }
    }
}

/**
 * The settings sheet; closing it runs [onDismiss]. It shows the video [settings] whose fields the
 * store's field configuration does not hide (the model's ratios and the chosen one's sizes, duration, quality and
 * quantity chips, the model's styles in one row per style group led by "None", the audio and smooth-video switches,
 * the motion-strength slider, the private-mode switch, the fixed seed with its field, the negative prompt with its field
 * and prompt enhance's choices) and sends each
 * change as its settings event to [onSettingEvent]. [onSettingsChange] takes changed prompt
 * settings as one value, which the view model does not read; the prompt settings offered here go as their own events.
 */
@Composable
fun GenerationSettingsSheet(
    onDismiss: () -> Unit,
    onSettingsChange: (PromptSettings) -> Unit,
    settings: CaldaZaStoreState,
    onSettingEvent: (UiEvent) -> Unit,
) {
    val fields = settings.caldaZaFieldConfiguration
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
            Text(stringResource(R.string.generate_settings_title))
            val ratio = fields.dimensions.getSelectedOption()
            if (!fields.dimensions.hidden && ratio != null) {
                // The model's ratios, each sent as the ratio event; the chosen ratio's sizes below them.
                SettingChips(R.string.video_gen_video_dimensions_title, fields.dimensions.getVisibleOptions().map { DefaultEnumOption(it.value, it.label.ifEmpty { null }) }, ratio.value) {
                    onSettingEvent(OnAspectRatioSelected(CustomSchema(it)))
                }
                SettingChips(null, ratio.sizes.filterValues { !it.hidden }.map { (key, size) -> DefaultEnumOption(key, size.label.ifEmpty { key }) }, fields.dimensions.selectedSizeKey) {
                    onSettingEvent(VideoSizeSelection(it))
                }
            }
            if (!fields.duration.hidden) {
                SettingChips(R.string.field_config_duration_title, fields.duration.options, settings.duration.toString()) {
                    onSettingEvent(OnDurationSelected(it.toInt()))
                }
            }
            if (!fields.quality.hidden) {
                SettingChips(R.string.video_gen_settings_quality_title, fields.quality.options, settings.selectedVideoQuality) {
                    onSettingEvent(OnQualitySelected(it))
                }
            }
            if (!fields.quantity.hidden) {
                SettingChips(R.string.video_gen_settings_quantity_title, fields.quantity.options.orEmpty(), settings.numberOfVideos.toString()) {
                    onSettingEvent(QuantitySelectedEvent(it.toInt()))
                }
            }
            if (!fields.styleIds.hidden) {
                // Each option's group names its style category (Vibe, Lighting, Color); a tap sends the
                // GroupStyleSelection, "None" (selected while the group has no style) a null style.
                val styles = fields.styleIds.options.map { it as Pair<*, *> }.map { (id, o) -> id as String to o as ConfigurationFieldOption }
                StyleCategory.ALL.value.forEach { group ->
                    val options = styles.filter { it.second.group.equals(group.name, true) }.map { (id, o) -> DefaultEnumOption(id, o.label, hidden = o.hidden) }
                    val title = when (group) {
                        VibeCategory.INSTANCE -> R.string.video_gen_style_group_vibe
                        LightingCategory.INSTANCE -> R.string.video_gen_style_group_lighting
                        else -> R.string.video_gen_style_group_color
                    }
                    if (options.isNotEmpty()) {
                        SettingChips(title, listOf(DefaultEnumOption("", stringResource(R.string.video_gen_style_group_none))) + options, settings.selectedStyles[group] ?: "") {
                            onSettingEvent(GroupStyleSelection(group, it.ifEmpty { null }))
                        }
                    }
                }
            }
            if (!fields.audio.hidden) {
                SettingSwitch(R.string.video_gen_settings_audio_title, settings.isEnabledAudio) { onSettingEvent(OnAudioEnabled(it)) }
            }
            if (!fields.frameInterpolation.hidden) {
                SettingSwitch(R.string.video_gen_settings_smooth_video_title, settings.isEnabledSmooth) { onSettingEvent(OnSmoothVideoEnabled(it)) }
            }
            val strength = fields.motionStrength
            if (!strength.hidden) {
                Text(stringResource(R.string.video_gen_settings_motion_strength_title))
                val range = (strength.min ?: 1L).toFloat()..(strength.max ?: 10L).toFloat()
                // One step per whole strength between the ends.
                Slider(
                    settings.movementStrength.toFloat(),
                    { onSettingEvent(OnMotionStrengthChanged(it.roundToInt())) },
                    valueRange = range,
                    steps = (range.endInclusive - range.start).toInt() - 1,
                )
            }
            // Private mode and the fixed seed, as the video settings sheet offers them (its prompt settings), each sent as
            // the settings event the view model takes; the seed's field shows while the fixed seed is on.
            if (!fields.privateMode.hidden) {
                SettingSwitch(R.string.general_settings_private_mode_title, settings.isEnabledPrivateMode,
                    !fields.privateMode.disabled && !fields.privateMode.upgradeRequired) {
                    onSettingEvent(OnCommonUiEvent(OnPrivateModeEnabled(it)))
                }
            }
            if (!fields.seed.hidden) {
                SettingSwitch(R.string.info_sheet_seed, settings.isEnabledFixedSeed) { onSettingEvent(OnSeedEnabled(it)) }
                if (settings.isEnabledFixedSeed) {
                    OutlinedTextField(settings.seed, { onSettingEvent(OnSeedChanged(it)) }, Modifier.fillMaxWidth())
                }
            }
            // The negative prompt's switch, its text while on, and prompt enhance's choices (an option's value mapped to its
            // event as the settings dispatcher maps it), each sent as the settings event the view model takes.
            if (!fields.negativePrompt.hidden) {
                SettingSwitch(R.string.generate_advanced_settings_negative_prompt_title, settings.isEnabledNegativePrompt) {
                    onSettingEvent(OnCommonUiEvent(OnNegativePromptEnabled(it, false)))
                }
                if (settings.isEnabledNegativePrompt) {
                    OutlinedTextField(settings.negativePrompt, { onSettingEvent(OnCommonUiEvent(OnNegativePromptChanged(it))) }, Modifier.fillMaxWidth())
                }
            }
            if (!fields.promptEnhance.hidden) {
                fields.promptEnhance.label?.let { Text(it) }
                SettingChips(null, fields.promptEnhance.options, settings.selectedPromptEnhance.key) {
                    onSettingEvent(OnPromptEnhanceSelected(when (it.uppercase()) { "ON" -> OnSetting; "OFF" -> OffSetting; "AUTO" -> AutoSetting; else -> FutureSchema(it) }))
                }
            }
            TextButton(onDismiss) { Text(stringResource(android.R.string.ok)) }
        }
    }
}

/**
 * A row of chips (titled when [title] is given), one per visible option (its label, else its value), the [selected]
 * value's chip marked; a tap sends the chip's value to [onSelect].
 */
@Composable
private fun SettingChips(title: Int?, options: List<DefaultEnumOption>, selected: String?, onSelect: (String) -> Unit) {
    title?.let { Text(stringResource(it)) }
    Row {
        options.filter { !it.hidden }.forEach { option ->
            FilterChip(
                option.value == selected,
                { onSelect(option.value) },
                { Text(option.label ?: option.value) },
                Modifier.padding(end = 8.dp),
            )
        }
    }
}

/** A titled switch (off limits unless [enabled]); a change sends the new value. */
@Composable
private fun SettingSwitch(title: Int, checked: Boolean, enabled: Boolean = true, onChange: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(title), Modifier.weight(1f))
        Switch(checked, onChange, enabled = enabled)
    }
}
