/*
 * Four plan tiers whose order values 0 to 3 rise with declaration order, so comparing getOrder
 * ranks FREE lowest and ULTIMATE highest.
 */
package app.billing3;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum PlanTier {
    FREE(0),
    ESSENTIAL(1),
    PREMIUM(2),
    ULTIMATE(3);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int order;

    PlanTier(int order) {
        this.order = order;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getOrder() {
        return this.order;
    }
}
