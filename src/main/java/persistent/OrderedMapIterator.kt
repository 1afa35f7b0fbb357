/*
 * Walks an ordered set by following next pointers from nextKey. It counts steps in index and stops
 * after map.size elements rather than at a terminal key, so the links must form a single chain
 * covering every entry.
 */
package persistent

import java.util.ConcurrentModificationException

internal open class OrderedMapIterator(protected var nextKey: Any?, protected val map: Map<Any?, Any?>, private val kind: Int) : MutableIterator<Any?> {
    protected var index = 0

    override fun hasNext(): Boolean = index < map.size

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        val ownerKey = nextKey
        ++index
        // A key that is missing from map ends iteration with an exception instead of a null
        // dereference.
        val links = map[ownerKey] ?: throw ConcurrentModificationException(
            "Hash code of an element ($ownerKey) has changed after it was added to the persistent set.")
        // Kind 0 walks [Links] entries, any other kind walks the map's linked entries
        nextKey = if (kind == 0) (links as Links).next else (links as ny.a_2).b
        return ownerKey
    }

    /**
     * This base iterator is read-only; OrderedMapMutableIterator overrides remove.
     */
    override fun remove() { throw UnsupportedOperationException("Operation is not supported for read-only collection") }
}
