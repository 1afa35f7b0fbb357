/*
 * Four states that a replacement can report, as plain constants with no attached data, plus a
 * cached entries list.
 */
package app.billing.state;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
public enum ReplacementMode {
    EXISTING_NON_GOOGLE_SUBSCRIPTION,
    SUPERSEDED,
    PENDING,
    TRANSIENT_FAILURE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
