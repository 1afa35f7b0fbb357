/*
 * Schema keywords for an identifier, anchors and definitions; the entries list is built once in
 * the static initializer from values() through CompatUtils.enumEntries.
 */
package app.schema;

import app.collections.TrackedList;
import app.network3.CompatUtils;

public enum Keyword {
    ID,
    ANCHOR,
    DYNAMIC_ANCHOR,
    DEFINITIONS,
    COMPATIBILITY_DEFINITIONS;

    public static TrackedList getEntries() {
        return entries;
    }

    static {
        entries = CompatUtils.enumEntries(values());
    }

    private static final TrackedList entries;
}
