/*
 * Fills a Compose column with video generation settings. Kind 0 draws up to four controls: a
 * motion strength slider, a smooth video toggle, a negative prompt toggle and a fixed seed field,
 * each only when its field is not hidden. Any other kind draws GenerationPanelContent. Each
 * control gets a SettingCallbackAdapter built from onChange and kept in the composer's remembered
 * slots, so one instance can serve many recompositions. Every control, whether shown or hidden,
 * opens and closes its own keyed replace group, so the group layout keeps the same shape from call
 * to call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.camera.ui

import ai.leonardo.leonardo.R
import app.coroutines2.AdvancedSettingOption
import app.lists.Helpers
import app.logging.Logger2
import app.presets.CaldaZaContent
import app.ui.fields.fixedSeedField
import app.ui5.spacerXXSmall
import ea.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

/**
 * Kind 0 fills the advanced settings accordion; any other kind fills the modal bottom sheet
 * with [GenerationPanelContent].
 */
class AdvancedSettingsLambda(
    val state: CaldaZaContent,
    val onChange: (CaldaZaSettingEvent) -> Unit,
    val kind: Int,
) : (androidx.compose.foundation.layout.ColumnScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: androidx.compose.foundation.layout.ColumnScope, composer: Composer, changed: Int) {
        // The cast gives access to shouldExecute, the remembered-value calls and the group calls
        // used below.
        val composerImpl = composer as x9.g0_2
        when (kind) {
            0 -> {
                // Only bits 0x11 of changed are tested. The pattern 16 makes the first argument
                // false, so the body runs only if shouldExecute still allows it. Any other
                // pattern, such as 0, passes true. When this returns false, skipToGroupEnd keeps
                // the earlier output.
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val settings = state.settings

                    val motionStrengthField = settings.motionStrengthField
                    if (!motionStrengthField.hidden) {
                        composerImpl.startReplaceGroup(-1047706885)
                        // The value falls back from the field's value to its nullable default and
                        // then to 5. For example, a null value with default 3 gives 3, and both
                        // null give 5.
                        val value = motionStrengthField.value?.toInt()
                            ?: motionStrengthField.nullableDefaultValue?.toInt()
                            ?: 5
                        val onChangeChanged = composerImpl.f(onChange)
                        var onValueChange = composerImpl.rememberedValue()
                        // The adapter is rebuilt only when onChange has changed or the stored
                        // value is Composer.Empty. Otherwise the stored instance is reused, so the
                        // slider keeps the same callback between calls.
                        if (onChangeChanged || onValueChange === Composer.Empty) {
                            onValueChange = SettingCallbackAdapter(6, onChange)
                            composerImpl.updateRememberedValue(onValueChange)
                        }
                        val modifier = Modifier.sentryTag("AdvancedSettings")
                        // Without min and max the slider runs from 1 to 10, so a field with
                        // nothing set shows a 1 to 10 slider at 5.
                        val min = motionStrengthField.min?.toInt() ?: 1
                        val max = motionStrengthField.max?.toInt() ?: 10
                        val title = Logger2.stringResource(composer, R.string.video_gen_settings_motion_strength_title)
                        Helpers.Slider(
                            value,
                            onValueChange as (Any?) -> Unit,
                            modifier,
                            min,
                            max,
                            title,
                            false,
                            composer,
                            0,
                        )
                        spacerXXSmall(composer, 0)
                        composerImpl.endReplaceGroup()
                    } else {
                        // An empty group under its own key takes the hidden slider's place, so the
                        // groups after it keep their positions and remembered values.
                        composerImpl.startReplaceGroup(-1047127402)
                        composerImpl.endReplaceGroup()
                    }

                    val frameInterpolationField = settings.frameInterpolationField
                    if (!frameInterpolationField.hidden) {
                        composerImpl.startReplaceGroup(-1047052847)
                        val modifier = Modifier.sentryTag("AdvancedSettings")
                        // A null field value falls back to settings.defaultSmoothVideo.
                        val checked = frameInterpolationField.value ?: settings.defaultSmoothVideo
                        val onChangeChanged = composerImpl.f(onChange)
                        var onCheckedChange = composerImpl.rememberedValue()
                        if (onChangeChanged || onCheckedChange === Composer.Empty) {
                            onCheckedChange = SettingCallbackAdapter(7, onChange)
                            composerImpl.updateRememberedValue(onCheckedChange)
                        }
                        AdvancedSettingOption(
                            modifier,
                            R.string.video_gen_settings_smooth_video_title,
                            R.string.video_gen_settings_smooth_video_description,
                            null,
                            checked,
                            false,
                            onCheckedChange as (Any?) -> Unit,
                            composer,
                            0,
                            179,
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-1046648266)
                        composerImpl.endReplaceGroup()
                    }

                    val negativePromptField = settings.negativePromptField
                    if (!negativePromptField.hidden) {
                        composerImpl.startReplaceGroup(-1046573432)
                        // Here the spacer comes before the option, whereas the slider's spacer
                        // comes after it.
                        spacerXXSmall(composer, 0)
                        val modifier = Modifier.sentryTag("AdvancedSettings")
                        // The checked state comes from garteTixState, not from
                        // negativePromptField.
                        val checked = state.garteTixState.negativePrompt.enabled
                        val onChangeChanged = composerImpl.f(onChange)
                        var onCheckedChange = composerImpl.rememberedValue()
                        if (onChangeChanged || onCheckedChange === Composer.Empty) {
                            onCheckedChange = SettingCallbackAdapter(8, onChange)
                            composerImpl.updateRememberedValue(onCheckedChange)
                        }
                        AdvancedSettingOption(
                            modifier,
                            R.string.generate_advanced_settings_negative_prompt_title,
                            R.string.generate_advanced_settings_negative_prompt_description,
                            null,
                            checked,
                            false,
                            onCheckedChange as (Any?) -> Unit,
                            composer,
                            0,
                            179,
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-1046037194)
                        composerImpl.endReplaceGroup()
                    }

                    val seedField = settings.seedField
                    if (!seedField.hidden) {
                        composerImpl.startReplaceGroup(-1045987036)
                        // The checked flag and the text both come from settings, not from
                        // seedField; seedField is passed whole to fixedSeedField.
                        val checked = settings.seedChecked
                        val text = settings.seedState
                        val onChangeChanged = composerImpl.f(onChange)
                        var onValueChange = composerImpl.rememberedValue()
                        if (onChangeChanged || onValueChange === Composer.Empty) {
                            onValueChange = SettingCallbackAdapter(9, onChange)
                            composerImpl.updateRememberedValue(onValueChange)
                        }
                        // The seed field needs two adapters, kinds 9 and 10, each in its own
                        // remembered slot, so the onChange test is repeated for the second slot.
                        val onChangeChangedAgain = composerImpl.f(onChange)
                        var onCheckedChange = composerImpl.rememberedValue()
                        if (onChangeChangedAgain || onCheckedChange === Composer.Empty) {
                            onCheckedChange = SettingCallbackAdapter(10, onChange)
                            composerImpl.updateRememberedValue(onCheckedChange)
                        }
                        fixedSeedField(
                            seedField,
                            checked,
                            text,
                            onValueChange as (Any?) -> Unit,
                            onCheckedChange as (Any?) -> Unit,
                            Modifier.sentryTag("AdvancedSettings"),
                            null,
                            composer,
                            0,
                            96,
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-1045600714)
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    // Skipping keeps every control and remembered adapter from the previous pass.
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Any kind other than 0 hands state and onChange to GenerationPanelContent
                    // with a changed mask of 0.
                    GenerationPanelContent(state, onChange, composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
