/*
 * Three purchase outcomes, each carrying a raw string identical to its constant name.
 */
package app.billing3;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum PurchaseStatus {
    SUCCESS("SUCCESS"),
    PENDING("PENDING"),
    FAILED("FAILED");

    public static final PageItem2 Companion = new PageItem2();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Kept apart from name(), so renaming a constant would not change this string.
     */
    private final String rawValue;

    PurchaseStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
