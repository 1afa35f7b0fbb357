/*
 * Lists the error kinds a generation provider can report, each tied to its fixed upper-case code
 * string; ENTRIES exposes them in declaration order.
 */
package app.generation2;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ProviderErrorCode {
    Authentication("PROVIDER_AUTHENTICATION_ERROR"),
    RateLimit("PROVIDER_RATE_LIMIT"),
    InternalError("PROVIDER_INTERNAL_ERROR"),
    InvalidRequest("PROVIDER_INVALID_REQUEST"),
    Moderation("PROVIDER_MODERATION_ERROR"),
    OutputError("PROVIDER_OUTPUT_ERROR"),
    Timeout("PROVIDER_TIMEOUT"),
    AllProvidersFailed("ALL_PROVIDERS_FAILED"),
    AudioModeration("PROVIDER_AUDIO_MODERATION"),
    VideoEditIntent("PROVIDER_VIDEO_EDIT_INTENT"),
    VideoExtendIntent("PROVIDER_VIDEO_EXTEND_INTENT"),
    AudioDurationExceeded("PROVIDER_AUDIO_DURATION_EXCEEDED"),
    NoForegroundDetected("PROVIDER_NO_FOREGROUND_DETECTED");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String code;

    ProviderErrorCode(String code) {
        this.code = code;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public static final ProviderErrorCodeCompanion Companion = new ProviderErrorCodeCompanion();

    /**
     * Returns the code string, not the constant name; for example RateLimit gives
     * "PROVIDER_RATE_LIMIT" and AllProvidersFailed gives "ALL_PROVIDERS_FAILED", the only code
     * here without the PROVIDER_ prefix.
     */
    public final String getCode() {
        return this.code;
    }
}
