/*
 * Two slide directions. getEntries returns one list, built once from values() when the class
 * loads.
 */
package app.ui.components;

import app.enums.EnumEntries;
import io.sentry.config.a_2;

public enum SlideDirection {
    TopToBottom,
    BottomToTop;

    private static final EnumEntries<SlideDirection> $ENTRIES = a_2.w(values());

    private SlideDirection() {
    }

    public static EnumEntries<SlideDirection> getEntries() {
        return $ENTRIES;
    }
}
