/*
 * Mutable builder for PersistentHashSet that keeps the insertion-order links in a
 * PersistentHashMapBuilder. add appends after lastElement, and remove splices an element out by
 * rewriting both neighbours' Pair2 links. persistentSet caches the last built set, and every
 * mutation clears it, so build creates a new set only after a change.
 */
package app.util

import app.counting.b_2
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder
import app.ui.ScreenContentLambda
import ww.e_2

class PersistentHashSetBuilder<E>(set: PersistentHashSet<E>) : AbstractMutableSet<E>(), e_2<E> {
    /**
     * It starts as the source set, so build with no changes returns that same instance.
     */
    @JvmField
    var persistentSet: PersistentHashSet<E>? = set
    @JvmField
    var firstElement: Any? = set.firstElement
    @JvmField
    var lastElement: Any? = set.lastElement
    @JvmField
    val mutableMap: PersistentHashMapBuilder<E, Pair2<Any?, Any?>> = set.hashMap.builder()

    override val size: Int
        get() = mutableMap.size

    /**
     * A duplicate returns false before the cache is cleared, so adding an existing element keeps
     * the built set.
     */
    override fun add(element: E): Boolean {
        if (mutableMap.containsKey(element)) {
            return false
        }
        persistentSet = null
        if (isEmpty()) {
            firstElement = element
            lastElement = element
            mutableMap[element] = Pair2(b_2.a, b_2.a)
        } else {
            // In a non-empty builder lastElement is a key, so the !! lookup holds. Example: after
            // adding a then b, a maps to (b_2.a, b) and b maps to (a, b_2.a).
            @Suppress("UNCHECKED_CAST")
            val lastEntry = mutableMap[lastElement as E]!!
            @Suppress("UNCHECKED_CAST")
            mutableMap[lastElement as E] = Pair2(lastEntry.first, element)
            mutableMap[element] = Pair2(lastElement, b_2.a)
            lastElement = element
        }
        return true
    }

    fun build(): PersistentHashSet<E> {
        var set = persistentSet
        if (set == null) {
            val newHashMap = mutableMap.build()
            set = PersistentHashSet(firstElement, lastElement, newHashMap)
            persistentSet = set
        }
        return persistentSet!!
    }

    override fun clear() {
        // Clearing an empty builder keeps the cache, since the built set still matches.
        if (!mutableMap.isEmpty()) {
            persistentSet = null
        }
        mutableMap.clear()
        // Both ends return to b_2.a, matching EMPTY.
        firstElement = b_2.a
        lastElement = b_2.a
    }

    override fun contains(element: E): Boolean = mutableMap.containsKey(element)

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is Set<*>) {
            return false
        }
        if (size != other.size) {
            return false
        }
        return when (other) {
            is PersistentHashSet<*> -> mutableMap.node.equalsWith(other.hashMap.node, ScreenContentLambda(5))
            is PersistentHashSetBuilder<*> -> mutableMap.node.equalsWith(other.mutableMap.node, ScreenContentLambda(6))
            else -> super.equals(other)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): MutableIterator<E> = BuilderIterator(this) as MutableIterator<E>

    override fun remove(element: E): Boolean {
        @Suppress("UNCHECKED_CAST")
        val entry = mutableMap.remove(element) as Pair2<Any?, Any?>? ?: return false
        val next = entry.second
        val prev = entry.first
        persistentSet = null
        // A link equal to b_2.a marks a chain end, so with no predecessor firstElement moves
        // instead. Example: removing b from a, b, c rewrites a to (b_2.a, c) and c to (a, b_2.a).
        if (prev !== b_2.a) {
            @Suppress("UNCHECKED_CAST")
            val prevEntry = mutableMap[prev as E]!!
            mutableMap[prev] = Pair2(prevEntry.first, next)
        } else {
            firstElement = next
        }
        if (next !== b_2.a) {
            @Suppress("UNCHECKED_CAST")
            val nextEntry = mutableMap[next as E]!!
            mutableMap[next] = Pair2(prev, nextEntry.second)
        } else {
            lastElement = prev
        }
        return true
    }
}
