/*
 * Walks a set's elements by following next links stored in the map values, starting from a given
 * key. Kind 0 reads ordered-set nodes; any other kind reads PersistentSetNode.
 */
package persistentset

import java.util.ConcurrentModificationException
import persistentlinked.PersistentSetNode

open class PersistentSetIterator(
    var nextKey: Any?,
    val map: Map<Any?, Any?>,
    val kind: Int,
) : Iterator<Any?> {
    var position = 0

    /**
     * The end is found by counting returned elements against the map's size, not by reaching a
     * marker key.
     */
    final override fun hasNext(): Boolean = position < map.size

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        val key = nextKey
        position++
        val node = map[key]
            ?: throw ConcurrentModificationException(
                "Hash code of an element ($key) has changed after it was added to the persistent set."
            )
        nextKey = when (kind) {
            0 -> (node as PersistentOrderedSetNode).next
            else -> (node as PersistentSetNode).next
        }
        return key
    }
}
