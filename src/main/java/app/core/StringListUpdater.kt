/*
 * Adds or removes one item in a newline-separated list stored under a derived favorites key. The
 * owner's modelStore mutex is held across the read, the change and the write, so concurrent
 * updates cannot interleave. Returns false without writing when the item's presence already
 * matches the requested value.
 */
package app.core

import app.velvevio.FlowUtils
import app.core.FavoriteListSteps as ListUtils

class StringListUpdater(private val owner: FavoriteModelsStore, private val key: String, private val item: String, private val value: Boolean) {

    suspend fun update(): Boolean {
        val mutex = owner.modelStore
        mutex.lock(null)
        try {
            val existing = FlowUtils.firstValue(owner.repository.flowOfInt(FavoriteModelsStore.favoriteModelsKey(key)))
            // Nothing stored reads as null, and an emptied list (stored by setInteger below as
            // the number 0 under the same name) reads back as that number: both mean no items.
            val lines = owner.parseLines(existing as? String)
            if (lines.contains(item) == value) {
                return false
            }
            val updated = if (value) ListUtils.withItem(item, lines) else ListUtils.withoutItem(item, lines)
            // An empty result is written with setInteger on the key instead of being stored as an
            // empty joined string.
            if (updated.isEmpty()) {
                owner.repository.setInteger(FavoriteModelsStore.favoriteModelsKey(key))
            } else {
                val joined = ListUtils.joinToString(updated, "\n", null, null, null, 62)
                owner.repository.setStringValue(FavoriteModelsStore.favoriteModelsKey(key), joined)
            }
            return true
        } finally {
            mutex.unlock(null)
        }
    }
}
