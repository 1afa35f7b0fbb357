/*
 * Lists the two presentation modes, Dialog and Inline; getEntries lists them in declaration order.
 */
package app.fenvelia;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum PresentationStyle {
    Dialog,
    Inline;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    PresentationStyle() {
    }
}
