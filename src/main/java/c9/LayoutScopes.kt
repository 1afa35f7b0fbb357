/*
 * The minified names under which lowered screens reach Compose foundation layout's box and column
 * scopes (BoxScopeInstance as c9.x_2, ColumnScopeInstance as c9.b0_2, RowScopeInstance as c9.o2),
 * the weight modifier's element (LayoutWeightElement as c9.s1_2) and the measure policy type (c9.m2_2),
 * with the box scope's members under their short names.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package c9

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** BoxScopeInstance under its minified name; [a] is the scope. */
object x_2 {
    /** The box scope, with its members under their short names. */
    @JvmField
    val a: LoweredBoxScope = LoweredBoxScope
}

/** The box scope as lowered screens call it: [a] is matchParentSize and [b] is align. */
object LoweredBoxScope : BoxScope by BoxScopeInstance {
    /** [modifier] sized to the box once the box's other children are measured (matchParentSize). */
    fun a(modifier: Modifier): Modifier = modifier.matchParentSize()

    /** [modifier] placed at [alignment] in the box (align). */
    fun b(modifier: Modifier, alignment: Alignment): Modifier = modifier.align(alignment)
}

/** ColumnScopeInstance under its minified name; [a] is the scope. */
object b0_2 {
    /** The column scope. */
    @JvmField
    val a: ColumnScope = ColumnScopeInstance
}

/** The weight modifier of a row or column child: [weight] of the free space, filling it when [fill] (weight). */
fun s1_2(weight: Float, fill: Boolean): Modifier = LayoutWeightElement(weight, fill)

/** RowScopeInstance under its minified name; [a] is the scope. */
object o2 {
    /** The row scope. */
    @JvmField
    val a: RowScope = RowScopeInstance
}

/** How a layout measures and places its children (MeasurePolicy). */
typealias m2_2 = androidx.compose.ui.layout.MeasurePolicy
