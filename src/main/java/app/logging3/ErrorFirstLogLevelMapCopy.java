package app.logging3;

import app.logging.LogSeverity;

/**
 * Builds the same table as ErrorFirstLogLevelMap, held separately. Error maps to case 1 down to
 * Trace at case 5. Any other severity keeps 0 and goes to the default branch. A constant missing
 * at run time is skipped on its own through its NoSuchFieldError catch.
 */
public abstract class ErrorFirstLogLevelMapCopy {
    // Switch labels indexed by LogSeverity ordinal, from Error down to Trace.
    public static final int[] $SwitchMap$app$logging$LogSeverity;

    static {
        int[] map = new int[LogSeverity.values().length];
        try {
            map[LogSeverity.Error.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LogSeverity.Warning.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[LogSeverity.Info.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[LogSeverity.Debug.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[LogSeverity.Trace.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$logging$LogSeverity = map;
    }
}
