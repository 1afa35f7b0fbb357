/*
 * Short names under which lowered screens reach Compose's Density, Dp and IntSize: a density's
 * factor (b), a Dp's number of dp (a), an IntSize made from its packed number (l_2) and pixels
 * turned into dp (m0), reached with one `import qc.*` line.
 */
package qc

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

/** The density's factor: pixels per dp (density). */
fun Density.b(): Float = density

/** The size packed as width in the high and height in the low 32 bits of [packed] (IntSize). */
fun l_2(packed: Long): IntSize = IntSize((packed shr 32).toInt(), packed.toInt())

/** The number of dp of this length (value). */
val Dp.a: Float get() = value

/** The number of dp that [px] pixels make at this density (toDp). */
fun Density.m0(px: Int): Float = px.toDp().value

/** [dp] in whole pixels at this density (roundToPx). */
fun Density.Q(dp: Dp): Int = dp.roundToPx()
