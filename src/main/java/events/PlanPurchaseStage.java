/*
 * Two purchase stages, each carrying a fixed event string returned by getValue. ENTRIES is built
 * once from values() when the enum class initializes.
 */
package events;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
public enum PlanPurchaseStage {
    Requested("plans_tap_subscribe"),
    Success("plans_purchase_success");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    PlanPurchaseStage(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
