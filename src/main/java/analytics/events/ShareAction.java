/*
 * Lists the four share actions, save, share, copy and copy link, each with a snake_case string
 * from getValue, plus a list of them built at class load and returned by getEntries.
 */
package analytics.events;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;


public enum ShareAction {
    Save("save"),
    Share("share"),
    Copy("copy"),
    CopyLink("copy_link");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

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
