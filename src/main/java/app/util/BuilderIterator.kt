/*
 * Mutable iterator over a PersistentHashSetBuilder in insertion order. It walks the builder's
 * links like SetIterator, fails fast when the map changed outside this iterator, and lets remove
 * delete the element just returned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import java.util.ConcurrentModificationException

class BuilderIterator(private val builder: PersistentHashSetBuilder<*>) : SetIterator(builder.firstElement, builder.mutableMap, 0), MutableIterator<Any?> {
    private var lastReturned: Any? = null
    private var canRemove: Boolean = false
    private var expectedModCount: Int = builder.mutableMap.modCount

    override fun next(): Any? {
        if (builder.mutableMap.modCount != expectedModCount) {
            throw ConcurrentModificationException()
        }
        val nextResult = super.next()
        lastReturned = nextResult
        canRemove = true
        return nextResult
    }

    override fun remove() {
        // remove is allowed once per call to next.
        if (!canRemove) {
            throw IllegalStateException()
        }
        @Suppress("UNCHECKED_CAST")
        (builder as MutableCollection<Any?>).remove(lastReturned)
        lastReturned = null
        canRemove = false
        // Resyncing after this iterator's own removal keeps the next call to next from throwing.
        expectedModCount = builder.mutableMap.modCount
        // The base class stops when index reaches size, so a removal must lower index too; for
        // example, size 3 and index 1 become 2 and 0, leaving two elements to visit.
        index--
    }
}
