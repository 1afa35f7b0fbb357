/*
 * Enumerates thirteen provider error codes, each paired with an upper-case string code given at
 * construction. Lookups go through the companion object, and the entries list is built once from
 * values(). Twelve constant names drop the PROVIDER_ prefix that their codes keep, for example
 * RateLimit holds PROVIDER_RATE_LIMIT. AllProvidersFailed is the one code without that prefix. A
 * new constant therefore needs its full string code spelled out rather than derived from its name.
 */
package app.generation5;

import app.collections.TrackedList;
import app.network3.CompatUtils;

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

    private static final TrackedList $ENTRIES = CompatUtils.enumEntries(values());
    public static final ProviderErrorCodeCompanion Companion = new ProviderErrorCodeCompanion();
    private final String code;

    ProviderErrorCode(String str) {
        this.code = str;
    }

    public static TrackedList getEntries() {
        return $ENTRIES;
    }

    public final String getCode() {
        return this.code;
    }
}
