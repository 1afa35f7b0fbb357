/*
 * Gives a lazy layout its item count, keys and per-item content, reading them from factory and
 * keyIndex. renderItem wraps each index in a pinnable item whose content is ComposeLambda2 kind 0,
 * which looks the index up in factory's intervals. It also registers itself to rerun for that one
 * index. Equality depends only on factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.adapters

import composables.ComposableLambdas
import lambdas.ItemRecomposeLambda
import lazylayout.PinnableItems
import foundation.ScrollState2
import androidx.compose.runtime.Composer
import app.state8.ComposerImpl

class LazyItemProvider(
    @JvmField val state: ContentRequest,
    @JvmField val factory: FlowLoader,
    @JvmField val keyIndex: IntervalIndex,
) : ScrollState2 {

    override fun getItemCount(): Int {
        return factory.intervalIndex().size
    }

    override fun getKey(index: Int): Any? {
        return factory.typeAt(index)
    }

    override fun indexOf(item: Any?): Int {
        return keyIndex.indexOf(item)
    }

    // Key from the index map, falling back to the content's own key
    override fun getItem(index: Int): Any? {
        val key = keyIndex.keyAt(index)
        if (key == null) {
            return factory.defaultKeyAt(index)
        }
        return key
    }

    override fun renderItem(index: Int, key: Any?, composer: Composer, changed: Int) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(89098518)
        // Packs one field per parameter: index gives 4 if changed and 2 if not, key gives 32 or
        // 16, and this gives 256 or 128. With nothing changed the mask 0x93 leaves 2|16|128 = 146.
        val dirty = (if (impl.changed(index)) 4 else 2) or changed or
            (if (impl.changed(key)) 32 else 16) or
            (if (impl.changedInstance(this)) 256 else 128)
        if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // The shifts move key's bits into the first parameter slot and index's bits into the
            // second. For example, a changed key's 32 becomes 4 after shr 3, and a changed index's
            // 4 becomes 32 after shl 3.
            PinnableItems.pinnableItem(
                key, index, state.pinnedItems,
                ComposableLambdas.create(608834466, ComposeLambda2(this, index, 0), impl),
                impl,
                ((dirty shr 3) and 0xe) or 0xc00 or ((dirty shl 3) and 0x70),
            )
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            // The block reruns renderItem with the same index, key and original changed flags.
            // endRestartGroup returns null when there is nothing to restart.
            scope.block = ItemRecomposeLambda(this, index, key, changed, 2)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LazyItemProvider) {
            return false
        }
        // Compares only factory, so two providers over the same factory are equal even if their
        // state or keyIndex differ.
        return factory == other.factory
    }

    override fun hashCode(): Int {
        // Hashes only factory, which keeps hashCode consistent with equals.
        return factory.hashCode()
    }
}
