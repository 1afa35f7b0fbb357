/*
 * Two progress display styles. getEntries returns one list, built once from values() when the
 * class loads.
 */
package app.ui.components;

import app.enums.EnumEntries;
import io.sentry.config.a_2;

public enum ProgressStyle {
    Linear,
    Circular;

    private static final EnumEntries<ProgressStyle> $ENTRIES = a_2.w(values());

    private ProgressStyle() {
    }

    public static EnumEntries<ProgressStyle> getEntries() {
        return $ENTRIES;
    }
}
