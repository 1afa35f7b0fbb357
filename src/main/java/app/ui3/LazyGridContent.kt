/*
 * Builds a lazy grid's content: invoke hands p.q the item count, a GenerationsLoader as key, a
 * ListItemInvoker as itemType and a ListItemRenderer wrapped by v9.c_2 as itemContent, all built
 * over the same items list. The renderer also receives config, selectionEnabled, columns, isOnline
 * and the selection callback, while flags is never stored.
 */
package app.ui3

import app.collect.ListItemInvoker
import app.ui.ScreenContentLambda

/**
 * Lazy grid content: one [ListItemRenderer] cell per entry of [items].
 */
public class LazyGridContent(
    private val items: List<Any?>,
    // Not read by the grid content.
    flags: Int,
    private val config: Dimens,
    private val selectionEnabled: Boolean,
    private val columns: Int,
    private val isOnline: Boolean,
    private val onFlagSelectionChanges: Function1<Any?, Any?>
) : Function1<o8.g_2, Unit> {

    override fun invoke(p: o8.g_2) {
        val size = this.items.size
        val key = GenerationsLoader(0, ScreenContentLambda(11), this.items)
        val itemType = ListItemInvoker(1, this.items)
        val itemContent = ListItemRenderer(
            this.items,
            this.config,
            this.selectionEnabled,
            this.columns,
            this.isOnline,
            this.onFlagSelectionChanges
        )
        p.q(size, key, null, itemType, v9.c_2(itemContent, true, -1942245546))
    }
}
