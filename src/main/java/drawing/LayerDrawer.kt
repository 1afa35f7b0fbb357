/*
 * Draws a node through a collector resolved on each draw, and draws nothing when none resolves. An
 * active override wins, then the primary collector, then the secondary one. Failing those, a
 * collector is built from the first style. Alpha below one sends the drawing through a temporary
 * layer.
 */
package drawing

import mb.l0_2
import mb.p_2
import upload.o1_2
import ta.a0_2
import ta.u_2

class LayerDrawer(val node: OptionsData) : EditorHelpers {
    override fun draw(scope: l0_2) {
        val e = resolveCollector()
        if (e == null) return
        val alpha = node.alpha
        // The layer gets the alpha, and the content is drawn into it and then drawn out; finally
        // hands the layer back to the holder even if drawing throws.
        if (alpha < 1f) {
            val layerHolder = p_2.h(node, o1_2.g) as a0_2
            val it = layerHolder.b()
            try {
                it.f(alpha)
                va.d_2.t0(scope, it) { drawScope -> drawContent(drawScope, e) }
                ju.d_2.j(scope, it)
            } finally {
                layerHolder.a(it)
            }
            return
        }
        // At full alpha the content is drawn straight to the scope.
        CustomResolution.drawFrame(scope, e, node, 0L, scope.e())
    }

    private fun resolveCollector(): ImagePickerCollector? {
        val override = node.overridePicker.takeIf { it.isActive() }
        val variants = override
            ?: node.primaryOptions.collector.takeIf { it.isActive() }
            ?: node.secondaryOptions.collector
        val active = variants.takeIf { it.isActive() }
        // Fallback: the first style; without a state its alpha is scaled by the rotation.
        return active ?: DrawHelpers.styles(node).firstOrNull()?.let { first ->
            val state = first.state
            var alphaSet = DrawHelpers.rotation(node)
            if (alphaSet.isNaN()) alphaSet = 0f
            // A style that carries a state is returned undimmed.
            if (state != null) return@let first
            val alphaValue = alphaSet.takeIf { !it.isNaN() } ?: AspectRatioOption.defaultValue
            // Scale is 1 + rotation/72: rotation 36 gives 1.5, so 0.8 scaled becomes 1.2 and is
            // capped at 1.
            val scale = 1f + (alphaValue / 72f)
            val scaledAlpha = u_2.d(first.color) * scale
            val dimmed = u_2.b(if (scaledAlpha > 1f) 1f else scaledAlpha, first.color)
            ImagePickerCollector(dimmed, first.flag, state)
        }
    }

    private fun drawContent(scope: va.d_2, collector: ImagePickerCollector) {
        CustomResolution.drawFrame(scope, collector, node, 0L, scope.e())
    }
}
