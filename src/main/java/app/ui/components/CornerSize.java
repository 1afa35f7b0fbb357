/*
 * Three corner-size options. getEntries returns one list, built once from values() when the class
 * loads.
 */
package app.ui.components;

import app.enums.EnumEntries;
import io.sentry.config.a_2;

public enum CornerSize {
    Default,
    Small,
    None;

    private static final EnumEntries<CornerSize> $ENTRIES = a_2.w(values());

    private CornerSize() {
    }

    public static EnumEntries<CornerSize> getEntries() {
        return $ENTRIES;
    }
}
