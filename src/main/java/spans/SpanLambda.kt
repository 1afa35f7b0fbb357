/*
 * A grid cell's span (kind 26: the whole line, for the reference picker's full-width cells).
 */
package spans

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/** Spans the grid's whole line (GridItemSpan(maxLineSpan)); [kind] is 26. */
class SpanLambda(private val kind: Int) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(scope.maxLineSpan)
}
