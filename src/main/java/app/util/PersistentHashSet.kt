/*
 * Immutable insertion-ordered set. A PersistentHashMap maps each element to a Pair2 of its
 * previous and next elements, with firstElement and lastElement at the chain ends. Membership and
 * size come straight from the map, iteration follows the links from firstElement, and
 * PersistentHashSetBuilder produces new versions.
 */
package app.util

import app.counting.b_2
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap
import app.ui.ScreenContentLambda
import ww.c_2

// Elements are chained through their map entries in insertion order.
class PersistentHashSet<E>(
    @JvmField val firstElement: Any?,
    @JvmField val lastElement: Any?,
    @JvmField val hashMap: PersistentHashMap<E, Pair2<Any?, Any?>>,
) : AbstractSet<E>(), c_2<E> {
    override val size: Int
        get() = hashMap.size

    override fun contains(element: E): Boolean = hashMap.containsKey(element)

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
        // Sets of the same implementations compare map trie nodes directly with equalsWith. Any
        // other Set falls back to AbstractSet element equality, which ignores order.
        return when (other) {
            is PersistentHashSet<*> -> hashMap.node.equalsWith(other.hashMap.node, ScreenContentLambda(3))
            is PersistentHashSetBuilder<*> -> hashMap.node.equalsWith(other.mutableMap.node, ScreenContentLambda(4))
            else -> super.equals(other)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<E> = SetIterator(firstElement, hashMap, 0) as Iterator<E>

    companion object {
        // Both ends are b_2.a over an empty map, the same state that clear leaves in a builder.
        @JvmField
        val EMPTY: PersistentHashSet<Any?> = PersistentHashSet(b_2.a, b_2.a, PersistentHashMap.emptyOf<Any?, Pair2<Any?, Any?>>())
    }
}
