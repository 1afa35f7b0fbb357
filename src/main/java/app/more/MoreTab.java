/*
 * Two tabs, top-up and subscription, with an entries list cached once from values().
 */
package app.more;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;


public enum MoreTab {
    TopUp,
    Subscription;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
