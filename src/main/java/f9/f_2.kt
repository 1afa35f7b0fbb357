/*
 * The minified name under which lowered grid contents reach LazyGridScope's item with its default
 * arguments (LazyGridScope.item$default): `f9.f_2.r(scope, key, span, content, defaults)`.
 */
package f9

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** LazyGridScope's default-argument entries under their minified name. */
object f_2 {

    /**
     * Adds one cell to [scope] under [key], spanning what [span] gives (one column when null),
     * drawn by [content] (LazyGridScope.item); [defaults] marks the arguments left at defaults.
     */
    @JvmStatic
    fun r(
        scope: LazyGridScope,
        key: Any?,
        span: ((LazyGridItemSpanScope) -> GridItemSpan)?,
        content: ComposableLambda,
        defaults: Int,
    ) {
        scope.item(key, if (span == null) null else { { span(this) } }) {
            content.invoke(this, currentComposer, 0)
        }
    }
}
