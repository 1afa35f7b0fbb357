/*
 * Enumerates terms-update kinds, each carrying a raw string, such as "terms-updated" for
 * TermsUpdated.
 */
package app.config.domain;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum TermsUpdateKind {

    TermsUpdated("terms-updated");

    public static final TermsUpdateKindCompanion Companion = new TermsUpdateKindCompanion();
    /**
     * Built once from values() in the static block and returned unchanged by getEntries().
     */
    private static final EnumEntries $ENTRIES;

    static {
        TermsUpdateKind[] entries = values();
        $ENTRIES = EnumEntriesKt.enumEntries(entries);
    }

    private final String rawValue;

    TermsUpdateKind(String rawValue) {
        this.rawValue = rawValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
