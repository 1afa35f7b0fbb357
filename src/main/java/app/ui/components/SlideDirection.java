/*
 * Two slide directions. getEntries returns one list, built once from values() when the class
 * loads.
 */
package app.ui.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SlideDirection {
    TopToBottom,
    BottomToTop;

    private static final EnumEntries<SlideDirection> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private SlideDirection() {
    }

    public static EnumEntries<SlideDirection> getEntries() {
        return $ENTRIES;
    }
}
