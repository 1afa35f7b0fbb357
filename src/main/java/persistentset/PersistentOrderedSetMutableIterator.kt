/*
 * Iterates a PersistentOrderedSetBuilder and can remove the element it last returned. It fails
 * fast if the builder was changed by anything other than this iterator.
 */
package persistentset

import java.util.ConcurrentModificationException

class PersistentOrderedSetMutableIterator(
    val builderRef: PersistentOrderedSetBuilder,
) : PersistentSetIterator(builderRef.first, builderRef.builder, 0), MutableIterator<Any?> {
    var lastReturned: Any? = null
    var canRemove = false
    var expectedModCount = builderRef.builder.modCount

    override fun next(): Any? {
        if (builderRef.builder.modCount != expectedModCount) throw ConcurrentModificationException()
        lastReturned = super.next()
        canRemove = true
        return lastReturned
    }

    override fun remove() {
        if (!canRemove) throw IllegalStateException()
        builderRef.remove(lastReturned)
        lastReturned = null
        canRemove = false
        expectedModCount = builderRef.builder.modCount
        // The removal shrank the size by one, so position steps back to keep hasNext counting the
        // remaining elements correctly. nextKey already points past the removed element, so the
        // walk continues unchanged.
        position--
    }
}
