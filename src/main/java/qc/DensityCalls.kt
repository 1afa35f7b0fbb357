/*
 * Short names under which lowered screens reach Compose's Density and IntSize: an IntSize made
 * from its packed number (l_2), pixels turned into dp (m0) and dp into whole pixels (Q), reached
 * with one `import qc.*` line.
 */
package qc

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

/** The size packed as width in the high and height in the low 32 bits of [packed] (IntSize). */
fun l_2(packed: Long): IntSize = IntSize((packed shr 32).toInt(), packed.toInt())

/** The number of dp that [px] pixels make at this density (toDp). */
fun Density.m0(px: Int): Float = px.toDp().value

/** [dp] in whole pixels at this density (roundToPx). */
fun Density.Q(dp: Dp): Int = dp.roundToPx()
