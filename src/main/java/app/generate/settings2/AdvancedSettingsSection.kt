/*
 * Builds the advanced settings content of a video generation sheet. With kind 0 it walks four
 * optional sections in a fixed order: the motion strength slider, the smooth video toggle, the
 * negative prompt toggle and the output options. Any section whose settings entry is hidden is
 * skipped. Any other kind hands the whole sheet to AdvancedSettingsSheet. Every control reports
 * through onChange, wrapped in a CallbackAction whose code from 18 to 22 tells the handler which
 * setting changed. Each wrapper is cached and rebuilt only when onChange changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.generate.settings2

import ai.leonardo.leonardo.R
import app.generate.groups.SettingsToggle
import c9.BottomSheetScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import io.sentry.compose.SentryModifier.sentryTag
import app.interop.SettingsSlider
import app.generate.fields.OutputOptionsSection
import app.generation.ui2.CallbackAction
import app.generation.ui2.VideoSettingsState
import app.blueprints.ScriptUtils
import app.api.SettingsDivider
import androidx.compose.ui.Modifier

class AdvancedSettingsSection(val state: VideoSettingsState, val onChange: (Any?) -> Unit, val kind: Int) : (BottomSheetScope, Composer, Int) -> Unit {
    override fun invoke(scope: BottomSheetScope, composer: Composer, changed: Int): Unit {
        // This is the slider's lower bound when motionStrength has no min of its own.
        val minDefault = 1
        val onChange = this.onChange
        val state = this.state
        when (kind) {
            0 -> {
                val composerImpl = composer as ComposerImpl
                // When this test fails, none of the four sections is rebuilt and the branch skips
                // to the group end.
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val settings = state.settings
                    // Only the hidden flags are read up front. The values of each section are read
                    // inside its visible branch.
                    val motionHidden = settings.motionStrength.hidden
                    val smoothVideo = settings.smoothVideo
                    if (!motionHidden) {
                        composerImpl.startReplaceGroup(-1047706885)
                        val motionStrength = settings.motionStrength
                        val motionValue = motionStrength.value
                        val currentValue: Int
                        // Value order: the stored value first, then the setting's default, then 5.
                        // For example, a null value with defaultValue 7 gives 7, and both null
                        // gives 5.
                        if (motionValue != null) {
                            currentValue = motionValue.toInt()
                        } else {
                            val defaultValue = motionStrength.defaultValue
                            currentValue = if (defaultValue == null) 5 else defaultValue.toInt()
                        }
                        // Code 18 marks motion strength changes. The later controls use codes 19,
                        // 20, 21 and 22.
                        val motionChanged = composerImpl.changed(onChange)
                        var motionAction = composerImpl.rememberedValue()
                        if (motionChanged || motionAction === Composer.Empty) {
                            motionAction = CallbackAction(18, onChange)
                            composerImpl.updateRememberedValue(motionAction)
                        }
                        val modifier = Modifier.sentryTag("AdvancedSettings")
                        val min = motionStrength.min
                        // Bounds fall back to 1 and 10. A setting with no value, default, min or
                        // max therefore yields a slider from 1 to 10 starting at 5.
                        val minValue = if (min != null) min.toInt() else minDefault
                        val max = motionStrength.max
                        SettingsSlider(currentValue, motionAction as (Any?) -> Unit, modifier, minValue, if (max != null) max.toInt() else 10,
                            ScriptUtils.getStringRes(composer, R.string.video_gen_settings_motion_strength_title), false, composer, 0)
                        // The divider sits inside the visible branch, so hiding motion strength
                        // also removes the divider after it.
                        SettingsDivider(composer, 0)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-1047127402)
                        composerImpl.endReplaceGroup()
                    }
                    if (!smoothVideo.hidden) {
                        composerImpl.startReplaceGroup(-1047052847)
                        val modifier = Modifier.sentryTag("AdvancedSettings")
                        val description: Int? = R.string.video_gen_settings_smooth_video_description
                        val smoothValue = smoothVideo.value
                        // A null stored value falls back to settings.smoothVideoDefault for the
                        // toggle's checked state.
                        val checked = smoothValue ?: settings.smoothVideoDefault
                        val smoothChanged = composerImpl.changed(onChange)
                        var smoothAction = composerImpl.rememberedValue()
                        if (smoothChanged || smoothAction === Composer.Empty) {
                            // Code 19 marks smooth video changes. This wrapper gets its own
                            // remembered slot even though it wraps the same onChange.
                            smoothAction = CallbackAction(19, onChange)
                            composerImpl.updateRememberedValue(smoothAction)
                        }
                        SettingsToggle(modifier, R.string.video_gen_settings_smooth_video_title, description, null, checked, false,
                            smoothAction as (Any?) -> Unit, composer, 0, 179)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-1046648266)
                        composerImpl.endReplaceGroup()
                    }
                    // Visibility comes from settings.negativePrompt, but the checked state comes
                    // from state.config.negativePrompt.enabled. These are two separate sources.
                    if (!settings.negativePrompt.hidden) {
                        composerImpl.startReplaceGroup(-1046573432)
                        // This divider is drawn whenever the negative prompt shows, even if both
                        // earlier sections are hidden.
                        SettingsDivider(composer, 0)
                        val modifier = Modifier.sentryTag("AdvancedSettings")
                        val description: Int? = R.string.generate_advanced_settings_negative_prompt_description
                        val enabled = state.config.negativePrompt.enabled
                        val negativeChanged = composerImpl.changed(onChange)
                        var negativeAction = composerImpl.rememberedValue()
                        if (negativeChanged || negativeAction === Composer.Empty) {
                            negativeAction = CallbackAction(20, onChange)
                            composerImpl.updateRememberedValue(negativeAction)
                        }
                        SettingsToggle(modifier, R.string.generate_advanced_settings_negative_prompt_title, description, null, enabled,
                            false, negativeAction as (Any?) -> Unit, composer, 0, 179)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-1046037194)
                        composerImpl.endReplaceGroup()
                    }
                    if (!settings.outputOptions.hidden) {
                        composerImpl.startReplaceGroup(-1045987036)
                        val outputOptions = settings.outputOptions
                        val outputOptionsEnabled = settings.outputOptionsEnabled
                        val outputOptionsState = settings.outputOptionsState
                        // Output options take two callbacks with codes 21 and 22, each stored in
                        // its own slot. Both depend only on onChange, so they are always rebuilt
                        // together.
                        val firstChanged = composerImpl.changed(onChange)
                        var firstAction = composerImpl.rememberedValue()
                        if (firstChanged || firstAction === Composer.Empty) {
                            firstAction = CallbackAction(21, onChange)
                            composerImpl.updateRememberedValue(firstAction)
                        }
                        val secondChanged = composerImpl.changed(onChange)
                        var secondAction = composerImpl.rememberedValue()
                        if (secondChanged || secondAction === Composer.Empty) {
                            secondAction = CallbackAction(22, onChange)
                            composerImpl.updateRememberedValue(secondAction)
                        }
                        // The section gets the options, their enabled flag and their state
                        // unchanged, plus both wrapped callbacks.
                        OutputOptionsSection(outputOptions, outputOptionsEnabled, outputOptionsState, firstAction as (Any?) -> Unit,
                            secondAction as (Any?) -> Unit, Modifier.sentryTag("AdvancedSettings"), null, composer, 0, 96)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-1045600714)
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Any kind other than 0 passes state and onChange straight through, with no
                    // caching at this level.
                    AdvancedSettingsSheet(state, onChange, composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
