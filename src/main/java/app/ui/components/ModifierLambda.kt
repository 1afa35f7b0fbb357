/*
 * Wraps one value source in a single-argument function whose behavior is chosen by variant,
 * reading valueSource.value afresh on every call. Variant 0 and the default pack a position from
 * Q, while variants 1, 2, 3 and 5 pass a Float to c on an ab.s0_2. Variant 4 paints a color on a
 * draw scope.
 */
package app.ui.components
import ea.*

class ModifierLambda(val valueSource: ea.v2_2, val variant: Int) : Function1<Any?, Any> {
    override fun invoke(argument: Any?): Any {
        return when (variant) {
            0 -> {
                val density = argument as androidx.compose.ui.unit.Density
                // x in the high 32 bits, y (0) in the low 32 bits
                val packed = (density.Q((valueSource.value as androidx.compose.ui.unit.Dp).value).toLong() shl 32) or (0L and 0xffffffffL)
                qc.j_2(packed)
            }

            1 -> {
                (argument as ab.s0_2).c((valueSource.value as Number).toFloat())
                Unit
            }

            2 -> {
                (argument as ab.s0_2).c((valueSource.value as Number).toFloat())
                Unit
            }

            3 -> {
                val layerScope = argument as ab.s0_2
                layerScope.c((valueSource.value as Number).toFloat())
                Unit
            }

            4 -> {
                val drawScope = argument as cb.d_2
                val color = (valueSource.value as androidx.compose.ui.graphics.Color).a
                // c0 runs only when this check against Color.Unspecified is false, so a matching color
                // draws nothing.
                if (!ab.x_2.c(color, androidx.compose.ui.graphics.Color.Unspecified)) {
                    cb.d_2.c0(drawScope, color, 0L, 0.0f, null, null, 0, 126)
                }
                Unit
            }

            5 -> {
                (argument as ab.s0_2).c((valueSource.value as Number).toFloat())
                Unit
            }

            else -> {
                // x in the high 32 bits, y (0) in the low 32 bits
                val packed = ((argument as androidx.compose.ui.unit.Density).Q((valueSource.value as androidx.compose.ui.unit.Dp).value).toLong() shl 32) or (0L and 0xffffffffL)
                qc.j_2(packed)
            }
        }
    }
}
