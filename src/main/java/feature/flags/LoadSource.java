package feature.flags;

import app.collections.TrackedList;
import app.network3.CompatUtils;

public enum LoadSource {
    REMOTE,
    CACHED,
    DEFAULT;

    /**
     * Built once from values(), so entries follow declaration order.
     */
    private static final TrackedList $ENTRIES = CompatUtils.enumEntries(values());

    public static TrackedList getEntries() {
        return $ENTRIES;
    }
}
