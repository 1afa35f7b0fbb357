/*
 * Wraps a LinkedHashMap whose iteration order is set by the constructor: insertion order or access
 * order.
 */
package core.schema;

import java.util.LinkedHashMap;

public final class LruMap {
    public final LinkedHashMap entries;

    public LruMap(int flags) {
        // mode 2 keeps insertion order, every other mode keeps access order
        switch (flags) {
            case 2:
                this.entries = new LinkedHashMap<>();
                return;
            default:
                // In access order, every get moves the entry to the end, so the least recently
                // used entry comes first. The initial capacity is 0 and the load factor is 0.75.
                this.entries = new LinkedHashMap<>(0, 0.75F, true);
                return;
        }
    }

    public LruMap(LinkedHashMap storage) {
        super();
        // Stores the given map itself and uses whatever ordering that map already has.
        this.entries = storage;
    }
}
