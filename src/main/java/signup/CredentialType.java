/*
 * Two constants, Email then Password; getEntries returns one EnumEntries built once at class load.
 */
package signup;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CredentialType {
    Email,
    Password;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(CredentialType.values());

    public static EnumEntries getEntries() {
      return $ENTRIES;
    }
}
