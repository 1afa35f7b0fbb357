/*
 * Two credential kinds, Email and Password, available in declaration order through getEntries.
 */
package app.auth;

import kotlin.enums.EnumEntries;

public enum CredentialType {
    Email,
    Password;

    /**
     * Built once from values(), so getEntries returns the same shared list on every call.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
