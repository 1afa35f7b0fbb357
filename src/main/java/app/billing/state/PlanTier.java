/*
 * Plan tiers ranked by order from FREE at 0 to ULTIMATE at 3, so comparing getOrder values ranks
 * them; for example, PREMIUM at 2 is above ESSENTIAL at 1.
 */
package app.billing.state;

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
        return order;
    }
}
