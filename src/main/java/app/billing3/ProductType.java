/*
 * Separates one-time products from subscriptions; getEntries returns one shared list of both
 * constants.
 */
package app.billing3;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ProductType {
    ONE_TIME_PRODUCT,
    SUBSCRIPTION;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
