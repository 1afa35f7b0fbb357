/*
 * The pieces that lowered bodies use to lay out a row by hand: its arrangement and alignment, its
 * measure policy, the modifiers of its children (full width, weight), a plain spacer, and the
 * materialized modifier of the node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package layoututil

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize

/** Horizontal arrangements under the names lowered rows use. */
object HorizontalArrangements {
    @JvmStatic
    val start: Arrangement.Horizontal = Arrangement.Start
}

/** Vertical alignments of a row's children. */
object VerticalAlignments {
    @JvmStatic
    val center: Alignment.Vertical = Alignment.CenterVertically

    @JvmStatic
    val top: Alignment.Vertical = Alignment.Top
}

/** Row measure policies. */
object RowPolicies {
    /** The measure policy of a row with [arrangement] and [alignment] (rowMeasurePolicy). */
    @JvmStatic
    fun create(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        RowMeasurePolicy(arrangement, alignment)
}

/** Size modifiers. */
object SizeModifiers {
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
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

/** Modifier materialization for nodes created by hand. */
object ModifierMaterializer {
    @JvmStatic
    fun materialize(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)
}

/** The empty modifier. */
object ModifierRoot {
    @JvmStatic
    val instance: Modifier = Modifier
}
