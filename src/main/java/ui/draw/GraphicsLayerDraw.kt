/*
 * Draws a node with a resolved brush, taking the first specified layerOverride from the node, then
 * its outer node, then its inner node, or else building one from the first candidate. A node with
 * alpha below 1 is drawn through a leased layer that carries its alpha, while an opaque node is
 * written straight to the scope.
 */
package ui.draw

import app.tasks.MultiplexFunction
import app.util9.CommonUtils
import tb.j0_2

class GraphicsLayerDraw(
    val node: CommandGradientNode
) : NodeDrawer {

    override fun draw(scope: j0_2) {
        val brushNode = node.layerOverride.takeIf { it.isSpecified() }
            ?: node.outerNode.layerOverride.takeIf { it.isSpecified() }
            ?: node.innerNode.layerOverride.takeIf { it.isSpecified() }

        // Without a specified override, fall back to the first candidate with its alpha boosted by pendingSize
        val resolvedBrushNode = brushNode
            ?: (gx.n_2.o0(PresetOptionsContentState.candidates(node)) as QueryFlow?)?.let { fallback ->
                var pendingSize = PresetOptionsContentState.pendingSize(node)
                // A NaN pending size counts as zero, which gives a progress of exactly 1.
                if (pendingSize.isNaN()) {
                    pendingSize = 0f
                }

                if (fallback.brush != null) {
                    fallback
                } else {
                    val size = if (pendingSize.isNaN()) DrawDefaults.pendingSize else pendingSize
                    // For example, a pendingSize of 36 gives 36/72 + 1 = 1.5, and the scaled value
                    // is then capped at 1.
                    val progress = size / 72f + 1f

                    QueryFlow(
                        shader = ab.x_2.b(
                            (ab.x_2.d(fallback.shader) * progress).coerceAtMost(1f),
                            fallback.shader
                        ),
                        color = fallback.color,
                        brush = fallback.brush
                    )
                }
            } ?: return

        val nodeAlpha = node.alpha
        if (nodeAlpha < 1f) {
            val layerLease = tb.o_2.h(node, ub.l1_2.g) as ab.d0_2
            val layer = layerLease.a()

            // The layer goes back to the lease in finally, even if drawing throws.
            try {
                layer.f(nodeAlpha)
                cb.d_2.V(scope, layer, MultiplexFunction(15, resolvedBrushNode, this))
                CommonUtils.drawRenderNode(scope, layer)
            } finally {
                layerLease.b(layer)
            }

            return
        }

        RecordWriter.writeAt(scope, resolvedBrushNode, node, 0L, scope.e())
    }
}
