/*
 * Precomputed table for a switch on LogSeverity in the opposite order to the error-first maps.
 * Trace maps to case 1 up through Error at case 5. Other severities keep 0 and take the default
 * branch. Each entry has its own try, so a missing constant skips only that entry.
 */
package app.logging3;

import app.logging.LogSeverity;

public abstract class TraceFirstLogLevelMap {
    // Switch labels indexed by LogSeverity ordinal, from Trace up to Error.
    public static final int[] $SwitchMap$app$logging$LogSeverity;

    static {
        int[] map = new int[LogSeverity.values().length];
        try {
            map[LogSeverity.Trace.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LogSeverity.Debug.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[LogSeverity.Info.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[LogSeverity.Warning.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[LogSeverity.Error.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$logging$LogSeverity = map;
    }
}
