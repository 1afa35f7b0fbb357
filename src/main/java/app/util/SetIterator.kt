/*
 * Walks the insertion-order chain of a persistent set or map. Each step looks up the current key,
 * reads the next key from its link value and returns the current key. The number of steps taken,
 * not the chain end, bounds iteration.
 */
package app.util

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

// kind selects the link type stored as map values: 0 for Pair2, otherwise t9.a_2.
open class SetIterator(private var nextKey: Any?, private val map: Map<*, *>, private val kind: Int) : Iterator<Any?> {
    @JvmField
    var index: Int = 0

    /**
     * hasNext compares index with map.size and never inspects nextKey.
     */
    override fun hasNext(): Boolean = index < map.size

    override fun next(): Any? {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val currentKey = nextKey
        index++
        val entry = map[currentKey]
        // A failed lookup throws ConcurrentModificationException, and a key whose hash changed
        // after insertion is one way to reach it.
        val entryValue = entry ?: throw ConcurrentModificationException("Hash code of an element ($currentKey) has changed after it was added to the persistent set.")
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                nextKey = (entryValue as Pair2<Any?, Any?>).second
            }
            else -> nextKey = (entryValue as t9.a_2).b
        }
        return currentKey
    }
}
