/*
 * A one-argument function object that reads a shared state value and applies it in a way chosen by
 * kind. Kinds 0, 2, 4 and 5 pass the value as a Float to p1's a. Kind 1 draws the state's color
 * unless it equals fa.v_2.g. Kind 3 and all other kinds pack the result of H on the Dp value into
 * a ub.j_2.
 */
package app.blueprint

import n9.r2_2
import ea.*

class GraphicsLayerBlock(
    private val state: r2_2,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                (p1 as fa.p0_2).a((state.value as Number).toFloat())
                return Unit
            }

            1 -> {
                val drawScope = p1 as ha.d_2
                val color = (state.value as fa.v_2).a
                // When the color equals fa.v_2.g, nothing is drawn, and Unit is still returned.
                if (!fa.v_2.c(color, fa.v_2.g)) {
                    ha.d_2.B(drawScope, color, 0L, 0.0f, null, null, 0, 126)
                }
                return Unit
            }

            2 -> {
                (p1 as fa.p0_2).a((state.value as Number).toFloat())
                return Unit
            }

            3 -> {
                // H's result fills the upper 32 bits, and the lower half is always 0. Example: if
                // H returns 24, then packed is 24 shl 32, which is 103079215104.
                val packed = ((p1 as ub.c_2).H((state.value as androidx.compose.ui.unit.Dp).a).toLong() shl 32) or (0L and 0xffffffffL)
                return ub.j_2(packed)
            }

            4 -> {
                (p1 as fa.p0_2).a((state.value as Number).toFloat())
                return Unit
            }

            5 -> {
                (p1 as fa.p0_2).a((state.value as Number).toFloat())
                return Unit
            }

            else -> {
                val density = p1 as ub.c_2
                // This packs the same way as kind 3.
                val packed = (density.H((state.value as androidx.compose.ui.unit.Dp).a).toLong() shl 32) or (0L and 0xffffffffL)
                return ub.j_2(packed)
            }
        }
    }
}
