/*
 * Adapts an item list builder to the lazy layout's item provider. Keys come from the key index map
 * and fall back to the builder when the map has none, and each item is composed inside
 * PinnableItem with the session's pinned items. Equality and hash depend only on the builder.
 */
package app.bridge

import androidx.compose.runtime.Composable
import keymap.KeyIndexMap
import lazylayout.ItemProvider
import lazylayout.PinnableItem

internal class LazyItemProvider(
    private val state: Session,
    private val itemsSource: ItemListBuilder,
    private val keyIndexMap: KeyIndexMap,
) : ItemProvider {
    override val count get() = itemsSource.intervals.size

    override fun getKey(index: Int): Any = keyIndexMap.getKey(index)
        ?: itemsSource.getKey(index)

    override fun contentType(index: Int) = itemsSource.getContentType(index)

    override fun getIndex(key: Any) = keyIndexMap[key]

    @Composable
    override fun Item(index: Int, key: Any) {
        PinnableItem(
            key,
            index,
            state.pinnedItems,
        ) {
            itemsSource.Item(index)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other is LazyItemProvider) {
            return itemsSource == other.itemsSource
        }
        return false
    }

    override fun hashCode() = itemsSource.hashCode()
}
