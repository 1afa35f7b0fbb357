/*
 * Draws the custom track or thumb slot of Material3 sliders, with the kind selecting which slot
 * and for which slider. Track kinds compare the SliderState argument to decide skipping and
 * remember a fixed tick-drawing lambda across recompositions. They pass the state to
 * SliderDefaults.Track with no stop indicator, no thumb gap and square inner corners. Thumb kinds
 * ignore the state, remember an interaction source and draw a 28 dp SliderDefaults.Thumb. Every
 * element is tagged for Sentry under a slider name.
 */
package app.generate.settings

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.interaction.storeNewInteractionSource
import app.ui.common.StrengthTicks
import io.sentry.compose.SentryModifier.sentryTag

/**
 * Track and thumb content of the aspect ratio, strength and duration sliders:
 * kind 0 and 2 draw a track, kind 1 and any other kind draw a thumb.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SliderSectionContent(
    private val colors: SliderColors,
    private val kind: Int,
) : Function3<SliderState, Composer, Int, Unit> {

    override fun invoke(

        p0: SliderState,

        p1: Composer,

        p2: Int,

    ) {
        when (kind) {
            0 -> {
                var dirty = p2
                // If both bits of p0's slot are clear, the caller did not say whether the state
                // changed, so the composer compares it itself. It uses changedInstance when bit 8
                // is set and changed otherwise, recording 4 for different or 2 for same.
                if ((dirty and 6) == 0) {
                    val stateChanged = if ((dirty and 8) == 0) p1.changed(p0) else p1.changedInstance(p0)
                    dirty = dirty or (if (stateChanged) 4 else 2)
                }
                // Masking with 0x13 keeps the force bit, the "same" bit of p0 and bit 16; only the
                // value 18 (same state, force clear) lets the composer skip.
                if (p1.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    val trackHeight = Modifier.height(10.dp)
                    val thumbTrackGap = 0.dp
                    val modifier = Modifier.sentryTag("AspectRatioSlider").then(trackHeight)
                    // Composer.Empty marks the first composition; the tick lambda is stored then,
                    // and the same instance is reused afterwards.
                    var drawTick = p1.rememberedValue()
                    if (drawTick == Composer.Empty) {
                        drawTick = AspectRatioTicks
                        p1.updateRememberedValue(drawTick)
                    }
                    // p0's change bits (dirty and 0xe) are merged into the flags forwarded to
                    // Track so it can skip on the same knowledge.
                    SliderDefaults.Track(
                        p0, modifier, true, colors, null,
                        drawTick as DrawScope.(Offset, Color) -> Unit,
                        thumbTrackGap, 0.dp, p1, 0x61b61b8 or (dirty and 0xe), 128,
                    )
                } else {
                    p1.skipToGroupEnd()
                }
            }
            1 -> {
                // The state is never read here, so no comparison is made; only 16 with the force
                // bit clear permits a skip.
                if (p1.shouldExecute((p2 and 0x11) != 16, p2 and 1)) {
                    val remembered = p1.rememberedValue()
                    // Reusing the remembered source keeps press and drag interactions tied to one
                    // instance across recompositions.
                    val interactionSource = (
                        if (remembered == Composer.Empty) storeNewInteractionSource(p1) else remembered
                    ) as MutableInteractionSource
                    val modifier = Modifier.sentryTag("LeoStrengthSlider")
                    val thumbDiameter = 28.dp
                    val thumbSize = DpSize(thumbDiameter, thumbDiameter)
                    SliderDefaults.Thumb(interactionSource, modifier, colors, false, thumbSize, p1, 221190, 10)
                } else {
                    p1.skipToGroupEnd()
                }
            }
            2 -> {
                var dirty = p2
                if ((dirty and 6) == 0) {
                    val stateChanged = if ((dirty and 8) == 0) p1.changed(p0) else p1.changedInstance(p0)
                    dirty = dirty or (if (stateChanged) 4 else 2)
                }
                if (p1.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    val trackHeight = Modifier.height(10.dp)
                    val thumbTrackGap = 0.dp
                    // Uses the same Sentry tag as the strength thumb drawn by kind 1.
                    val modifier = Modifier.sentryTag("LeoStrengthSlider").then(trackHeight)
                    var drawTick = p1.rememberedValue()
                    if (drawTick == Composer.Empty) {
                        drawTick = StrengthTicks
                        p1.updateRememberedValue(drawTick)
                    }
                    SliderDefaults.Track(
                        p0, modifier, true, colors, null,
                        drawTick as DrawScope.(Offset, Color) -> Unit,
                        thumbTrackGap, 0.dp, p1, 0x61b61b8 or (dirty and 0xe), 128,
                    )
                } else {
                    p1.skipToGroupEnd()
                }
            }
            else -> {
                if (p1.shouldExecute((p2 and 0x11) != 16, p2 and 1)) {
                    val remembered = p1.rememberedValue()
                    val interactionSource = (
                        if (remembered == Composer.Empty) storeNewInteractionSource(p1) else remembered
                    ) as MutableInteractionSource
                    val modifier = Modifier.sentryTag("DurationSlider")
                    val thumbDiameter = 28.dp
                    val thumbSize = DpSize(thumbDiameter, thumbDiameter)
                    SliderDefaults.Thumb(interactionSource, modifier, colors, false, thumbSize, p1, 221190, 10)
                } else {
                    p1.skipToGroupEnd()
                }
            }
        }
    }
}
