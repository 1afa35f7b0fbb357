/*
 * A small bounded cache for SchemaRegistry's resolved schemas and combined parameter schemas, and
 * for the schema traversal's oneOf discriminator indexes: it keeps at most maxSize entries and
 * drops the least recently used one when a new key goes over.
 */
package app.configuration2

/**
 * Least-recently-used cache over an access-ordered [map]; [get] and [put] both count as use,
 * while map.containsKey does not.
 */
class SchemaLruCache<K, V>(private val maxSize: Int) {
    /** The entries, least recently used first. */
    val map: LinkedHashMap<K, V> =
        object : LinkedHashMap<K, V>(16, 0.75f, true) {
            override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean = size > maxSize
        }

    /** The value stored for [key], or null when there is none. */
    fun get(key: K): V? = map[key]

    /** Stores [value] under [key], evicting the least recently used entry past maxSize. */
    fun put(key: K, value: V): V? = map.put(key, value)
}
