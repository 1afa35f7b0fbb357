/*
 * Configures a clip scope with a size-scaled render effect, a fixed shape and a clip flag, each
 * time it is invoked.
 */
package ui.shape

import graphics.ColorFactory
import graphics.ClipScope
import graphics.ClipShapeValue

import kotlin.jvm.internal.Lambda

class ClipSizeBlock(
    @JvmField val widthFactor: Float,
    @JvmField val heightFactor: Float,
    @JvmField val corner: Int,
    @JvmField val clipContent: Boolean
) : Lambda<Unit>(1), Function1<ClipScope, Unit> {
    override fun invoke(p1: ClipScope) {
        val cs = p1
        val w = cs.density.scale() * this@ClipSizeBlock.widthFactor
        val h = cs.density.scale() * this@ClipSizeBlock.heightFactor
        cs.setRenderEffect(
            if (w > 0.0f && h > 0.0f) {
                ClipShapeValue(w, h, this@ClipSizeBlock.corner)
            } else {
                null
            },
        )
        // The shape and clip flag are set on every call, whether or not an effect was produced.
        cs.setShape(ColorFactory.standard)
        cs.setClip(this@ClipSizeBlock.clipContent)
        return
    }
}
