/*
 * The minified name under which lowered callers reach BoxKt of Compose foundation layout: `d` is
 * the box measure policy that a lowered Box hands to its layout node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package l8

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** BoxKt under its minified name. */
object o_2 {

    /** The measure policy of a box aligning its children by [alignment] (maybeCachedBoxMeasurePolicy). */
    @JvmStatic
    fun d(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}
