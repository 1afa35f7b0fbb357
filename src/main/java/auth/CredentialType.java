/*
 * Two sign-in credential kinds; the entries list is built once from values() at class load, and
 * getEntries returns that same object.
 */
package auth;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/// Credential kinds used for sign-in.
public
enum CredentialType
{
    Email, // email address
    Password; // password
    
    private
    CredentialType() {
    }
    
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
