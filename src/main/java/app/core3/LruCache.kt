/*
 * Least-recently-used map: each read or write moves its key to the end of insertion order, and a
 * write that pushes the size past maxSize evicts the front key.
 */
package app.core3

internal class LruCache<K, V>(private val maxSize: Int) {
    private val entries = LinkedHashMap<K, V?>()

    init {
        require(maxSize > 0) { "maxSize must be positive, got $maxSize" }
    }

    operator fun get(key: K): V? {
        // Testing presence first keeps a stored null from being treated as a miss, so it is still
        // moved to the end.
        if (!entries.containsKey(key)) return null
        val value = entries.remove(key)
        entries[key] = value

        return value
    }

    operator fun set(key: K, value: V) {
        entries.remove(key)
        entries[key] = value

        if (entries.size > maxSize) {
            val oldestKey = entries.keys.first()
            entries.remove(oldestKey)
        }
    }
}
