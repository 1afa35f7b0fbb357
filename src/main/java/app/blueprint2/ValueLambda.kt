/*
 * Reads valueSource.value and applies it to p1 in the way chosen by kind. Kinds 0, 2, 4 and 5 pass
 * the number as a Float to c on a ta.p0_2. Kind 1 forwards a color to B0. Kind 3 and the else
 * branch return a jc.j_2 built from the density's N of a Dp.
 */
package app.blueprint2

class ValueLambda(
    val valueSource: x9.m2,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val layer = p1 as ta.p0_2
                layer.c((valueSource.value as Number).toFloat())
                return Unit
            }
            1 -> {
                val drawScope = p1 as va.d_2
                val color = (valueSource.value as ta.u_2).a
                // B0 runs only when ta.u_2.c returns false for the color against ta.u_2.g;
                // otherwise nothing is called.
                if (!ta.u_2.c(color, ta.u_2.g)) {
                    va.d_2.B0(drawScope, color, 0L, 0.0f, null, null, 0, 126)
                }
                return Unit
            }
            2 -> {
                (p1 as ta.p0_2).c((valueSource.value as Number).toFloat())
                return Unit
            }
            3 -> {
                // Packs x into the high 32 bits and y (0) into the low 32 bits.
                val offset = ((p1 as jc.c_2).N((valueSource.value as androidx.compose.ui.unit.Dp).a).toLong() shl 32) or (0L and 0xffffffffL)
                return jc.j_2(offset)
            }
            4 -> {
                (p1 as ta.p0_2).c((valueSource.value as Number).toFloat())
                return Unit
            }
            5 -> {
                (p1 as ta.p0_2).c((valueSource.value as Number).toFloat())
                return Unit
            }
            else -> {
                val density = p1 as jc.c_2
                // This matches kind 3: an N result of 5 packs to 5 shl 32 = 0x5_0000_0000, with
                // the low half always 0.
                val offset = (density.N((valueSource.value as androidx.compose.ui.unit.Dp).a).toLong() shl 32) or (0L and 0xffffffffL)
                return jc.j_2(offset)
            }
        }
    }
}
