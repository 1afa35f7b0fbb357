/*
 * Bounded key-value cache that evicts the least recently read or written entry once size exceeds
 * maxSize. Reads and writes both reorder entries, so every access counts as use.
 */
package app.presets

internal class LruCache<K, V>(private val maxSize: Int) {
  private val entries = LinkedHashMap<K, V>()

  init {
    require(maxSize > 0) { "maxSize must be positive, got $maxSize" }
  }

  fun get(key: K): V? {
    // Checking containsKey rather than null means a stored null value still moves to the recent
    // end. Callers still see null for both an absent key and a stored null.
    if (!entries.containsKey(key)) return null
    // Move to MRU position
    @Suppress("UNCHECKED_CAST")
    val value = entries.remove(key) as V
    entries[key] = value
    return value
  }

  fun set(key: K, value: V) {
    entries.remove(key)
    entries[key] = value
    // Evict the least recently used entry
    if (entries.size > maxSize) {
      // The LinkedHashMap keeps insertion order and every access re-inserts its key, so the first
      // key is the oldest. For example, with maxSize 2, the sequence set a, set b, get a, set c
      // evicts b.
      entries.remove(entries.keys.first())
    }
  }
}
