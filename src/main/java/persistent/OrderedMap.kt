/*
 * A persistent insertion-ordered set: links maps each element to a Links record holding its prev
 * and next neighbours, and head and tail name the first and last elements, so iteration follows
 * next pointers from head. put and remove return a new OrderedMap, or this one when nothing
 * changes.
 */
package persistent

import ea.*

/** Immutable insertion-ordered set backed by a persistent map of [Links] entries. */
internal class OrderedMap(
    internal val head: Any?,
    internal val tail: Any?,
    internal val links: ea.c_2<Any?, Links>,
) : AbstractSet<Any?>(), ca.e_2<Any?> {
    override val size: Int get() = links.size
    override fun iterator(): Iterator<Any?> = OrderedMapIterator(head, links, 0)
    override fun contains(element: Any?): Boolean = links.containsKey(element)

    // A duplicate keeps its original position; appending rewrites the old tail's next to element
    // and gives element Links(tail).
    fun put(element: Any?): OrderedMap = when {
        links.containsKey(element) -> this
        isEmpty() -> OrderedMap(element, element, links.g(element, Links()))
        else -> OrderedMap(head, tail = element, links
            .g(tail, links[tail]!!.run { Links(prev, element) })
            .g(element, Links(tail)))
    }

    fun remove(element: Any?): OrderedMap {
        val value = links[element] ?: return this
        val prev = value.prev
        val next = value.next
        // Removes the element's entry directly from the map's root node
        val node = links.a
        val newNode = node.v(element.hashCode(), 0, element)
        var newLinks = links
        if (node !== newNode) {
            newLinks = if (newNode == null) ea.c_2.c else ea.c_2(newNode, links.b - 1)
        }
        // Relinks the neighbours around the removed element; for example, removing B from A, B, C
        // makes A's next C and C's prev A, while head and tail stay as they are.
        if (prev !== ga.b_2.a) { val prevLinks = newLinks[prev]!!; newLinks = newLinks.g(prev, Links(prevLinks.prev, next)) }
        if (next !== ga.b_2.a) { val nextLinks = newLinks[next]!!; newLinks = newLinks.g(next, Links(prev, nextLinks.next)) }
        // A missing neighbour means the element was at an end, so head or tail moves inward.
        val newHead = if (prev === ga.b_2.a) next else head
        val newTail = if (next === ga.b_2.a) prev else tail
        return OrderedMap(newHead, newTail, newLinks)
    }

    // EMPTY uses ga.b_2.a for both head and tail, the value that remove compares neighbours
    // against.
    companion object { internal val EMPTY = OrderedMap(ga.b_2.a, ga.b_2.a, ea.c_2.c) }
}
