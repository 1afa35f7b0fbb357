package compose.lazy

import androidx.compose.runtime.Composable
import itemkeys.LazyItemKeys
import lazylayout.LazyItemContent
import lazylayout.LazyItemProvider

/**
 * Item provider that reads items from [items] and resolves keys through [itemKeys],
 * falling back to [items] when no key is known. Equality depends on [items] only.
 */
internal class LazyItemsAdapter(
    val state: BlueprintInput,
    val items: ConfigRecord,
    val itemKeys: LazyItemKeys,
) : LazyItemProvider {
    /**
     * Reads a fresh snapshot on every access, so the count can change between calls.
     */
    override val itemCount: Int get() = items.snapshot().count

    override fun getItem(index: Int): Any? = items.itemAt(index)

    override fun indexOf(key: Any): Int = itemKeys.indexOf(key)

    /**
     * When itemKeys has no key for an index, the key comes from items instead.
     */
    override fun getKey(index: Int): Any = itemKeys.getKey(index) ?: items.keyAt(index)

    @Composable
    override fun RenderItem(index: Int, key: Any) {
        LazyItemContent.renderItem(key, index, state.itemSpec) {
            ItemContent(items[index], state)
        }
    }

    /**
     * Only items takes part in equality, so adapters that differ in state or itemKeys still
     * compare equal. hashCode uses the same field to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LazyItemsAdapter) {
            return false
        }
        return items == other.items
    }

    override fun hashCode(): Int = items.hashCode()
}
