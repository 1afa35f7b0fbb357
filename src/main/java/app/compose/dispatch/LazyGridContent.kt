/*
 * Fills a lazy grid with one cell per preset option. Each cell gets a key and a content type
 * derived from the list, and is drawn through GridItemContent, which receives the cell index.
 */
package app.compose.dispatch

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.internal.ComposableLambda
import grid.IndexedItemLambdas
import keys.ItemKeyLambdas
import lists.ItemContentTypeLambdas

class LazyGridContent(
    val items: List<PresetOptionsState>,
    ignored: Int,
    val selectedItem: PresetOptionsState,
    val multiSelect: Boolean,
    val columns: Int,
    val enabled: Boolean,
    val onItemSelected: Function1<Int, Unit>
) : Function1<LazyGridScope, Unit> {
  override fun invoke(p1: LazyGridScope) {
    val keySelector = ItemKeyLambdas(24)
    // An empty list gives a count of zero and no cells. selectedItem is never null here, though
    // GridItemContent accepts null.
    p1.items(count=items.size, key=IndexedItemLambdas(5, keySelector, items), span=null, contentType=ItemContentTypeLambdas(12, items), itemContent=ComposableLambda(
        GridItemContent(items,
            selectedItem,
            multiSelect,
            columns,
            enabled,
            onItemSelected),
        true,
        -1942245546))
  }
}
