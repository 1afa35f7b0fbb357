/*
 * Lists the three attestation outcomes, each carrying the lowercase string returned by getValue. A
 * shared entries collection is built once from values().
 */
package app.attestation2;

import io.sentry.config.a_2;

import enums.EnumEntries;

public enum AttestationStatus {
    Attested("attested"),
    Unsupported("unsupported"),
    Failed("failed");

    private static final EnumEntries $ENTRIES = a_2.w(values());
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
