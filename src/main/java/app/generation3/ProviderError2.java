/*
 * Maps each provider error case to a fixed uppercase code string. All but AllProvidersFailed start
 * with PROVIDER_. The constructor sets each code once and getCode reads it back. The entries list
 * is built once from values() when the class loads.
 */
package app.generation3;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * Enumeration of provider-related error codes.
 */
public enum ProviderError2 {

    /** Authentication error for the provider. */
    Authentication("PROVIDER_AUTHENTICATION_ERROR"),

    /** Rate limit exceeded error. */
    RateLimit("PROVIDER_RATE_LIMIT"),

    /** Internal provider error. */
    InternalError("PROVIDER_INTERNAL_ERROR"),

    /** Invalid request error. */
    InvalidRequest("PROVIDER_INVALID_REQUEST"),

    /** Content moderation error. */
    Moderation("PROVIDER_MODERATION_ERROR"),

    /** Output generation error. */
    OutputError("PROVIDER_OUTPUT_ERROR"),

    /** Request timeout error. */
    Timeout("PROVIDER_TIMEOUT"),

    /** All providers failed error. */
    AllProvidersFailed("ALL_PROVIDERS_FAILED"),

    /** Audio content moderation error. */
    AudioModeration("PROVIDER_AUDIO_MODERATION"),

    /** Video edit intent error. */
    VideoEditIntent("PROVIDER_VIDEO_EDIT_INTENT"),

    /** Video extend intent error. */
    VideoExtendIntent("PROVIDER_VIDEO_EXTEND_INTENT"),

    /** Audio duration exceeded error. */
    AudioDurationExceeded("PROVIDER_AUDIO_DURATION_EXCEEDED"),

    /** No foreground detected error. */
    NoForegroundDetected("PROVIDER_NO_FOREGROUND_DETECTED");

    /**
     * Holds the constants in declaration order, with Authentication first and NoForegroundDetected
     * last, as values() returns them.
     */
    private static final EnumEntries<ProviderError2> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ProviderError2> getEntries() {
        return $ENTRIES;
    }

    /**
     * No two constants share a code, so a code string names exactly one case.
     */
    private final String code;

    ProviderError2(String code) {
        this.code = code;
    }

    /**
     * Gets the code string for this provider error.
     */
    public String getCode() {
        // Returns the declared code; for example, RateLimit gives PROVIDER_RATE_LIMIT.
        return code;
    }
}
