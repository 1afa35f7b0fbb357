/*
 * Names the four share actions, each paired with a snake_case string returned by getValue.
 * getEntries returns the shared entry list.
 */
package app.analytics.events;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ShareAction {
    Save("save"),
    Share("share"),
    Copy("copy"),
    CopyLink("copy_link");

    private final String value;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    ShareAction(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
