/*
 * Builds the option list. The held message supplies both the items and the selection, and each
 * index is drawn by an ItemRenderer of the same kind.
 */
package app.presetoptions

internal class LazyListBuilder(
    private val items: ChatMessage<*>,
    private val itemContent: (Any?) -> Unit,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                val scope = scope as x8.f_2
                val items = items.items
                val renderer = ItemRenderer(items, this.items, itemContent, 0)
                // Passes the item count and a lambda that returns the item at an index. Every item
                // must be a PresetOptionUiModel, or the renderer's cast fails.
                scope.r(items.size, null, {items[it]}) { index: Int -> renderer(this, index) }
            }
            else -> {
                val scope = scope as y8.f_2
                val items = items.items
                val renderer = ItemRenderer(items, this.items, itemContent, 1)
                scope.s(items.size, null, null, {items[it]}) { index: Int -> renderer(this, index) }
            }
        }
    }
}
