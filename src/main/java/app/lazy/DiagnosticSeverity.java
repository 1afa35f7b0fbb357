package app.lazy;

import kotlin.enums.EnumEntries;

public enum DiagnosticSeverity {
    WARNING,
    ERROR,
    HIDDEN;

    /**
     * Built once from values(), so declaration order fixes each entry's position.
     */
    private static final EnumEntries $ENTRIES = uh.i_2.o(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
