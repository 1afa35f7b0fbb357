package app.auth.flow;

import app.enums.EnumEntries;
import app.enumutil.EnumEntriesFactory;

/**
 * Only one constant, Code. ENTRIES is built once from values() at class load.
 */
public enum AuthCodeType {
    Code;

    private static final EnumEntries ENTRIES = EnumEntriesFactory.create(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
