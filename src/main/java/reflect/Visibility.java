package reflect;

import app.collections.TrackedList;
import app.network3.CompatUtils;

/**
 * Four levels; getEntries returns the same list built at load.
 */
public enum Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;

    private static final TrackedList entries = CompatUtils.enumEntries(values());

    public static TrackedList getEntries() {
        return entries;
    }
}
