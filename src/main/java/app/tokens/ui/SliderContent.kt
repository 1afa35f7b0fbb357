/*
 * Provides four slider bodies behind one Compose lambda type, chosen by kind. Kinds 0 and 2 emit
 * the q6_2.a.a slider and differ only in their Sentry tag. Kind 1 and every other value emit the
 * q6_2.a.b slider, which differs by tag and by the remembered no-op track callback. Each branch
 * first works out from the change flags whether its inputs changed. It then either emits its
 * slider with the shared state or skips to the end of the group.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.tokens.ui

import aspectratio.AspectRatioTrackNoOp
import app.data.remote.a7_2
import app.data.remote.k6_2
import app.data.remote.q6_2
import ea.*
import z9.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

// kind picks which slider lambda this instance stands for.
internal class SliderContent(
    private val state: k6_2,
    private val kind: Int,
) : (a7_2, Composer, Int) -> Unit {

    override fun invoke(it: a7_2, composer: Composer, changed: Int) {
        // Any kind outside 0..2, negative values included, falls through to the else branch.
        when (kind) {
            0 -> {
                // This branch never reads it, so no composer check is made. The body runs unless
                // the masked flags equal 0x10: changed = 0x10 allows a skip, while 0x11 forces a
                // run.
                val parametersChanged = (changed and 0x11) != 0x10
                val composerImpl = composer as n9.s_2
                if (composerImpl.shouldExecute(parametersChanged, changed and 0x1)) {
                    // When nothing has been remembered yet, the value from ig.c_2.g is used.
                    // Otherwise the remembered value is reused.
                    val remembered = composerImpl.rememberedValue()
                    val interactionSource =
                        (if (remembered == Composer.Empty) ig.c_2.g(composerImpl) else remembered) as j8.j_2
                    val modifier = Modifier.sentryTag("LeoStrengthSlider")
                    val size = bi.i_2.a(28f, 28f)
                    // The trailing 221190 and 10 are fixed and repeated in branch 2, so the two
                    // branches differ only in tag.
                    q6_2.a.a(interactionSource, modifier, state, false, size, composerImpl, 221190, 10)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            1 -> {
                var dirty = changed
                val composerImpl = composer as n9.s_2
                // When the caller gave no flags for it, bit 8 chooses changedInstance over
                // changed. The answer records 0x4 if it changed or 0x2 if it is the same.
                if ((dirty and 0x6) == 0) {
                    dirty = dirty or if (
                        if ((dirty and 8) == 0) composerImpl.changed(it) else composerImpl.changedInstance(it)
                    ) 0x4 else 0x2
                }
                // Example: dirty = 0x2 masks to 0x2, not 0x12, so the body runs. A skip is
                // possible only at 0x12, which means the receiver is the same, bit 0x10 is set and
                // bit 0x1 is clear.
                val parametersChanged = (dirty and 0x13) != 0x12
                if (composerImpl.shouldExecute(parametersChanged, dirty and 0x1)) {
                    val sizedModifier = androidx.compose.foundation.layout.d_2.f(
                        Modifier.sentryTag("LeoStrengthSlider").then(androidx.compose.ui.Modifier),
                        10f
                    )
                    val modifier = Modifier.sentryTag("LeoStrengthSlider").then(sizedModifier)
                    // The no-op callback is stored on first composition, so every later
                    // recomposition passes the identical object and that argument stays unchanged
                    // for the slider.
                    var remembered = composerImpl.rememberedValue()
                    if (remembered == Composer.Empty) {
                        remembered = TrackNoOp
                        composerImpl.updateRememberedValue(remembered)
                    }
                    // Only the receiver's flag bits, dirty and 0xE, are merged into the fixed flag
                    // constant. The trailing 128 is passed as it is.
                    q6_2.a.b(
                        it,
                        modifier,
                        true,
                        state,
                        null,
                        remembered as (ha.d_2, ea.b_2, fa.v_2) -> Unit,
                        0f,
                        0f,
                        composerImpl,
                        0x61B61B8 or (dirty and 0xE),
                        128
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            2 -> {
                // Same logic as branch 0; only the DurationSlider tag differs.
                val parametersChanged = (changed and 0x11) != 0x10
                val composerImpl = composer as n9.s_2
                if (composerImpl.shouldExecute(parametersChanged, changed and 0x1)) {
                    val remembered = composerImpl.rememberedValue()
                    val interactionSource =
                        (if (remembered == Composer.Empty) ig.c_2.g(composerImpl) else remembered) as j8.j_2
                    val modifier = Modifier.sentryTag("DurationSlider")
                    val size = bi.i_2.a(28f, 28f)
                    q6_2.a.a(interactionSource, modifier, state, false, size, composerImpl, 221190, 10)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            else -> {
                // Mirrors branch 1 step for step; only the AspectRatioSlider tag and the
                // remembered AspectRatioTrackNoOp differ.
                var dirty = changed
                val composerImpl = composer as n9.s_2
                if ((dirty and 0x6) == 0) {
                    dirty = dirty or if (
                        if ((dirty and 8) == 0) composerImpl.changed(it) else composerImpl.changedInstance(it)
                    ) 0x4 else 0x2
                }
                val parametersChanged = (dirty and 0x13) != 0x12
                if (composerImpl.shouldExecute(parametersChanged, dirty and 0x1)) {
                    val sizedModifier = androidx.compose.foundation.layout.d_2.f(
                        Modifier.sentryTag("AspectRatioSlider").then(androidx.compose.ui.Modifier),
                        10f
                    )
                    val modifier = Modifier.sentryTag("AspectRatioSlider").then(sizedModifier)
                    // As in branch 1, remembering the callback once keeps its instance stable
                    // across recompositions.
                    var remembered = composerImpl.rememberedValue()
                    if (remembered == Composer.Empty) {
                        remembered = AspectRatioTrackNoOp
                        composerImpl.updateRememberedValue(remembered)
                    }
                    q6_2.a.b(
                        it,
                        modifier,
                        true,
                        state,
                        null,
                        remembered as (ha.d_2, ea.b_2, fa.v_2) -> Unit,
                        0f,
                        0f,
                        composerImpl,
                        0x61B61B8 or (dirty and 0xE),
                        128
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
