/*
 * Three severity levels, WARNING, ERROR and HIDDEN, available in declaration order through
 * getEntries.
 */
package app.lazy;

import kotlin.enums.EnumEntries;

public enum DiagnosticSeverity {
    WARNING,
    ERROR,
    HIDDEN;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
