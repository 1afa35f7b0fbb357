/*
 * SwitchFunction is a one-argument function that pairs a stored Long with the argument and chooses
 * by mode what to do with them. Modes 0 and 1 pass both to static helpers. Mode 2 uses the Long as
 * a haze tint. Mode 3 puts it in shape content drawn with a radius of half the width. Mode 4 puts
 * it in a zone config. Any other mode draws a 1.5 dp stroke brush with it.
 */
package app.braze.dispatch

import app.drawcache.ShapeScope
import app.drawing.DrawScope
import app.drawing.StrokeStyle
import app.graphics.ShapeContent
import app.handles.OnOption
import app.haze.HazeEffect
import app.haze.HazeScope
import app.selection.Anchor
import app.selection.SelectionHelper
import app.selection.ZoneConfig
import app.selection.ZoneSpecs
import app.semantics.ZoneHost
import app.semantics.ZoneScope
import app.ui4.SelectionMode
import app.core.eb_2
import app.core.gb_2
import app.core.v5_2

class SwitchFunction(
    val value: Long,
    val mode: Int,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (mode) {
        0 -> eb_2.b(value, arg as v5_2)
        1 -> v5_2.b(value, arg as gb_2)
        2 -> {
            val receiver = arg as HazeScope
            val effect = HazeEffect(tint = value)
            // Equal effects leave both the flags and the effect unchanged, so repeated calls with
            // the same tint do not mark the scope dirty.
            if (effect != receiver.effect) {
                // 0x400 marks the effect as changed
                receiver.dirtyFlags = receiver.dirtyFlags or 0x400
                receiver.effect = effect
            }
            Unit
        }
        3 -> {
            val receiver = arg as ShapeScope
            // half of the width, which sits in the upper 32 bits of the packed size
            val radius = Float.fromBits((receiver.params.packedSize() shr 32).toInt()) / 2.0F
            val shape = SelectionHelper.computeOffset(receiver, radius)
            val info = ShapeContent(value, 5)
            // This mode returns whatever onDraw returns rather than Unit.
            receiver.onDraw(OnOption(radius, shape, info, 3))
        }
        4 -> {
            val receiver = arg as ZoneScope
            val spec = ZoneSpecs.default
            val config = ZoneConfig(SelectionMode.Cursor, value, Anchor.Middle, true)
            (receiver as ZoneHost).set(spec, config)
            Unit
        }
        else -> {
            val receiver = arg as DrawScope
            // 1.5 dp is converted to pixels with the receiver's density.
            val width = receiver.toPx(dp = 1.5F)
            val style = StrokeStyle(width = width)
            DrawScope.drawStyledBrush(receiver, value, 0L, 0.0F, style, null, 0, 110)
            Unit
        }
    }
}
