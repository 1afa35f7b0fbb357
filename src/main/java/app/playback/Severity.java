package app.playback;

import app.collections.TrackedList;
import app.network3.CompatUtils;

/**
 * entries is built once from values(), keeping the order NORMAL to CRITICAL.
 */
public enum Severity {
    NORMAL,
    MODERATE,
    HIGH,
    CRITICAL;

    private static final TrackedList entries = CompatUtils.enumEntries(values());

    public static TrackedList getEntries() {
        return entries;
    }

    Severity() {
    }
}
