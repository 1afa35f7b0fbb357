/*
 * Lists update events, each paired with a fixed raw string that getRawValue returns; TermsUpdated
 * carries "terms-updated".
 */
package app.config;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
public enum TermsUpdateEvent {
    TermsUpdated("terms-updated");

    /**
     * Built once from values() when the class loads and shared by every getEntries call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final TermsUpdateEventCompanion Companion = new TermsUpdateEventCompanion();
    private final String rawValue;

    TermsUpdateEvent(String rawValue) {
        this.rawValue = rawValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
