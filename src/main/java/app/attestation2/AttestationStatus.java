/*
 * Lists the three attestation outcomes, each carrying the lowercase string returned by getValue. A
 * shared entries collection is built once from values().
 */
package app.attestation2;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AttestationStatus {
    Attested("attested"),
    Unsupported("unsupported"),
    Failed("failed");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    AttestationStatus(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
