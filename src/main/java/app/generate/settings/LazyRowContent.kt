/*
 * Builds a LazyRow's contents: one keyed, typed item for each list entry, drawn by
 * ListItemRenderer, followed by one trailing NavAction item.
 */
package app.generate.settings

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.adapters.IndexedKeyLambda
import app.ui.components.OptionTileSize
import app.generation.NavAction
import app.indexing.IndexedItemLambda
import app.keys.KeyLambda

/**
 * Content lambda of a LazyRow: one item per entry of [items], followed by a
 * single trailing item.
 */
class LazyRowContent(
    private val items: List<Any?>,
    private val listState: OptionTileSize,
    private val itemContent: (Any?, Any?) -> Unit,
    private val enabled: Boolean,
    private val onSelect: (Any?) -> Unit,
    private val selectable: Boolean,
    private val onDone: () -> Unit,
) : Function1<LazyListScope, Unit> {

    override fun invoke(

        scope: LazyListScope,

    ) {
        val keyLambda = KeyLambda(1)
        val list = items
        val size = list.size
        // Keys and content types are computed per index from the same list that sizes the row, so
        // they stay aligned with the rendered entries.
        val key = IndexedKeyLambda(2, keyLambda, list)
        val contentType = IndexedItemLambda(6, list)
        val renderer = ListItemRenderer(list, listState, itemContent, enabled, onSelect)
        scope.items(size, key, contentType, composableLambdaInstance(802480018, true, renderer))

        val trailing = NavAction(selectable, listState, onDone, 1)
        // Added after the indexed items, so it is always the last element; it receives selectable,
        // listState and onDone rather than list data.
        scope.item(content = composableLambdaInstance(83666945, true, trailing))
    }
}
