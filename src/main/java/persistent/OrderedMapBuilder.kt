/*
 * A mutable counterpart of OrderedMap: it copies head and tail and edits a builder of the links
 * map, using the same append and unlink steps as put and remove but assigning fields instead of
 * returning new sets. The mutable iterator reads links.e to detect changes, and build turns the
 * current state back into an OrderedMap.
 */
package persistent

/** Mutable builder for [OrderedMap]. */
internal class OrderedMapBuilder(private var map: OrderedMap) : AbstractMutableSet<Any?>() {
    var head: Any? = map.head
    var tail: Any? = map.tail
    val links = map.links.builder()
    override fun iterator(): MutableIterator<Any?> = OrderedMapMutableIterator(this)
    override val size: Int get() = links.size
    /**
     * Returns false for an element already present, so its original position is kept.
     */
    override fun add(element: Any?): Boolean = when {
        links.containsKey(element) -> false
        isEmpty() -> { head = element; tail = element; links[element] = Links(); true }
        else -> { links[tail] = links[tail]!!.run { Links(prev, element) }; links[element] = Links(tail); tail = element; true }
    }

    override fun remove(element: Any?): Boolean {
        val value = links.remove(element) ?: return false
        val prev = value.prev
        val next = value.next
        // When there is no predecessor, the removed element was the head, so head advances to
        // next; the next line does the same for tail.
        if (prev !== ga.b_2.a) { val prevLinks = links[prev]!!; links[prev] = Links(prevLinks.prev, next) } else head = next
        if (next !== ga.b_2.a) { val nextLinks = links[next]!!; links[next] = Links(prev, nextLinks.next) } else tail = prev
        return true
    }

    override fun contains(element: Any?): Boolean = links.containsKey(element)
    /**
     * Resets head and tail to the same values that OrderedMap.EMPTY uses.
     */
    override fun clear() { links.clear(); head = ga.b_2.a; tail = ga.b_2.a }

    /** Builds a new [OrderedMap] from the current builder state, reusing the existing instance if unchanged. */
    fun build(): OrderedMap = links.build().let { newLinks ->
        if (newLinks !== map.links) OrderedMap(head, tail, newLinks) else map
    }.also { map = it }
}
