/*
 * Builds the body of a lazy vertical grid from a Content snapshot: invoke copies the element set
 * into a list, then registers one grid item per element, each drawn by an ItemRenderer that shares
 * that list, the click callback and the change flags.
 */
package app.compose.items

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

public class GridContentLambda(
    private val `$this_render`: Content,
    private val `$$changed`: Int,
    private val `$onElementClicked`: (ElementItem) -> Unit,
) : Function1<LazyGridScope, Unit> {
    public override operator fun invoke(`$this$LazyVerticalGrid`: LazyGridScope) {
        val content: Content = `$this_render`
        with(`$this$LazyVerticalGrid`) {
            // Index-based rendering needs a list, and count comes from this same copy, so every
            // index the grid passes stays in range.
            val elements: List<ElementItem> = content.elementItems.toList()
            items(
                count = elements.size,
                key = null,
                span = null,
                contentType = { null },
                itemContent = composableLambdaInstance(-1117249557, true, ItemRenderer(elements, `$onElementClicked`, `$$changed`))
                    as @Composable LazyGridItemScope.(Int) -> Unit,
            )
        }
    }
}
