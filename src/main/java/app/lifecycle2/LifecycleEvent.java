/*
 * Two-constant enum; its entries list is built once at class load and shared by every getEntries
 * call.
 */
package app.lifecycle2;

import app.network3.CompatUtils;

import app.collections.TrackedList;

public enum LifecycleEvent {
    ON_START,
    ON_STOP;

    private static final TrackedList $ENTRIES = CompatUtils.createEntries(values());

    public static TrackedList getEntries() {
        return $ENTRIES;
    }
}
