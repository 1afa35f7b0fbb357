/*
 * The pieces that lowered bodies use to lay out a row by hand that Kotlin can't call directly: its
 * measure policy (the library-internal RowMeasurePolicy), a child's weight modifier (the
 * library-internal LayoutWeightElement) and a plain spacer run with the composer passed by hand.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package layoututil

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/** Row measure policies. */
object RowPolicies {
    /** The measure policy of a row with [arrangement] and [alignment] (rowMeasurePolicy). */
    @JvmStatic
    fun create(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        RowMeasurePolicy(arrangement, alignment)
}

/** A row child's share of the leftover width (RowScope.weight). */
fun WeightModifier(weight: Float, fill: Boolean): Modifier = LayoutWeightElement(weight, fill)

/** Plain spacers. */
object Spacers {
    /** A spacer sized by [modifier]. */
    @JvmStatic
    fun spacer(modifier: Modifier, composer: Composer) {
        val content: @Composable () -> Unit = { Spacer(modifier) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
