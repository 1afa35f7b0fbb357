package app.tasks;

import app.collections.TrackedList;
import app.network3.CompatUtils;

public enum ViewEvent {
    VIEW_APPEAR,
    VIEW_DISAPPEAR;

    /**
     * Built once from values() at class load. getEntries() always returns this same list.
     */
    private static final TrackedList $ENTRIES = CompatUtils.enumEntries(values());

    public static TrackedList getEntries() {
        return $ENTRIES;
    }
}
