/*
 * Lists the two purposes a device key serves, each with the snake_case string returned by
 * getValue. Entries are built once from values().
 */
package app.attestation2;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum DeviceKeyPurpose {
    SignUp("sign_up"),
    Generation("generation");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    DeviceKeyPurpose(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
