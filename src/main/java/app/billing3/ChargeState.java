/*
 * Four plain states for a charge, with no fields; getEntries returns one shared list in
 * declaration order.
 */
package app.billing3;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ChargeState {
    NONE,
    ACTIVATED,
    REFUNDED,
    DEFERRED;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
