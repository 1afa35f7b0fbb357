/*
 * Names the failure kinds an API call can report, each tied to a fixed upper-case string code that
 * getCode returns, while getEntries exposes the list built from all constants.
 */
package app.errors;

import kotlin.enums.EnumEntries;

public enum ApiErrorCode {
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

    /**
     * Built once from values() when the enum initializes, so every getEntries call returns this
     * same object.
     */
    private static final /* synthetic */ EnumEntries entries$0 = io.sentry.config.a_2.w(values());
    private final String code;

    ApiErrorCode(String code) {
        this.code = code;
    }

    public static EnumEntries getEntries() {
        return entries$0;
    }

    public final String getCode() {
        return this.code;
    }
}
