/*
 * Builds the attribute maps the analytics events hand to the tracker.
 */
package analytics.events

/**
 * Attribute-map builders for the analytics events.
 */
object EventAttributes {
    /** A read-only map holding just [pair]. */
    fun <V> mapOfPair(pair: Pair<String, V>): Map<String, V> = mapOf(pair)

    /** A read-only map of [pairs], in their order. */
    fun mapOfPairs(pairs: Array<Pair<String, Any>>): Map<String, Any> = mapOf(*pairs)

    /** [map] with [pair] added, replacing any value under the same key. */
    fun plus(map: Map<String, Any>, pair: Pair<String, Any>): Map<String, Any> = map + pair
}
