/*
 * Status of a top-up, which is none, activated, refunded or deferred, with a cached entries list.
 */
package app.billing.state;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
public enum TopUpStatus {
    NONE,
    ACTIVATED,
    REFUNDED,
    DEFERRED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
