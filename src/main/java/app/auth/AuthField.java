/*
 * Enumerates the two auth form fields, Email then Password, and exposes them as one entry list.
 */
package app.auth;

import app.network3.CompatUtils;
import enums.EntryList;

public enum AuthField {
    Email,
    Password;

    /**
     * Built once at class load, so getEntries returns the same list on each call.
     */
    private static final EntryList $ENTRIES = CompatUtils.enumEntries(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
