/*
 * An immutable set that remembers insertion order by threading a doubly linked list through a
 * persistent hash map. Each element maps to a node holding its previous and next element, first
 * and last mark the chain's ends, and EmptyMarker stands for a missing neighbour. Every change
 * returns a new set and leaves this one intact, and iteration walks the next links starting from
 * first.
 */
package persistentset

import persistentcollections.PersistentSet
import persistentinternal.EmptyMarker
import persistentmap.PersistentHashMap

class PersistentOrderedSet(
    val first: Any?,
    val last: Any?,
    val map: PersistentHashMap,
) : AbstractSet<Any?>(), PersistentSet {
    override val size: Int
        get() = map.size

    override fun contains(element: Any?): Boolean = map.containsKey(element)

    fun add(element: Any?): PersistentOrderedSet {
        // Re-adding an element keeps its original position and returns the same instance.
        if (map.containsKey(element)) return this
        if (isEmpty()) {
            return PersistentOrderedSet(
                first = element,
                last = element,
                map = map.put(element, PersistentOrderedSetNode()),
            )
        } else {
            val oldLast = last
            val oldNode = map[oldLast] as PersistentOrderedSetNode
            // The old tail's node is rewritten so that its next is the new element. For example,
            // adding c to a,b updates b to point at c and gives c a node whose prev is b.
            val newMap = map.put(oldLast, PersistentOrderedSetNode(oldNode.prev, element))
                .put(element, PersistentOrderedSetNode(oldLast))
            return PersistentOrderedSet(first = first, last = element, map = newMap)
        }
    }

    fun remove(element: Any?): PersistentOrderedSet {
        val node = (map[element] as PersistentOrderedSetNode?) ?: return this

        val prev = node.prev
        val next = node.next

        // Take the key out of the trie; a new map is only built when the trie changed
        val root = map.node
        val newRoot = root.remove(element?.hashCode() ?: 0, 0, element)
        var newMap = map
        if (root !== newRoot) {
            newMap = if (newRoot == null) {
                PersistentHashMap.EMPTY
            } else {
                PersistentHashMap(newRoot, map.size - 1)
            }
        }

        // Neighbours are relinked around the gap: removing b from a,b,c sets a's next to c and c's
        // prev to a. Removing an end element moves first or last to its neighbour.
        if (prev !== EmptyMarker) {
            val prevNode = newMap[prev] as PersistentOrderedSetNode
            newMap = newMap.put(prev, PersistentOrderedSetNode(prevNode.prev, next))
        }
        if (next !== EmptyMarker) {
            val nextNode = newMap[next] as PersistentOrderedSetNode
            newMap = newMap.put(next, PersistentOrderedSetNode(prev, nextNode.next))
        }
        val newFirst = if (prev !== EmptyMarker) first else next
        val newLast = if (next !== EmptyMarker) last else prev
        return PersistentOrderedSet(first = newFirst, last = newLast, map = newMap)
    }

    override fun iterator(): Iterator<Any?> = PersistentSetIterator(first, map, 0)

    companion object {
        val EMPTY = PersistentOrderedSet(
            first = EmptyMarker,
            last = EmptyMarker,
            map = PersistentHashMap.EMPTY,
        )
    }
}
