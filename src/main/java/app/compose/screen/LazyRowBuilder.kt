/*
 * Fills a lazy row scope with one composable entry per item plus a trailing entry, all built from
 * the constructor values.
 */
package app.compose.screen

import app.ui.ListItemGetter
import app.generation.ComposeContentLambda
import app.ui.components.OptionTileSize
import app.dimensions.PluginInitializer
import androidx.compose.runtime.internal.composableLambdaInstance

class LazyRowBuilder(
    val items: List<Any?>,
    val tileSize: OptionTileSize,
    val onItemSelected: vx.f_2,
    val selectionEnabled: Boolean,
    val onItemClick: (Any?) -> Any?,
    val trailingEnabled: Boolean,
    val onTrailingClick: vx.a_2,
) : (Any?) -> Any? {

    override fun invoke(scope: Any?): Any? {
        val lazyRowScope = scope as x8.f_2
        val keySelector = PluginInitializer(18)
        val size = items.size
        // Each key comes from DispatchFunction kind 0, which reads the index, takes items[index]
        // and passes it to keySelector.
        val key = DispatchFunction(0, keySelector, items)
        val contentType = ListItemGetter(4, items)
        val itemContent = LazyRowItemContent(items, tileSize, onItemSelected, selectionEnabled, onItemClick)
        // One entry per list item, followed by a single trailing entry
        lazyRowScope.r(size, key, contentType, composableLambdaInstance(802480018, true, itemContent))
        // The trailing entry receives only trailingEnabled, tileSize and onTrailingClick, not the
        // item callbacks.
        val trailingContent = ComposeContentLambda(trailingEnabled, tileSize, onTrailingClick, 1)
        x8.f_2.q(2, composableLambdaInstance(83666945, true, trailingContent), lazyRowScope)
        return Unit
    }
}
