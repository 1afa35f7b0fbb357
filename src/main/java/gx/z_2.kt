/*
 * The minified name under which lowered screens reach kotlin.collections.MapsKt's map builder:
 * Q() makes the builder and P(builder) gives the built map (buildMap).
 */
package gx

/** MapsKt's map builder under its minified name. */
object z_2 {
    /** A new, empty map to build (createMapBuilder). */
    @JvmStatic
    fun <K, V> Q(): MutableMap<K, V> = LinkedHashMap()

    /** The map [builder] built (build). */
    @JvmStatic
    fun <K, V> P(builder: MutableMap<K, V>): Map<K, V> = builder
}
