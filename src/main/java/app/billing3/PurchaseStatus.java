package app.billing3;

import nx.a_2;
import uh.i_2;

public enum PurchaseStatus {
    /**
     * rawValue is a separate string, so renaming a constant leaves its rawValue unchanged.
     */
    SUCCESS("SUCCESS"),
    PENDING("PENDING"),
    FAILED("FAILED");

    public static final PageItem2 Companion = new PageItem2();
    private static final a_2 $ENTRIES = i_2.o(values());
    private final String rawValue;

    PurchaseStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
