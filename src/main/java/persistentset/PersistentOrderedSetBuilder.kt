/*
 * A mutable counterpart of PersistentOrderedSet that edits a map builder in place and keeps the
 * chain's ends in its own fields. Changes go through add, remove, clear and the mutable iterator,
 * and build then produces a persistent set. If the map comes back unchanged, build reuses the
 * source set.
 */
package persistentset

import persistentinternal.EmptyMarker
import persistentmap.PersistentHashMapBuilder

class PersistentOrderedSetBuilder(
    var set: PersistentOrderedSet,
) : AbstractMutableSet<Any?>() {
    var first: Any? = set.first
    var last: Any? = set.last
    val builder: PersistentHashMapBuilder = set.map.builder()

    override val size: Int get() = builder.size

    override fun contains(element: Any?): Boolean = builder.containsKey(element)

    override fun add(element: Any?): Boolean {
        if (builder.containsKey(element)) return false

        if (isEmpty()) {
            first = element
            last = element
            builder[element] = PersistentOrderedSetNode()
        } else {
            // Appending first rewrites the current tail to point forward at the new element, then
            // stores the new element's node pointing back at that tail.
            val oldLast = builder[last] as PersistentOrderedSetNode
            builder[last] = PersistentOrderedSetNode(oldLast.prev, element)
            builder[element] = PersistentOrderedSetNode(last)
            last = element
        }
        return true
    }

    override fun remove(element: Any?): Boolean {
        // The node is taken out of the map first, and its prev and next links are then used to
        // relink the neighbours.
        val node = builder.remove(element) as PersistentOrderedSetNode?
            ?: return false
        val prev = node.prev
        val next = node.next

        if (prev !== EmptyMarker) {
            val prevNode = builder[prev] as PersistentOrderedSetNode
            builder[prev] = PersistentOrderedSetNode(prevNode.prev, next)
        } else {
            first = next
        }

        if (next !== EmptyMarker) {
            val nextNode = builder[next] as PersistentOrderedSetNode
            builder[next] = PersistentOrderedSetNode(prev, nextNode.next)
        } else {
            last = prev
        }
        return true
    }

    override fun clear() {
        builder.clear()
        first = EmptyMarker
        last = EmptyMarker
    }

    override fun iterator(): MutableIterator<Any?> = PersistentOrderedSetMutableIterator(this)

    fun build(): PersistentOrderedSet {
        val newMap = builder.build()
        val result = if (newMap === set.map) {
            set
        } else {
            PersistentOrderedSet(
                first = first,
                last = last,
                map = newMap,
            )
        }
        // The result becomes the new source, so a later build with no edits returns the same
        // instance.
        set = result
        return set
    }
}
