/*
 * Builds, once at class initialization, an int table indexed by ApiErrorType ordinal that gives
 * each of thirteen listed constants a case number from 1 to 13, and any ordinal not listed keeps
 * the default 0. Each store sits in its own try block, so a constant missing at run time raises
 * NoSuchFieldError only for that entry, which is swallowed and leaves its slot at 0.
 */
package app.dialog;

import app.generation5.ApiErrorType;

// Ordinal lookup table used when switching over ApiErrorType.
public abstract class ApiErrorTypeMap {
    public static final int[] $SwitchMap$app$generation5$ApiErrorType;

    static {
        // Sized from values().length so every ordinal, listed or not, is a valid index.
        int[] is = new int[ApiErrorType.values().length];
        try {
            is[ApiErrorType.Authentication.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ApiErrorType.RateLimit.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ApiErrorType.InternalError.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ApiErrorType.InvalidRequest.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ApiErrorType.Moderation.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ApiErrorType.OutputError.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            // Example: a Timeout error reads 7 from its ordinal slot, while a constant absent from
            // this list reads 0.
            is[ApiErrorType.Timeout.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[ApiErrorType.AllProvidersFailed.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[ApiErrorType.AudioModeration.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[ApiErrorType.VideoEditIntent.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[ApiErrorType.VideoExtendIntent.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[ApiErrorType.AudioDurationExceeded.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[ApiErrorType.NoForegroundDetected.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$generation5$ApiErrorType = is;
    }
}
