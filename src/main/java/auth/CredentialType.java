/*
 * Two sign-in credential kinds; the entries list is built once from values() at class load, and
 * getEntries returns that same object.
 */
package auth;

import io.sentry.config.a_2;

import enums.EnumEntries;

/// Credential kinds used for sign-in.
public
enum CredentialType
{
    Email, // email address
    Password; // password
    
    private
    CredentialType() {
    }
    
    private static final EnumEntries ENTRIES = a_2.w(values());
    
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
