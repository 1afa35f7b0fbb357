/*
 * A read-only copy of a map, for values that must not change after they are stored (cache keys).
 */
package app.util4

import java.util.Collections

/** A read-only copy of this map that keeps its order; later changes to this map don't show. */
fun <K, V> Map<K, V>.toImmutableMap(): Map<K, V> =
    if (isEmpty()) emptyMap() else Collections.unmodifiableMap(LinkedHashMap(this))
