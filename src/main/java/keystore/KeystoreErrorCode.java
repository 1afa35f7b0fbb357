/*
 * Lists keystore failure kinds, each with a fixed upper-snake-case code string. getEntries returns
 * an EnumEntries list built once from values() when the class initialises.
 */
package keystore;

import enumsupport.EnumEntriesFactory;

import enums.EnumEntries;

public enum KeystoreErrorCode {

    NetworkError("NETWORK_ERROR"),
    TimedOut("TIMED_OUT"),
    ServerUnavailable("SERVER_UNAVAILABLE"),
    KeystoreUnavailable("KEYSTORE_UNAVAILABLE"),
    AttestationUnsupported("ATTESTATION_UNSUPPORTED"),
    StrongBoxUnavailable("STRONGBOX_UNAVAILABLE"),
    KeyInvalidated("KEY_INVALIDATED"),
    KeyNotFound("KEY_NOT_FOUND"),
    ProviderError("PROVIDER_ERROR"),
    InternalError("INTERNAL_ERROR"),
    KeyRegistrationRejected("KEY_REGISTRATION_REJECTED");

    public static final EnumEntries getEntries() {
        return $ENTRIES;
    }

    private final String code;

    public final String getCode() {
        return this.code;
    }

    private KeystoreErrorCode(String code) {
        this.code = code;
    }

    /**
     * Declared after the constants, so values() already holds every constant when this initialiser
     * runs.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());
}
