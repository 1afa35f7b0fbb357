/*
 * Three kinds of plan change, each carrying a type string identical to its constant name, so
 * getType and name() return the same text.
 */
package app.billing3;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum PlanChangeType {
    UPGRADE("UPGRADE"),
    DOWNGRADE("DOWNGRADE"),
    SAME("SAME");

    public static final PageItem Companion = new PageItem();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String type;

    PlanChangeType(String type) {
        this.type = type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getType() {
        return this.type;
    }
}
