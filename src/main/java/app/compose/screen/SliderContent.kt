/*
 * Renders one of four sliders for an n6_2 state through e6_2.a, chosen by kind. Kinds 0 and 2 call
 * its b with a remembered tick lambda and differ only in the tag and the lambda. Kind 1 and every
 * other kind call its a with a1_2.a(28f, 28f) and differ only in the tag. Each branch first
 * decides from the changed bits whether to compose, and skips to the group end otherwise. The
 * file-level suppressions give access to ComposerImpl members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose.screen

import com.launchdarkly.sdk.android.a1_2
import app.billing4.e6_2
import app.billing4.n6_2
import app.billing4.z5_2
import track.StrengthTrackTick
import v8.i2_2
import ea.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import app.state8.ComposerImpl

class SliderContent(val style: z5_2, val kind: Int) : (Any?, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (kind) {
            0 -> {
                val state = o as n6_2
                val composer = o1 as Composer
                var changed = o2 as Int
                // When bits 2 and 4 are both clear, state is compared through f, or through
                // changedInstance if bit 8 is set. Then 4 (changed) or 2 (unchanged) is recorded,
                // so changed 0 with a changed state becomes 4.
                if ((changed and 6) == 0) {
                    val stateChanged = if ((changed and 8) == 0) (composer as ComposerImpl).f(state) else (composer as ComposerImpl).changedInstance(state)
                    changed = changed or (if (stateChanged) 4 else 2)
                }
                // shouldCompose is false only when bits 2 and 16 are set and bit 1 is clear: 18
                // and 0x13 is 18, but 4 and 0x13 is 0. A value set by the step above therefore
                // always composes.
                val shouldCompose = (changed and 0x13) != 18
                val skipBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldCompose, skipBit)) {
                    val defaults = e6_2.a
                    val innerModifier = i2_2.f(Modifier, 10f)
                    val gap = 0f
                    val modifier = Modifier.sentryTag("AspectRatioSlider").then(innerModifier)
                    // The tick lambda is stored on the first composition and read back afterwards,
                    // so recompositions pass the same AspectRatioTrackTick object to b.
                    var tick = composerImpl.rememberedValue()
                    if (tick === Composer.Empty) {
                        tick = AspectRatioTrackTick
                        composerImpl.updateRememberedValue(tick)
                    }
                    val drawTick = tick as Function3<Any?, Any?, Any?, Any?>
                    // Only bits 2, 4 and 8 of changed (mask 0xe) are forwarded, merged into a
                    // fixed flag value.
                    defaults.b(state, modifier, true, style, null, drawTick, gap, 0.0f, composer, 0x61b61b8 or (changed and 0xe), 128)
                } else {
                    // When execution is not needed, the group's previous output is kept.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val state = o as n6_2
                val composer = o1 as Composer
                val changed = o2 as Int
                // There is no state comparison step here, so shouldCompose is false only when bit
                // 16 is set and bit 1 is clear. For example, 16 skips and 17 composes.
                val shouldCompose = (changed and 0x11) != 16
                val skipBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldCompose, skipBit)) {
                    val defaults = e6_2.a
                    val remembered = composerImpl.rememberedValue()
                    // If nothing is remembered, l4.j_2.w(composerImpl) supplies the value;
                    // otherwise the remembered one is reused. Either way it must be a t8.j_2, or
                    // the cast throws.
                    val thumbState = (if (remembered === Composer.Empty) l4.j_2.w(composerImpl) else remembered) as t8.j_2
                    val modifier = Modifier.sentryTag("LeoStrengthSlider")
                    val thumbDimension = 28f
                    val thumbSize = a1_2.a(thumbDimension, thumbDimension)
                    defaults.a(thumbState, modifier, style, false, thumbSize, composer, 221190, 10)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val state = o as n6_2
                val composer = o1 as Composer
                var changed = o2 as Int
                if ((changed and 6) == 0) {
                    val stateChanged = if ((changed and 8) == 0) (composer as ComposerImpl).f(state) else (composer as ComposerImpl).changedInstance(state)
                    changed = changed or (if (stateChanged) 4 else 2)
                }
                val shouldCompose = (changed and 0x13) != 18
                val skipBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldCompose, skipBit)) {
                    val defaults = e6_2.a
                    val innerModifier = i2_2.f(Modifier, 10f)
                    val gap = 0f
                    val modifier = Modifier.sentryTag("LeoStrengthSlider").then(innerModifier)
                    // Same remembering as kind 0, holding StrengthTrackTick instead.
                    var tick = composerImpl.rememberedValue()
                    if (tick === Composer.Empty) {
                        tick = StrengthTrackTick
                        composerImpl.updateRememberedValue(tick)
                    }
                    val drawTick = tick as Function3<Any?, Any?, Any?, Any?>
                    defaults.b(state, modifier, true, style, null, drawTick, gap, 0.0f, composer, 0x61b61b8 or (changed and 0xe), 128)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val state = o as n6_2
                val composer = o1 as Composer
                val changed = o2 as Int
                val shouldCompose = (changed and 0x11) != 16
                val skipBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldCompose, skipBit)) {
                    val defaults = e6_2.a
                    val remembered = composerImpl.rememberedValue()
                    val thumbState = (if (remembered === Composer.Empty) l4.j_2.w(composerImpl) else remembered) as t8.j_2
                    val modifier = Modifier.sentryTag("DurationSlider")
                    val thumbDimension = 28f
                    val thumbSize = a1_2.a(thumbDimension, thumbDimension)
                    defaults.a(thumbState, modifier, style, false, thumbSize, composer, 221190, 10)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
