/*
 * Lists the possible results of a purchase. Each result carries an uppercase raw string that is
 * identical to its constant name, and $ENTRIES is built once from values() when the enum loads.
 */
package app.billing.state;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
public enum ResultStatus {
    SUCCESS("SUCCESS"),
    PENDING("PENDING"),
    FAILED("FAILED");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final PurchaseStateParser Companion = PurchaseStateParser.INSTANCE;
    private final String rawValue;

    ResultStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return rawValue;
    }
}
