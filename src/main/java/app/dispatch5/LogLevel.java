package app.dispatch5;

import app.collections.TrackedList;
import app.network3.CompatUtils;

public enum LogLevel {

    NONE,
    BASIC,
    HEADERS,
    BODY;

    /**
     * Built once from values(), so entries keep declaration order from NONE to BODY.
     */
    private static final TrackedList $ENTRIES = CompatUtils.enumEntries(LogLevel.values());

    public static TrackedList getEntries() {
        return $ENTRIES;
    }
}
