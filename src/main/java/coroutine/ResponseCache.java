/*
 * A context element that carries a map of entries and is keyed in its context by the shared
 * CACHE_KEY. EMPTY is an instance with an empty map.
 */
package coroutine;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ResponseCache implements ContextElement {
    public static final ExecutionKey CACHE_KEY;
    public static final ResponseCache EMPTY;
    public final Map entries;

    static {
        ExecutionKey executionKey = new ExecutionKey(7);
        CACHE_KEY = executionKey;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        EMPTY = new ResponseCache(linkedHashMap, null, null);
        new LinkedHashMap();
    }

    /**
     * Only entries is kept; the keys and tags arguments are not stored.
     */
    public ResponseCache(LinkedHashMap entries, Set keys, Set tags) {
        this.entries = entries;
    }

    @Override
    public final ElementKey getKey() {
        return CACHE_KEY;
    }
}
