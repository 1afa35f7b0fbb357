/*
 * Two modes, Explore and Generations, with one entries list built at class load and shared.
 */
package app.blueprints.entry;

import app.network3.CompatUtils;
import app.collections.EnumEntries;

public enum TabMode {
    Explore,
    Generations;

    private static final EnumEntries $ENTRIES = CompatUtils.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
