/*
 * Four top-level screens, with an entries list built once through CompatUtils.enumEntries.
 */
package app.navigation;

import app.collections.TrackedList;
import app.network3.CompatUtils;

public enum Screen {
    HOME,
    BLUEPRINTS,
    GENERATE,
    LIBRARY;

    /**
     * Cached when the enum loads; the list order follows declaration order.
     */
    private static final TrackedList<Screen> entries = CompatUtils.enumEntries(values());

    public static TrackedList<Screen> getEntries() {
        return entries;
    }
}
