/*
 * Iterates an OrderedMapBuilder's links directly and supports removal through the builder,
 * comparing links.e before each next to detect changes made outside this iterator.
 */
package persistent

import java.util.ConcurrentModificationException

internal class OrderedMapMutableIterator(private val owner: OrderedMapBuilder) :
    OrderedMapIterator(owner.head, owner.links, 0), MutableIterator<Any?> {
    private var lastReturned: Any? = null
    private var canRemove = false
    private var expectedModCount = owner.links.e
    override fun next(): Any? {
        if (owner.links.e != expectedModCount) throw ConcurrentModificationException()
        return super.next().also { lastReturned = it; canRemove = true }
    }

    override fun remove() {
        // Only one remove is allowed per next call.
        if (!canRemove) throw IllegalStateException()
        owner.remove(lastReturned); lastReturned = null; canRemove = false
        // Resynchronises after the iterator's own removal so that the next call does not throw.
        expectedModCount = owner.links.e
        // The size has dropped by one, and nextKey already points past the removed element, so
        // lowering index keeps the step count matching the remaining elements.
        --index
    }
}
