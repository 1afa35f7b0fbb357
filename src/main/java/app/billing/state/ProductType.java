/*
 * The two kinds of purchasable product, one-time or subscription, with a cached entries list.
 */
package app.billing.state;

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
